package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the pager it was given and nothing else.
 */
public final class PagerHolder implements PagerListener {

    public final ViewPager2 pager;

    public PagerHolder(ViewPager2 pager) {
        this.pager = pager;
    }

}
