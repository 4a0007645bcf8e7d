/*
 * Binds one row of the all-works grid. The constructor finds two horizontal scroll views, two
 * linear layouts, a vertical ScrollView and an AllWorkDaysView, and bundles them with the
 * LinearLayout root into a ShiftDetailBinding. It then attaches a ScrollListener for this holder
 * to the second horizontal scroll view. bindData hands the row's data to a new CalendarBinder for
 * this holder. If a required view is missing, construction fails with a NullPointerException
 * naming the first one found absent.
 */
package app.calendar.data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.widget.MyHorizontalScrollView;
import com.melnolia.pbzs.widget.project.AllWorkDaysView;

import app.binding.ShiftDetailBinding;
import app.util4.AppUtil;

public final class WorkRowViewHolder extends RecyclerView.ViewHolder {
    public final ShiftDetailBinding binding;

    public WorkRowViewHolder(View view) {
        super(view);
        int missingId;
        // Checked in a fixed order; the first absent id is the one reported.
        MyHorizontalScrollView topScroll = (MyHorizontalScrollView) AppUtil.findViewByIdDeep(2131296636, view);
        if (topScroll != null) {
            MyHorizontalScrollView bottomScroll = (MyHorizontalScrollView) AppUtil.findViewByIdDeep(2131296637, view);
            if (bottomScroll != null) {
                LinearLayout left  = (LinearLayout) AppUtil.findViewByIdDeep(2131296775, view);
                if (left  != null) {
                    LinearLayout right  = (LinearLayout) AppUtil.findViewByIdDeep(2131296776, view);
                    if (right  != null) {
                        ScrollView parent  = (ScrollView) AppUtil.findViewByIdDeep(2131297105, view);
                        if (parent  != null) {
                            AllWorkDaysView slider  = (AllWorkDaysView) AppUtil.findViewByIdDeep(2131297443, view);
                            if (slider  != null) {
                                ShiftDetailBinding rowBinding  = new ShiftDetailBinding((LinearLayout) view, topScroll, bottomScroll, left , right , parent , slider );
                                this.binding = rowBinding ;
                                // binding is already assigned when the listener is attached, so
                                // any scroll callback meets a holder with a complete binding.
                                bottomScroll.setOnScrollChangedCallback(new ScrollListener(this));
                                return;
                            }
                            missingId = 2131297443;
                        } else {
                            missingId = 2131297105;
                        }
                    } else {
                        missingId = 2131296776;
                    }
                } else {
                    missingId = 2131296775;
                }
            } else {
                missingId = 2131296637;
            }
        } else {
            missingId = 2131296636;
        }
        String name = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /** Shows the month records of every project (see CalendarBinder mode 0). */
    public final void bindData(Object projectMonths) {
        // A new CalendarBinder holding this holder in mode 0 is created on every call.
        new CalendarBinder(this, 0).invoke(projectMonths);
    }
}
