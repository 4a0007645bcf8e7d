/*
 * ViewHolder for a calendar row that, on construction, binds the row's CalenderLayout of days and
 * its WeekIndexView into a CalendarWeekBinding, failing fast when either view is missing.
 */
package app.melnobex;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;

import app.binding.CalendarWeekBinding;
import app.util4.AppUtil;

public final class ManualWorkDayViewHolder extends RecyclerView.ViewHolder {
    public final CalendarWeekBinding binding;

    public ManualWorkDayViewHolder(View view) {
        super(view);
        int id = R.id.calender_month_days;
        CalenderLayout calenderLayout = (CalenderLayout) AppUtil.findViewByIdDeep(id, view);


        if (calenderLayout != null) {
            id = R.id.index_view;
            WeekIndexView weekIndexView = (WeekIndexView) AppUtil.findViewByIdDeep(id, view);


            if (weekIndexView != null) {
                // The row's root view must be a LinearLayout for this cast to succeed.
                this.binding = new CalendarWeekBinding((LinearLayout) view, calenderLayout, weekIndexView, 0);
                return;
            }
        }
        // id still holds the lookup that failed, so the message names calender_month_days or
        // index_view, whichever was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
