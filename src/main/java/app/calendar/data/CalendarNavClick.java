/*
 * Click handler for the all-works pager arrows: given the clicked view, it moves the binding's
 * ViewPager2 one page back when built with index 0 and one page forward for any other index, using
 * ViewPager2's default smooth scroll, and returns Unit.
 */
package app.calendar.data;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.AllWorksBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CalendarNavClick implements Function1 {
    public final int index;
    public final AllWorksBinding binding;

    /**
     * The binding comes first and the index second, the reverse of the field order.
     */
    public CalendarNavClick(AllWorksBinding allWorksBinding, int i) {
        this.index = i;
        this.binding = allWorksBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AllWorksBinding allWorksBinding = this.binding;
        int i = this.index;
        View view = (View) obj;
        switch (i) {
            case 0:
                KProperty[] kPropertyArr = AllWorksFragment.delegatedProperties;
                // A null clicked view throws here before the pager is touched.
                Intrinsics.checkNotNullParameter(view, "it");
                ViewPager2 viewPager2 = allWorksBinding.viewPager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                break;
            default:
                KProperty[] kPropertyArr2 = AllWorksFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewPager2 viewPager22 = allWorksBinding.viewPager;
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1);
                break;
        }
        return unit;
    }
}
