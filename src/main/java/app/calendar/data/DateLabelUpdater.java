/*
 * Page-change callback that rewrites the share screen's title each time the pager selects a page.
 * It reads that page's number pair from the fragment's adapter and, depending on the
 * calendar_day_of_month setting, shows either the pair itself or the span of dates for that page.
 */
package app.calendar.data;

import android.text.format.DateFormat;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import java.util.Date;

import app.binding.ShareProjectBinding;
import app.util2.AppUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class DateLabelUpdater extends ViewPager2.OnPageChangeCallback {
    public final ShareProjectFragment fragment;

    public DateLabelUpdater(ShareProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int p1) {
        super.onPageSelected(p1);
        ShareProjectFragment fragment = this.fragment;
        CalendarPagerAdapter adapter = fragment.adapter;
        // The fragment assigns the adapter in onViewCreated before it registers this callback; if
        // it is missing, an uninitialized-property exception is thrown.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        Pair pair = adapter.getDateAt(p1);
        int dayOfMonth = SPUtils.getInstance("").getInt("calendar_day_of_month", 1);
        Object second = pair.getSecond();
        Object first = pair.getFirst();
        // With the default setting of 1, the title is the first number, a dot, then the second
        // number passed through formatTwoDigits.
        if (dayOfMonth == 1) {
            ShareProjectBinding binding = fragment.getBinding();
            String obj = ((Number) first).intValue() + "." + AppUtils.formatTwoDigits(((Number) second).intValue());
            binding.titleText.setText(obj);
            return;
        }
        app.random.ThreadLocalHolder threadLocalHolder = app.share.AppUtils.dateFormatHolder;
        // For any other setting, the start and end dates from monthRange are each formatted as
        // MM.dd and joined with a hyphen.
        Pair monthRange = app.share.AppUtils.monthRange(((Number) first).intValue(), ((Number) second).intValue());
        ShareProjectBinding binding2 = fragment.getBinding();
        String obj2 = ((Object) DateFormat.format("MM.dd", (Date) monthRange.getFirst())) + "-" + ((Object) DateFormat.format("MM.dd", (Date) monthRange.getSecond()));
        binding2.titleText.setText(obj2);
    }
}
