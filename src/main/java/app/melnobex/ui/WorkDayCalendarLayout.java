/*
 * A LinearLayout that keeps references to a WorkDayItemsView and a WeekDayHeaderView, and passes
 * column selection on to the items view.
 */
package app.melnobex.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class WorkDayCalendarLayout extends LinearLayout implements WorkDaySelectListener {
    public WorkDayItemsView calendarItemsView;
    public WeekDayHeaderView workDayIndexView;

    public int lastPosition;

    /**
     * Throws an uninitialized-property exception while calendarItemsView is null, so it must be
     * assigned before any selection call. The message uses the name workDayItemsView.
     */
    public final WorkDayItemsView getWorkDayItemsView() {
        WorkDayItemsView workDayItemsView = this.calendarItemsView;
        if (workDayItemsView != null) {
            return workDayItemsView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("workDayItemsView");
        throw null;
    }

    /** Same as getWorkDayItemsView. */
    public final WorkDayItemsView getCalendarItemsView() {
        return getWorkDayItemsView();
    }

    public WorkDayCalendarLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * An index outside 0 to 6 highlights no column.
     */
    public final void selectColumn(int i) {
        getWorkDayItemsView().setSelectPosition(i);
    }
}
