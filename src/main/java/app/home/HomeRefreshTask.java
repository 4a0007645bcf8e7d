/*
 * Runnable that refreshes the home calendar for its fragment, chosen by kind. Kind 0 re-applies
 * the calendar with true, but only while the fragment is added. Any other kind tells the calendar
 * adapter that the single pages just before and after the current pager position changed. In both
 * cases exceptions from the body go to ErrorLogger instead of escaping run().
 */
package app.home;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// 主页刷新任务
// kind: 0=已添加时 reApplyCalendar(true)，其他=刷新当前页的前后两页
public final class HomeRefreshTask implements Runnable {
    public final int kind;
    public final HomeFragment fragment;

    public HomeRefreshTask(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

        @Override
    public final void run() {
        HomeFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                KProperty[] delegatedProps = HomeFragment.delegatedProperties;
                try {
                    // Skipped when the fragment is not attached, so a late run does nothing.
                    if (fragment.isAdded()) {
                        fragment.reApplyCalendar(true);
                    }
                } catch (Throwable e) {
                    ErrorLogger.logError(e);
                }
                return;
            default:
                try {
                    RecyclerView.Adapter adapter = fragment.calendarAdapter;
                    if (adapter != null) {
                        // Each call marks one item; e.g. current page 5 rebinds pages 4 and 6,
                        // while page 5 itself is left alone.
                        adapter.notifyItemRangeChanged(fragment.getBinding().calendarPager.getCurrentItem() - 1, 1);
                        RecyclerView.Adapter adapter2 = fragment.calendarAdapter;
                        if (adapter2 != null) {
                            adapter2.notifyItemRangeChanged(fragment.getBinding().calendarPager.getCurrentItem() + 1, 1);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                            throw null;
                        }
                    }
                    // A null adapter throws here, and the catch below logs it.
                    Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                    throw null;
                } catch (Throwable e) {
                    ErrorLogger.logError(e);
                    return;
                }
        }
    }
}
