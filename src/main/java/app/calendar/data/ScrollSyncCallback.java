/*
 * Mirrors one horizontal scroll view's position onto its partner in a CalendarScrollViewHolder:
 * mode 0 moves firstScroll and any other mode moves secondScroll to the reported x and y.
 */
package app.calendar.data;

import android.view.View;

import com.melnolia.pbzs.widget.MyHorizontalScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ScrollSyncCallback implements Function5 {
    public final BooleanRef ownFlag;
    public final BooleanRef otherFlag;
    public final CalendarScrollViewHolder holder;
    public final int mode;

    public ScrollSyncCallback(BooleanRef ownFlag, BooleanRef otherFlag, CalendarScrollViewHolder holder, int mode) {
        this.mode = mode;
        this.ownFlag = ownFlag;
        this.otherFlag = otherFlag;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        int mode = this.mode;
        View view = (View) p0;
        int value1 = (Integer) p1;
        int value2 = (Integer) p2;
        switch (mode) {
            case 0:
                BooleanRef ownFlag = this.ownFlag;
                // Set while mirroring; if scrollTo makes the partner's callback run at once, that
                // callback sees this flag as its otherFlag and does not scroll back, which breaks
                // the loop.
                ownFlag.element = true;
                if (!otherFlag.element) {
                    ((MyHorizontalScrollView) holder.binding.firstScroll).scrollTo(value1, value2);
                }
                // Cleared afterwards so later scrolls on this view are mirrored again.
                ownFlag.element = false;
                break;
            default:
                BooleanRef ownFlag2 = this.ownFlag;
                ownFlag2.element = true;
                if (!otherFlag.element) {
                    ((MyHorizontalScrollView) holder.binding.secondScroll).scrollTo(value1, value2);
                }
                ownFlag2.element = false;
        }
        return Unit.INSTANCE;
    }
}
