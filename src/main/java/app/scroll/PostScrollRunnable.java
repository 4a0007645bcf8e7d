package app.scroll;

import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.widget.project.AllWorkDaysView;

import app.binding.ShiftDetailBinding;
import app.calendar.data.CalendarScrollViewHolder;
import app.calendar2.ShiftSummaryView;

/**
 * Posted by CalendarBinder once a row is bound, to bring the selected day into view: kind 10 scrolls
 * the day column's ScrollView down to the selected day's row, kind 9 scrolls the project summary
 * and its week header sideways together to the selected day's column.
 */
public final class PostScrollRunnable implements Runnable {
    private final RecyclerView.ViewHolder holder;
    private final int kind;
    private final Object target;

    public PostScrollRunnable(RecyclerView.ViewHolder holder, int kind, Object target) {
        this.holder = holder;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ShiftDetailBinding binding = (ShiftDetailBinding) target;
            AllWorkDaysView days = (AllWorkDaysView) binding.workTypeView;
            ((ScrollView) binding.scrollView).smoothScrollTo(0, (int) (days.getRowHeight() * days.getCenterIndex()));
        } else {
            ShiftSummaryView summary = (ShiftSummaryView) target;
            HorizontalScrollView scroll = (HorizontalScrollView) ((CalendarScrollViewHolder) holder).binding.secondScroll;
            scroll.smoothScrollTo((int) (summary.getDayWidth() * summary.getCenterIndex()), 0);
            ((HorizontalScrollView) ((CalendarScrollViewHolder) holder).binding.firstScroll).smoothScrollTo((int) (summary.getDayWidth() * summary.getCenterIndex()), 0);
        }
    }
}
