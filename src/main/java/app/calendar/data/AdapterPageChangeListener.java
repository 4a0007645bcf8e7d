/*
 * Updates the calendar screen's header text whenever the pager settles on a page. AllWorksFragment
 * registers it on its ViewPager2. It asks the fragment's adapter to turn the page position into a
 * year and month, then writes the label into the fragment's view binding. The label depends on the
 * stored period start day: a plain year and month when periods start on the 1st, otherwise the
 * date range of that period.
 */
package app.calendar.data;

import android.text.format.DateFormat;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Date;

import app.binding.AllWorksBinding;
import common.AppUtils;
import app.binding.ViewBindingDelegate;
import share.DateUtil;
import com.blankj.utilcode.util.SPUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AdapterPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AllWorksFragment fragment;

    public AdapterPageChangeListener(AllWorksFragment allWorksFragment) {
        this.fragment = allWorksFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        AllWorksFragment allWorksFragment = this.fragment;
        CalendarPagerAdapter calendarPagerAdapter = allWorksFragment.adapter;
        // The adapter is assigned in AllWorksFragment.onViewCreated before this callback is
        // registered; reaching here with null throws Kotlin's uninitialized-property exception.
        if (calendarPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Pair dateAt = calendarPagerAdapter.getDateAt(position);
        // Read on every page change, so a changed start-day setting shows on the next page
        // selection without re-registering. The default of 1 means calendar-month periods.
        int startDay = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
        ViewBindingDelegate viewBindingDelegate = allWorksFragment.viewBindingDelegate;
        Object month = dateAt.getSecond();
        Object year = dateAt.getFirst();
        if (startDay == 1) {
            KProperty kProperty = AllWorksFragment.delegatedProperties[0];
            // Throws NullPointerException if the delegate is null; the KProperty only serves as
            // the key for looking up the fragment's binding.
            viewBindingDelegate.getClass();
            AllWorksBinding binding = (AllWorksBinding) ViewBindingDelegate.getValue(allWorksFragment, kProperty);
            String str = ((Number) year).intValue() + "." + AppUtils.formatTwoDigits(((Number) month).intValue());
            binding.dateText.setText(str);
        } else {
            app.random.ThreadLocalHolder defaults = DateUtil.defaults;
            // The range for this year and month comes from DateUtil; both ends are shown as
            // month.day and joined by a hyphen.
            Pair monthRange = DateUtil.monthRange(((Number) year).intValue(), ((Number) month).intValue());
            Date date = (Date) monthRange.getFirst();
            Date date2 = (Date) monthRange.getSecond();
            KProperty kProperty2 = AllWorksFragment.delegatedProperties[0];
            viewBindingDelegate.getClass();
            AllWorksBinding binding2 = (AllWorksBinding) ViewBindingDelegate.getValue(allWorksFragment, kProperty2);
            String str2 = DateFormat.format("MM.dd", date) + "-" + DateFormat.format("MM.dd", date2);
            binding2.dateText.setText(str2);
        }
    }
}
