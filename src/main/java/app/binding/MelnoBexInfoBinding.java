/*
 * Holds the views of a screen inside a NestedScrollView: a CalenderLayout, two arrow images, a
 * WeekIndexView, a PreWorksLayout, three rows and four texts. Fields keep the constructor's names,
 * and the getters give each view out again under the role the screen reads, so the getter, not the
 * field name, tells what a view is used for; for example getTvMonth returns previousDays and
 * getIvSign returns nextMonth.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;
import com.melnolia.pbzs.widget.melnobex.PreWorksLayout;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class MelnoBexInfoBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final CalenderLayout calendarLayout;
    public final ImageView nextMonth;
    public final ImageView preMonth;
    public final LinearLayout start;
    public final LinearLayout bottomSheetBehavior;
    public final LinearLayout obj2;
    public final PreWorksLayout layoutPreWorks;
    public final TextView nextDays;
    public final TextView previousDays;
    public final TextView text1;
    public final TextView text2;
    public final WeekIndexView weekdays;

    /**
     * Several arguments share a type (four TextViews, three LinearLayouts, two ImageViews), so a
     * wrong order compiles and only shows as swapped views on screen.
     */
    public MelnoBexInfoBinding(NestedScrollView rootView, CalenderLayout calendarLayout, ImageView nextMonth, ImageView preMonth, LinearLayout start, LinearLayout bottomSheetBehavior, LinearLayout obj2, PreWorksLayout layoutPreWorks, TextView nextDays, TextView previousDays, TextView text1, TextView text2, WeekIndexView weekdays) {
        this.rootView = rootView;
        this.calendarLayout = calendarLayout;
        this.nextMonth = nextMonth;
        this.preMonth = preMonth;
        this.start = start;
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.obj2 = obj2;
        this.layoutPreWorks = layoutPreWorks;
        this.nextDays = nextDays;
        this.previousDays = previousDays;
        this.text1 = text1;
        this.text2 = text2;
        this.weekdays = weekdays;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    // The layout's names for the views, as the screen's code reads them (fields in id-name order).
    public final TextView getTvTitle() {
        // The title is text2; text1 is the start-time text below.
        return this.text2;
    }

    public final PreWorksLayout getShiftDaysView() {
        return this.layoutPreWorks;
    }

    public final WeekIndexView getWeekView() {
        return this.weekdays;
    }

    public final TextView getTvStartTime() {
        return this.text1;
    }

    public final TextView getTvEndTime() {
        // End time reads nextDays while previousDays becomes the month text, so the two fields are
        // not a before and after pair.
        return this.nextDays;
    }

    public final TextView getTvMonth() {
        return this.previousDays;
    }

    /**
     * The three rows come from start, bottomSheetBehavior and obj2 in that order;
     * bottomSheetBehavior holds a plain LinearLayout row.
     */
    public final LinearLayout getLlGroup() {
        return this.start;
    }

    public final LinearLayout getLlSign() {
        return this.bottomSheetBehavior;
    }

    public final LinearLayout getLlTiming() {
        return this.obj2;
    }

    /**
     * The sign and timing icons are the nextMonth and preMonth images, so swapping those two
     * constructor arguments swaps the icons.
     */
    public final ImageView getIvSign() {
        return this.nextMonth;
    }

    public final ImageView getIvTiming() {
        return this.preMonth;
    }
}
