package app.calendar.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the calendar layout and week index view of one item.
 */
public final class CalendarViewHolder extends RecyclerView.ViewHolder {
    public final CalenderLayout calendarLayout;
    public final WeekIndexView weekIndexView;

    public CalendarViewHolder(View itemView) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.calendar_layout_009c);
        Intrinsics.checkNotNullExpressionValue(viewById, "itemView.findViewById(R.id.calendar_layout_009c)");
        CalenderLayout calendarLayout = (CalenderLayout) viewById;
        calendarLayout.setClickable(false);
        this.calendarLayout = calendarLayout;
        // The week index view is found under R.id.week_index_view. The view with that id must
        // be a WeekIndexView, or the cast throws ClassCastException.
        View viewById2 = itemView.findViewById(R.id.week_index_view);
        Intrinsics.checkNotNullExpressionValue(viewById2, "itemView.findViewById(R.id.week_index_view)");
        this.weekIndexView = (WeekIndexView) viewById2;
    }

    /** Shows the week rows of the month. */
    public final void bindData(java.util.List weekRows) {
        calendarLayout.setDays(weekRows, app.widget4.CalendarSettings.getHomeStyle(), false, null);
    }
}
