/*
 * Holds the views of a calendar week layout: a LinearLayout root with a CalenderLayout and a
 * WeekIndexView. The caller passes these in, since there is no inflate or bind method here.
 * getRoot returns rootView whatever value kind holds.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;

public final class CalendarWeekBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout rootView;
    public final CalenderLayout calendarLayout;
    public final WeekIndexView weekIndex;

    public CalendarWeekBinding(LinearLayout linearLayout, CalenderLayout calenderLayout, WeekIndexView weekIndexView, int kind) {
        this.kind = kind;
        this.rootView = linearLayout;
        this.calendarLayout = calenderLayout;
        this.weekIndex = weekIndexView;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
