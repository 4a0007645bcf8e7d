/*
 * Click handler for the analysis screen's page arrows: kind 0 moves the binding's ViewPager2 back
 * one page, and any other kind moves it forward one. ViewPager2.setCurrentItem(int) scrolls
 * smoothly. The resulting selection reaches registered page-change callbacks such as
 * PageChangeListener, which updates the displayed period.
 */
package app.analysis;

import app.binding.FragmentAnalysisBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 按钮监听
 */
public final class PageArrowListener implements Function1 {

    public final int kind;
    public final FragmentAnalysisBinding binding;

    public PageArrowListener(FragmentAnalysisBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object item) {
        View view = (View) item;
        switch (kind) {
            case 0: {
                KProperty[] properties =
                        AnalysisFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(view, "it");

                ViewPager2 viewPager = binding.pager;
                // The new index is relative to the current item, so repeated taps step one page at
                // a time.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return Unit.INSTANCE;
            }
            default: {
                KProperty[] properties =
                        AnalysisFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(view, "it");

                ViewPager2 viewPager = binding.pager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
