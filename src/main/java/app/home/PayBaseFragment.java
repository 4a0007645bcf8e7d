package app.home;

import androidx.viewpager2.widget.ViewPager2;

/** Shows the month of the home calendar page turned to in the title. */
public final class PayBaseFragment extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment fragment;

    public PayBaseFragment(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        CalendarAdapter adapter = fragment.calendarAdapter;
        if (adapter != null) {
            fragment.showDateRange(adapter.monthDateAt(position));
        }
    }
}
