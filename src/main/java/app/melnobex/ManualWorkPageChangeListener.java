package app.melnobex;

import android.text.format.DateFormat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ManualWorksBinding;
import app.random.ThreadLocalHolder;
import app.share.AppUtils;
import app.vo.CalendarActionVo;
import app.vo.CalendarVo;

import java.util.Date;

/**
 * Whenever a pager page is selected, the title is updated and the page's month data is bound.
 */
public final class ManualWorkPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MonthAdapter calendarAdapter;
    public final ManualWorksFragment fragment;
    public final androidx.collection.SparseArrayCompat dataSource;

    public ManualWorkPageChangeListener(MonthAdapter monthAdapter, ManualWorksFragment manualWorksFragment, androidx.collection.SparseArrayCompat calendarDataSource) {
        this.calendarAdapter = monthAdapter;
        this.fragment = manualWorksFragment;
        this.dataSource = calendarDataSource;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        t5.f_2 monthPair = calendarAdapter.monthOf(position);
        P5.c_2[] properties = ManualWorksFragment.properties;
        ManualWorksFragment manualWorksFragment = fragment;
        ManualWorksBinding binding = manualWorksFragment.getBinding();
        // The title view's tag holds the current month pair for later readers.
        binding.titleView.setTag(monthPair);
        // Setting calendar_day_of_month defaults to 1. Value 1 titles the page with the first pair
        // value, a dot, then the second value formatted by formatTwoDigits. Any other value shows
        // monthRange's start and end as MM.dd-MM.dd.
        int workSchedule = T1.p_2.b("").a.getInt("calendar_day_of_month", 1);
        if (workSchedule == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(((Number) monthPair.a).intValue());
            sb.append('.');
            sb.append(app.util2.AppUtils.formatTwoDigits(((Number) monthPair.b).intValue()));

            binding.titleView.setText(sb.toString());
        } else {
            ThreadLocalHolder holder = AppUtils.dateFormatHolder;
            t5.f_2 pair = AppUtils.monthRange(((Number) monthPair.a).intValue(), ((Number) monthPair.b).intValue());
            binding.titleView.setText(DateFormat.format("MM.dd", (Date) pair.a) + "-" + DateFormat.format("MM.dd", (Date) pair.b));
        }

        // A cached vo is bound at once. Otherwise the adapter is asked to load, using the pager's
        // current item rather than position.
        CalendarVo vo = (CalendarVo) dataSource.b(position);
        if (vo != null) {
            manualWorksFragment.bindCalendarVo(vo);
        } else {
            RecyclerView.Adapter adapter = manualWorksFragment.calendarAdapter;

            // A null adapter ends in a NullPointerException.
            if (adapter == null) {
                I5.j_2.i("calendarAdapter");

                throw null;
            }
            adapter.f(manualWorksFragment.getBinding().pager.getCurrentItem(), new CalendarActionVo(0, null, null, 6));
        }


    }
}
