/*
 * Keeps the manual-works header and day data in step with the month pager. On each page selection
 * it maps the position to a month pair and writes a title whose format follows the
 * calendar_day_of_month preference. It then shows the month's CalendarVo from the
 * SparseArrayCompat cache when one is present. Without a cached entry it asks the adapter to
 * rebind the current page with a CalendarActionVo payload instead.
 */
package app.melnobex;

import android.text.format.DateFormat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ManualWorksBinding;
import app.random.ThreadLocalHolder;
import app.share.AppUtils;
import app.vo.CalendarActionVo;
import app.vo.CalendarVo;

import com.blankj.utilcode.util.SPUtils;
import java.util.Date;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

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
        Pair monthPair = calendarAdapter.monthOf(position);
        KProperty[] properties = ManualWorksFragment.properties;
        ManualWorksFragment manualWorksFragment = fragment;
        ManualWorksBinding binding = manualWorksFragment.getBinding();
        // The month pair is kept on the title view as its tag, beside the text built below.
        binding.titleView.setTag(monthPair);
        // A stored value of 1, also the default when the key is unset, shows the pair's two
        // numbers joined by a dot, the second passed through formatTwoDigits. Any other value
        // shows the month's start and end dates from monthRange as MM.dd-MM.dd.
        int workSchedule = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
        if (workSchedule == 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(((Number) monthPair.getFirst()).intValue());
            sb.append('.');
            sb.append(app.util2.AppUtils.formatTwoDigits(((Number) monthPair.getSecond()).intValue()));

            binding.titleView.setText(sb.toString());
        } else {
            ThreadLocalHolder holder = AppUtils.dateFormatHolder;
            Pair pair = AppUtils.monthRange(((Number) monthPair.getFirst()).intValue(), ((Number) monthPair.getSecond()).intValue());
            binding.titleView.setText(DateFormat.format("MM.dd", (Date) pair.getFirst()) + "-" + DateFormat.format("MM.dd", (Date) pair.getSecond()));
        }

        // SparseArrayCompat.get returns null for a position that has not been cached yet.
        CalendarVo vo = (CalendarVo) dataSource.get(position);
        if (vo != null) {
            manualWorksFragment.bindCalendarVo(vo);
        } else {
            RecyclerView.Adapter adapter = manualWorksFragment.calendarAdapter;

            if (adapter == null) {
                // calendarAdapter is late-initialised; this call always throws, so the throw null
                // below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");

                throw null;
            }
            // The payload goes to notifyItemChanged for the current pager item, so the adapter
            // receives a partial update rather than a full rebind.
            adapter.notifyItemChanged(manualWorksFragment.getBinding().pager.getCurrentItem(), new CalendarActionVo(0, null, null, 6));
        }


    }
}
