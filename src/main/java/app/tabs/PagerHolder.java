/*
 * Forwards tab selections from a TabLayout to a ViewPager2. Selecting the tab at position N
 * smooth-scrolls the pager to page N, while unselect and reselect events change nothing.
 */
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerHolder implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

    public final ViewPager2 pager;

    public PagerHolder(ViewPager2 pager) {
        this.pager = pager;
    }

    /** Shows the tab's page with a smooth scroll. */
    @Override
    public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
    }
}
