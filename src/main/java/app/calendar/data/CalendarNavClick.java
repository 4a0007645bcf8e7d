package app.calendar.data;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.AllWorksBinding;

/**
 * Click handler for the arrows of the all-works pager. Index 0 steps back one page, and any other
 * index steps forward one.
 */
public final class CalendarNavClick implements H5.l_2 {
    public final int index;
    public final AllWorksBinding binding;

    public CalendarNavClick(AllWorksBinding allWorksBinding, int i) {
        this.index = i;
        this.binding = allWorksBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        t5.m_2 unit = t5.m_2.a;
        AllWorksBinding allWorksBinding = this.binding;
        int i = this.index;
        View view = (View) obj;
        switch (i) {
            case 0:
                P5.c_2[] kPropertyArr = AllWorksFragment.delegatedProperties;
                I5.j_2.e(view, "it");
                ViewPager2 viewPager2 = allWorksBinding.viewPager;
                // No bounds check is needed because ViewPager2 clamps the item to the adapter's
                // range.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                break;
            default:
                P5.c_2[] kPropertyArr2 = AllWorksFragment.delegatedProperties;
                I5.j_2.e(view, "it");
                ViewPager2 viewPager22 = allWorksBinding.viewPager;
                viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1);
                break;
        }
        return unit;
    }
}
