/*
 * Discovery tab fragment. onViewCreated pads the status bar view, binds the four tiles to
 * HomeDiscoveryClickHandler kinds 0 to 3, and calls updateViews, which decides whether the sync
 * banner is shown. The binding comes from a ViewBindingDelegate built on
 * HomeDiscoveryBindingInflater and is read through the property reference stored in
 * viewBindingProperties. updateViews runs on view creation, on every resume and on each
 * onUserShow, so the banner follows the current sync and VIP state.
 */
package app.home;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import app.ads.NavListener;
import app.ads.UserShowListener;
import app.binding.HomeDiscoveryBinding;
import app.binding.ViewBindingDelegate;
import app.layout.statusbar.StatusBarUtils;
import app.sync.SessionManager;
import app.sync.UpdateAndLoginHelper;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HomeDiscoveryFragment extends UserEventFragment implements NavListener {
    /**
     * Holds the one property reference under which ViewBindingDelegate.getValue finds this
     * fragment's binding. It is filled once, in the static block.
     */
    public static final KProperty[] viewBindingProperties;
    public final UserShowListener eventHelper = new UserShowListener();
    public final ViewBindingDelegate viewBindingDelegate = setBindingFactory(HomeDiscoveryBindingInflater.INSTANCE);

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(HomeDiscoveryFragment.class, "homeDiscoveryViewBinding",
                "getHomeDiscoveryViewBinding()Lcom/melnolia/pbzs/databinding/FragmentHomeDiscoveryBinding;", 0);
        Reflection.property1(bindingProperty);
        viewBindingProperties = new KProperty[]{bindingProperty};
    }

    private final HomeDiscoveryBinding getHomeDiscoveryViewBinding() {
        KProperty property = viewBindingProperties[0];
        // Index 0 is the only element of viewBindingProperties.
        return (HomeDiscoveryBinding) ViewBindingDelegate.getValue(this, property);
    }

    @Override
    public final void onReset() {
        eventHelper.getClass();
    }

    @Override
    public final void onUserShow(Bundle bundle) {
        updateViews();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateViews();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        StatusBarUtils.applyStatusBarHeight(getHomeDiscoveryViewBinding().statusBarView);
        HomeDiscoveryBinding fragmentHomeDiscoveryBinding = getHomeDiscoveryViewBinding();
        
        FrameLayout flDay = fragmentHomeDiscoveryBinding.flDay;
        AppUtils.setClickAction(new HomeDiscoveryClickHandler(this, 0), flDay);
        
        FrameLayout flMonth = fragmentHomeDiscoveryBinding.flMonth;
        AppUtils.setClickAction(new HomeDiscoveryClickHandler(this, 1), flMonth);
        
        FrameLayout flYear = fragmentHomeDiscoveryBinding.flYear;
        AppUtils.setClickAction(new HomeDiscoveryClickHandler(this, 2), flYear);
        
        FrameLayout flProject = fragmentHomeDiscoveryBinding.flProject;
        AppUtils.setClickAction(new HomeDiscoveryClickHandler(this, 3), flProject);
        
        updateViews();
    }

    public final void updateViews() {
        HomeDiscoveryBinding fragmentHomeDiscoveryBinding = getHomeDiscoveryViewBinding();
        
        MutableLiveData liveData = UpdateAndLoginHelper.loadingLiveData;
        // The banner becomes visible only while a sync is running and the user is not a logged-in
        // VIP. A VIP user during a sync, and every user outside a sync, gets viewSync set to GONE.
        if (UpdateAndLoginHelper.isSyncing()) {
            View viewSync = fragmentHomeDiscoveryBinding.viewSync;
            if (SessionManager.userModel.isLoggedInVip() || System.currentTimeMillis() < 0L) {
                viewSync.setVisibility(View.GONE);
                return;
            }
            viewSync.setVisibility(View.VISIBLE);
            // The click action is attached again on each visible update, using kind 4, which
            // HomeDiscoveryClickHandler routes to its default branch.
            AppUtils.setClickAction(new HomeDiscoveryClickHandler(this, 4), viewSync);
            return;
        }

        fragmentHomeDiscoveryBinding.viewSync.setVisibility(View.GONE);
    }
}
