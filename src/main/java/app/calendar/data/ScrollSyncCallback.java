package app.calendar.data;

import android.view.View;

import com.melnolia.pbzs.widget.MyHorizontalScrollView;

import java.io.Serializable;

/**
 * Copies one scroll view's position onto the other. Two instances share a pair of flags crosswise.
 * Each sets its own flag while forwarding and skips forwarding while the other's flag is set, so a
 * mirrored scroll never echoes back.
 */
public final class ScrollSyncCallback implements H5.s_2 {
    public final I5.o_2 ownFlag;
    public final I5.o_2 otherFlag;
    public final CalendarScrollViewHolder holder;
    public final int mode;

    public ScrollSyncCallback(I5.o_2 ownFlag, I5.o_2 otherFlag, CalendarScrollViewHolder holder, int mode) {
        this.mode = mode;
        this.ownFlag = ownFlag;
        this.otherFlag = otherFlag;
        this.holder = holder;
    }

    @Override
    public final Object d(Object p0, Object p1, Integer p2, Integer p3, Serializable p4) {
        int mode = this.mode;
        View view = (View) p0;
        int value1 = (Integer) p1;
        int value2 = p2;
        switch (mode) {
            case 0:
                I5.o_2 ownFlag = this.ownFlag;
                ownFlag.a = true;
                if (!otherFlag.a) {
                    ((MyHorizontalScrollView) holder.binding.firstScroll).scrollTo(value1, value2);
                }
                // The flag is cleared only after scrollTo returns, so any callback that scrollTo
                // triggers synchronously still sees it set.
                ownFlag.a = false;
                break;
            default:
                I5.o_2 ownFlag2 = this.ownFlag;
                ownFlag2.a = true;
                if (!otherFlag.a) {
                    ((MyHorizontalScrollView) holder.binding.secondScroll).scrollTo(value1, value2);
                }
                ownFlag2.a = false;
        }
        return t5.m_2.a;
    }
}
