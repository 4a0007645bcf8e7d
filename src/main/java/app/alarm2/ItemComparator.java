/*
 * One Comparator whose ordering is chosen by the kind passed to its constructor. Each kind orders
 * a different element type: alarms by entity order, views by top edge or by Z, analysis rows by
 * days or hours, duration points, calendar and month-note dates, coupons by id, map entries by
 * Integer key, Room columns and indexes by name, solver variables by id, and zip entries by path.
 * compare casts both arguments to the type its kind expects, so using a kind with the wrong
 * element type throws ClassCastException.
 */
package app.alarm2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analysis.WorkDurationVo;
import app.commerce.CouponInfo;
import app.vo.AlarmClockVo;
import app.vo.AnalysisWorkVo;
import app.vo.CalendarVo;
import app.vo.MonthNoteVo;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

/**
 * 比较器
 */
public final class ItemComparator implements Comparator {
    /**
     * Fixed at construction. Kinds 8 and 9, and any value outside 0 to 16, fall through to the
     * default Z-order case.
     */
    public final int kind;

    public ItemComparator(int kind) {
        this.kind=kind;
    }

    @Override
    public final int compare(Object obj0, Object obj1) {
        int i = 0;

        switch (this.kind) {
            case 0:
                AlarmClockVo first =(AlarmClockVo) obj0;
                AlarmClockVo second =(AlarmClockVo) obj1;
                // Ascending by entity order. compareValues is null-safe and puts a null before any
                // value.
                return ComparisonsKt.compareValues(first.entity.getOrder(), second.entity.getOrder());
            case 1:
                return ((View) obj0).getTop() - ((View) obj1).getTop();
            case 2:
                // The arguments are swapped, so this is descending: a row with 5 days sorts before
                // one with 3. Kinds 3, 5 and 6 reverse the same way.
                return ComparisonsKt.compareValues(((AnalysisWorkVo) obj1).days, ((AnalysisWorkVo) obj0).days);
            case 3:
                return ComparisonsKt.compareValues(((AnalysisWorkVo) obj1).hours, ((AnalysisWorkVo) obj0).hours);
            case 4:
                return ComparisonsKt.compareValues(((WorkDurationVo) obj0).yData, ((WorkDurationVo) obj1).yData);
            case 5:
                return ComparisonsKt.compareValues(((CalendarVo) obj1).date, ((CalendarVo) obj0).date);
            case 6:
                return ComparisonsKt.compareValues(((MonthNoteVo) obj1).monthDate, ((MonthNoteVo) obj0).monthDate);
            case 7:
                // A null id counts as 0, and obj1 is compared first, so coupons sort by id
                // descending. For example, ids 7, null and 3 come out as 7, 3, null.
                Long l = ((CouponInfo) obj1).getId();
                long longValue = l != null ? l.longValue() : 0L;
                Long l2 = ((CouponInfo) obj0).getId();
                return ComparisonsKt.compareValues(longValue, l2 != null ? l2.longValue() : 0L);
            case 10:
                // Natural ordering of the elements themselves.
                return ((Comparable) obj0).compareTo((Comparable) obj1);
            case 11:
                // Kinds 11 and 12 order identically, ascending by Integer key.
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj0).getKey(), (Integer) ((Map.Entry) obj1).getKey());
            case 12:
                return ComparisonsKt.compareValues((Integer) ((Map.Entry) obj0).getKey(), (Integer) ((Map.Entry) obj1).getKey());
            case 13:
                return ComparisonsKt.compareValues(((androidx.room.util.TableInfo.Column) obj0).name, ((androidx.room.util.TableInfo.Column) obj1).name);
            case 14:
                return ComparisonsKt.compareValues(((androidx.room.util.TableInfo.Index) obj0).name, ((androidx.room.util.TableInfo.Index) obj1).name);
            case 15:
                androidx.constraintlayout.core.SolverVariable item = (androidx.constraintlayout.core.SolverVariable) obj0;
                androidx.constraintlayout.core.SolverVariable item2 = (androidx.constraintlayout.core.SolverVariable) obj1;
                return item.id - item2.id;
            case 16:
                return ComparisonsKt.compareValues(((okio.internal.ZipEntry) obj0).getCanonicalPath(), ((okio.internal.ZipEntry) obj1).getCanonicalPath());
            default:
                // Higher Z sorts first: Z 4 against Z 2 gives -1, the reverse gives 1, and equal Z
                // gives 0.
                View view = (View) obj0;
                View view2 = (View) obj1;
                float g = androidx.core.view.ViewCompat.getZ(view);
                float g2 = androidx.core.view.ViewCompat.getZ(view2);
                if (g > g2) {
                    i = -1;
                } else if (g < g2) {
                    i = 1;
                }
                return i;
        }
    }
}
