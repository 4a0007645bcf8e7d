/*
 * Shows two tabs over a ViewPager2, with tab titles taken from string resources and pages supplied
 * by HomePagerAdapter. On view creation it adds the tabs and sets the adapter. It then links the
 * tab layout and pager through a TabLayoutMediator whose attach steps are carried out inline.
 * Binding access goes through a view binding delegate keyed by the single property reference in
 * properties, and user-show events are passed on to a UserShowListener.
 */
package app.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.util.ArrayList;

import app.ads.NavListener;
import app.ads.UserShowListener;
import app.binding.HomeWorkBinding;
import app.dialog.MultiCallback;
import app.tabs.PagerHolder;
import app.tabs.TabLayoutMediator;
import app.tabs.TabLayoutPageListener;
import app.ui.base.BaseBindingFragment;
import app.binding.ViewBindingDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import observer.MediatorDataObserver;
import kotlin.reflect.KProperty;
import resources.ResourceUtils;

public final class HomeWorkFragment extends BaseBindingFragment implements NavListener {
    public final ViewBindingDelegate bindingDelegate = setBindingFactory(HomeWorkBindingInflater.INSTANCE);
    public final UserShowListener lifecycleHelper = new UserShowListener();
    /**
     * Holds the property reference that getBinding passes to the delegate. Index 0 is its only
     * entry.
     */
    public static final KProperty[] properties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(HomeWorkFragment.class, "homeWorkViewBinding", "getHomeWorkViewBinding()Lcom/melnolia/pbzs/databinding/FragmentHomeWorkBinding;", 0);
        Reflection.property1(bindingProperty);
        properties = new KProperty[]{bindingProperty};
    }

    @Override
    public final void onReset() {
        this.lifecycleHelper.getClass();
    }

    @Override
    public final void onUserShow(Bundle args) {
        this.lifecycleHelper.onUserShow(args);
    }

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        return scenesActivity.getString(2131887074);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        applyThemeColor(ResourceUtils.getColor(this, 2131100499));
        // There are two titles, matching the loop bound of 2 below and the two tabs.
        String[] titles = {getString(2131887084), getString(2131886919)};
        final HomeWorkBinding binding = getBinding();
        int i = 0;
        while (i < 2) {
            String tabTitle = titles[i];
            TabLayout tabs = binding.tabLayout;
            TabLayout.Tab tabItem = tabs.newTab();
            // The tab's content description is set exactly when the title is non-empty.
            tabItem.setText(tabTitle);
            tabs.addTab(tabItem);
            i++;
        }
        HomeWorkBinding binding2 = getBinding();
        // The adapter must be set before the mediator reads it below, or the attach check throws.
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(this);
        binding2.viewPager.setAdapter(homePagerAdapter);
        HomeWorkBinding binding3 = getBinding();
        final HomeWorkBinding binding4 = getBinding();
        final MultiCallback multiCallback = new MultiCallback(2, titles);
        final TabLayout tabLayout = binding3.tabLayout;
        ViewPager2 pager = binding4.viewPager;
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, pager, multiCallback);
        // A mediator may be attached only once, and only after the pager has an adapter. Breaking
        // either rule throws IllegalStateException.
        if (tabLayoutMediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        tabLayoutMediator.adapter = pager.getAdapter();
        if (tabLayoutMediator.adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.attached = true;
        // These two listeners sync both ways: page changes move the tab indicator, and tab
        // selections move the pager.
        TabLayoutPageListener pageChangeCallback = new TabLayoutPageListener(tabLayout);
        pager.registerOnPageChangeCallback(pageChangeCallback);
        PagerHolder onTabSelectedListener = new PagerHolder(pager);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // The observer is registered on the adapter so adapter data changes reach the mediator.
        MediatorDataObserver observer = new MediatorDataObserver(1, tabLayoutMediator);
        tabLayoutMediator.adapter.registerAdapterDataObserver(observer);
        tabLayoutMediator.populateTabs();
        // Places the indicator on the pager's current item with zero offset, updating both the
        // selected text and the indicator position.
        tabLayout.setScrollPosition(pager.getCurrentItem(), 0.0f, true, true);
    }

    /**
     * Reads the binding through the delegate using the property reference at index 0.
     */
    public final HomeWorkBinding getBinding() {
        KProperty property = properties[0];
        this.bindingDelegate.getClass();
        return (HomeWorkBinding) ViewBindingDelegate.getValue(this, property);
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] delegatedProperties = properties;
}
