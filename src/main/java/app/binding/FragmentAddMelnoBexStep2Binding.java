/*
 * Binds the second step's layout: save button, calendar, week index, day and shift-work lists,
 * four period rows and the date texts. Some views carry a second name assigned from the same
 * argument: daysList is rvDays, startDateText is tvStartDate, ivIgnoreWeekend is the view passed
 * as f, and tvEndDate has two, endDateText and endDateButton.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentAddMelnoBexStep2Binding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button btnSave;
    public final CalenderLayout calendarLayout;
    public final FrameLayout viewIndicator;
    public final ImageView e;
    public final ImageView f;
    public final LinearLayout llMorning;
    public final LinearLayout llAfternoon;
    public final LinearLayout llNight;
    public final LinearLayout llNightOvertime;
    public final RecyclerView rvDays;
    public final RecyclerView rvShiftWorks;
    public final TextView tvStartDate;
    public final TextView tvEndDate;
    public final TextView dateText;
    public final WeekIndexView weekIndexView;
    /** The same views under the other names the code uses. */
    public final ImageView ivIgnoreWeekend;
    public final RecyclerView daysList;
    public final TextView startDateText;
    public final TextView endDateText;
    public final TextView endDateButton;

    /**
     * The three TextView arguments arrive as dateText, tvEndDate, tvStartDate, the reverse of the
     * field order; all share a type, so passing start before end compiles and swaps both dates and
     * their aliases.
     */
    public FragmentAddMelnoBexStep2Binding(RelativeLayout rootView, Button btnSave, CalenderLayout calendarLayout, FrameLayout viewIndicator, ImageView e, ImageView f, LinearLayout llMorning, LinearLayout llAfternoon, LinearLayout llNight, LinearLayout llNightOvertime, RecyclerView rvDays, RecyclerView rvShiftWorks, TextView dateText, TextView tvEndDate, TextView tvStartDate, WeekIndexView weekIndexView) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.calendarLayout = calendarLayout;
        this.viewIndicator = viewIndicator;
        this.e = e;
        this.f = f;
        this.llMorning = llMorning;
        this.llAfternoon = llAfternoon;
        this.llNight = llNight;
        this.llNightOvertime = llNightOvertime;
        this.rvDays = rvDays;
        this.rvShiftWorks = rvShiftWorks;
        this.tvStartDate = tvStartDate;
        this.tvEndDate = tvEndDate;
        this.dateText = dateText;
        this.weekIndexView = weekIndexView;
        this.ivIgnoreWeekend = f;
        this.daysList = rvDays;
        this.startDateText = tvStartDate;
        this.endDateText = tvEndDate;
        // Both aliases point at tvEndDate, so text set through endDateButton also shows through
        // endDateText.
        this.endDateButton = tvEndDate;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
