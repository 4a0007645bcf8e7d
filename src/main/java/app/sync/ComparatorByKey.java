/*
 * One Comparator with four orderings, chosen by the type given to the constructor. Every key goes
 * through Kotlin's compareValues, which sorts null before any non-null value. Both arguments must
 * be of the class the chosen case casts to, or compare throws ClassCastException.
 */
package app.sync;

import app.commerce.CouponInfo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ComparatorByKey implements Comparator {
    public final int type;

    public ComparatorByKey(int i) {
        this.type = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Descending by id
                return ComparisonsKt.compareValues(((CouponInfo) obj2).getId(), ((CouponInfo) obj).getId());
            // Ascending by the work type entity's order.
            case 1:
                return ComparisonsKt.compareValues(((WorkTypeVo) obj).workTypeEntity.getOrder(), ((WorkTypeVo) obj2).workTypeEntity.getOrder());
            // Ascending by work date.
            case 2:
                return ComparisonsKt.compareValues(((WorkDetailVo) obj).workDetailEntity.getWorkDateLong(), ((WorkDetailVo) obj2).workDetailEntity.getWorkDateLong());
            // Any type other than 0, 1 or 2, for example 3 or -1, orders WorkDetailVo by work
            // start time.
            default:
                return ComparisonsKt.compareValues(((WorkDetailVo) obj).workDetailEntity.getWorkStartTime(), ((WorkDetailVo) obj2).workDetailEntity.getWorkStartTime());
        }
    }
}
