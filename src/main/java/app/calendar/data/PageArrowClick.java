/*
 * Click handler for the share screen's arrow images: index 0 moves vpPager one page back and any
 * other index one page forward, smooth-scrolled, and returns Unit. ShareProjectFragment wires
 * index 0 to the first arrow image and 1 to the second.
 */
package app.calendar.data;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ShareProjectBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PageArrowClick implements Function1 {
    public final int index;
    public final ShareProjectBinding binding;

    public PageArrowClick(ShareProjectBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit result = Unit.INSTANCE;
        ShareProjectBinding binding = this.binding;
        int index = this.index;
        View view = (View) p1;
        switch (index) {
            case 0:
                KProperty[] properties = ShareProjectFragment.properties;
                // A null clicked view throws here before the pager is changed.
                Intrinsics.checkNotNullParameter(view, "it");
                ViewPager2 pager = binding.vpPager;
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                break;
            default:
                KProperty[] properties2 = ShareProjectFragment.properties;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewPager2 pager2 = binding.vpPager;
                pager2.setCurrentItem(pager2.getCurrentItem() + 1);
        }

        return result;
    }
}
