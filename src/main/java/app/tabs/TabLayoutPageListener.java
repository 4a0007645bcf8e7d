package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/** A {@link ViewPager2.OnPageChangeCallback} class which contains the necessary calls back to the provided {@link TabLayout} so that the tab position is kept in sync.
 * <p>This class stores the provided TabLayout weakly.
 */
public final class TabLayoutPageListener extends ViewPager2.OnPageChangeCallback {
    public final WeakReference layoutRef;

    public int previousScrollState;

    public int scrollState;

    public TabLayoutPageListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
        this.scrollState = 0;
        this.previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // Scroll states are ViewPager2's IDLE (0), DRAGGING (1) and SETTLING (2). The previous
        // state tells a settle after a user drag apart from a settle started from idle.
        this.previousScrollState = this.scrollState;
        this.scrollState = state;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            // TabLayout takes the pager state only through its own page listener (its setter is package-private).
            new TabLayout.TabLayoutOnPageChangeListener(tabLayout).onPageScrollStateChanged(this.scrollState);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            int state = this.scrollState;
            // Text follows the scroll except while settling from idle or from another settle. A
            // settle that follows a drag still updates it.
            boolean updateText = state != 2 || this.previousScrollState == 1;
            // The indicator follows the scroll except while settling straight from idle, such as a
            // jump started from code.
            boolean updateIndicator = state != 2 || this.previousScrollState != 0;
            tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        boolean updateSelectedTabView = true;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        // Does nothing when the tab is already selected or the position has no tab.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            // The tab view is updated only when idle or when settling from idle. During a user
            // drag it is left as the scroll drew it.
            if (!(this.scrollState == 0 || (this.scrollState == 2 && this.previousScrollState == 0))) {
                updateSelectedTabView = false;
            }
            tabLayout.selectTab(position >= 0 && position < tabLayout.getTabCount() ? tabLayout.getTabAt(position) : null, updateSelectedTabView);
        }
    }
}
