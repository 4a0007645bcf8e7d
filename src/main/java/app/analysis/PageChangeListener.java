/*
 * Keeps the analysis header in step with the pager: each selected position is turned into a period
 * by WorkAnalysisAdapter.periodOf and shown with updateDisplayDate. When scrolling settles,
 * further work is deferred to a PostScrollRunnable.
 */
package app.analysis;

import tasks.PostScrollRunnable;
import kotlin.reflect.KProperty;
import kotlin.Pair;

import androidx.viewpager2.widget.ViewPager2;

// 页面切换
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final WorkAnalysisAdapter adapter;
    public final AnalysisFragment fragment;

    public PageChangeListener(WorkAnalysisAdapter adapter, AnalysisFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
        // State 0 is ViewPager2.SCROLL_STATE_IDLE; posting to the pager runs the runnable later on
        // the UI thread instead of inside this callback.
        if (state == 0) {
            KProperty[] properties =
                    AnalysisFragment.PROPERTIES;

            fragment.getBinding().pager.post(new PostScrollRunnable(this, adapter, fragment));
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        final Pair pair = adapter.periodOf(position);
        KProperty[] properties =
                AnalysisFragment.PROPERTIES;

        fragment.updateDisplayDate(pair);
    }
}
