/*
 * Rebuilds a TabLayout's tabs from a pager adapter's item count and titles each tab from a string
 * array held by a title provider. It then moves the tab selection to match the ViewPager2's
 * current page.
 */
package app.tabs;

import app.dialog.MultiCallback;

import app.home.HomeWorkFragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.reflect.KProperty;

public final class TabLayoutMediator {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final MultiCallback titleProvider;

    public RecyclerView.Adapter adapter;

    public boolean attached;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, MultiCallback titleProvider) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleProvider = titleProvider;
    }

    /**
     * Clears all tabs first, so repeated calls never stack duplicate tabs. With no adapter, the
     * layout is left empty.
     */
    public final void populateTabs() {
        this.tabLayout.removeAllTabs();
        if (this.adapter != null) {
            int count = this.adapter.getItemCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = this.tabLayout.newTab();

                KProperty[] properties = HomeWorkFragment.delegatedProperties;

                // The provider's target must be a String[] with at least as many entries as there
                // are adapter items, or the cast or the index throws.
                String title = ((String[]) this.titleProvider.target)[i];
                tab.setText(title);
                this.tabLayout.addTab(tab, false);
            }
            if (count > 0) {
                int lastItem = this.tabLayout.getTabCount() - 1;
                // The pager may still sit past the new last tab. For example, page 5 with 3 tabs
                // gives lastItem 2, so tab 2 is selected.
                int currItem = Math.min(this.viewPager.getCurrentItem(), lastItem);
                if (currItem != this.tabLayout.getSelectedTabPosition()) {
                    this.tabLayout.selectTab(currItem >= 0 && currItem < this.tabLayout.getTabCount() ? this.tabLayout.getTabAt(currItem) : null, true);
                    return;
                }
                return;
            }
            return;
        }
    }
}
