package app.calendar.data;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ShareProjectBinding;

/**
 * Click handler for the pager arrows. Index 0 steps back one page, and any other index steps
 * forward one.
 */
public final class PageArrowClick implements H5.l_2 {
    public final int index;
    public final ShareProjectBinding binding;

    public PageArrowClick(ShareProjectBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        t5.m_2 result = t5.m_2.a;
        ShareProjectBinding binding = this.binding;
        int index = this.index;
        View view = (View) p1;
        switch (index) {
            case 0:
                P5.c_2[] properties = ShareProjectFragment.properties;
                I5.j_2.e(view, "it");
                ViewPager2 pager = binding.vpPager;
                // There is no bounds check here because ViewPager2 clamps setCurrentItem to the
                // adapter's range.
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                break;
            default:
                P5.c_2[] properties2 = ShareProjectFragment.properties;
                I5.j_2.e(view, "it");
                ViewPager2 pager2 = binding.vpPager;
                pager2.setCurrentItem(pager2.getCurrentItem() + 1);
        }

        return result;
    }
}
