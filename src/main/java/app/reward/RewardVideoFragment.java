/*
 * Fragment for the reward screen. It obtains a RewardViewModel lazily through ViewModelLazy, binds
 * its layout through RewardBindingInflater, and on view creation pushes the session user into the
 * view model, starts the reward load and observes the user and reward results. showGdtAd and
 * showTtAd load a rewarded video from one of two ad SDKs; the server-side custom data is the
 * caller's parameters plus the chosen placement ID, serialized to JSON. The loading dialog is
 * dismissed at once on destroy, or later on a non-forced dismiss.
 */
package app.reward;

import ad.AdSdkInitializer;

import app.binding.RewardBinding;

import app.pay.order.LazyOwnerProvider;

import app.binding.ViewBindingDelegate;

import app.dialog.SimpleDialog;

import app.home.LiveDataObserver;
import app.home.OwnerLookup;

import app.share.GsonHolder;

import app.sync.AdManager;
import app.sync.SessionManager;

import app.ui.base.UserEventFragment;

import androidx.lifecycle.ViewModelLazy;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class RewardVideoFragment extends UserEventFragment {
    /**
     * Holds the viewBinding KProperty, which getBinding passes to the binding delegate on each
     * call.
     */
    public static final KProperty[] $$delegatedProperties;
    public final ViewModelLazy activityViewModels$default;
    public final ViewBindingDelegate viewBindingDelegate;
    /**
     * dismissLoading(true) dismisses this dialog and resets the field to null.
     */
    public SimpleDialog loadingDialog;
    public final HashSet pendingRequests = new HashSet();
    /**
     * Set by showGdtAd to the last GDT ad it built and cleared in onDestroy; showTtAd never sets
     * it.
     */
    public RewardVideoAD rewardVideoAd;

    static {
        PropertyReference1Impl viewBindingProperty = new PropertyReference1Impl(RewardVideoFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentActivityRewardBinding;", 0);
        Reflection.property1(viewBindingProperty);
        $$delegatedProperties = new KProperty[]{viewBindingProperty};
    }

    public RewardVideoFragment() {
        LazyOwnerProvider lazyOwnerProvider = new LazyOwnerProvider(5, this);
        // NONE mode resolves the owner once, without synchronization.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyOwnerProvider(6, lazyOwnerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RewardViewModel.class);
        OwnerLookup ownerLookup = new OwnerLookup(lazy, 17);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(lazy);
        DefaultFactoryResolver defaultFactoryResolver = new DefaultFactoryResolver(this, lazy);
        // Nothing is created here; ViewModelLazy builds the view model on the first getValue,
        // using ownerLookup for the store, defaultFactoryResolver for the factory and
        // creationExtrasProvider for the extras.
        this.activityViewModels$default = new ViewModelLazy<>(viewModelClass, ownerLookup, defaultFactoryResolver, creationExtrasProvider);
        this.viewBindingDelegate = setBindingFactory(RewardBindingInflater.INSTANCE);
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(R.string.reward_title);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.rewardVideoAd = null;
        // force is true, so the dialog closes now instead of through a delayed post on the view.
        dismissLoading(true);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RewardViewModel viewModel = getViewModel();
        // The user is posted before loadReward, which posts it again when logged in.
        viewModel.userLiveData.postValue(SessionManager.userModel);
        viewModel.loadReward();
        // The observers are tied to the view lifecycle owner, so LiveData removes them when the
        // view is destroyed.
        getViewModel().userLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new StateCallback(this, 0), 13));
        if (!SessionManager.INSTANCE.isLoggedIn()) {
            RewardBinding binding = getBinding();
            // Posting to the root view runs the runnable on the main thread after the current
            // work, and only for users who are not logged in.
            binding.rootView.post(new ActionRunnable(this, 0));
        }
        getViewModel().rewardResult.observe(getViewLifecycleOwner(), new LiveDataObserver(new StateCallback(this, 1), 13));
    }

    public final void dismissLoading(boolean force) {
        if (force) {
            SimpleDialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            this.loadingDialog = null;
            return;
        }
        // Close the still-open dialog a few seconds later.
        if (this.loadingDialog != null) {
            RewardBinding binding = getBinding();
            // The dialog is checked now, not when the runnable fires; with no dialog open, nothing
            // is posted.
            binding.rootView.postDelayed(new ActionRunnable(this, 1), 3000L);
        }
    }

    public final RewardViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy built in the
        // constructor.
        return (RewardViewModel) this.activityViewModels$default.getValue();
    }

    public final RewardBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        // getClass() only makes a null delegate throw; the value itself comes from the static
        // getValue.
        this.viewBindingDelegate.getClass();
        return (RewardBinding) ViewBindingDelegate.getValue(this, property);
    }

    /**
     * The placement ID is map["gdt"] when map and that entry are present, otherwise the default
     * literal; hashMap is logged and copied, so it must be non-null.
     */
    public final void showGdtAd(HashMap hashMap, Map map) {
        Map mutableMap;
        String str = "YOUR_GDT_POS_ID";
        if (map != null) {
            String str2 = (String) map.get("gdt");
            if (str2 != null) {
                str = str2;
            }
        }
        timber.log.Timber.d("showGDT:    " + hashMap);
        AdSdkInitializer adSdkInitializer = AdSdkInitializer.INSTANCE;
        // The SDK is initialized before the RewardVideoAD is built.
        AdSdkInitializer.initGdt(null);
        RewardVideoAD rewardVideoAD = new RewardVideoAD(requireActivity(), str, new RewardAdListener(this, hashMap, map), false);
        ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
        AdManager adManager = AdManager.INSTANCE;
        ServerSideVerificationOptions.Builder userId = builder.setUserId(AdManager.getUserId());
        // Copying leaves the caller's hashMap unchanged; for example {k=v} with placement P
        // serializes to {"k":"v","pid":"P"}.
        mutableMap = MapsKt.toMutableMap(hashMap);
        mutableMap.put("pid", str);
        String json = GsonHolder.GSON.toJson(mutableMap);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        rewardVideoAD.setServerSideVerificationOptions(userId.setCustomData(json).build());
        // Only the load request is made here; RewardAdListener receives the callbacks.
        rewardVideoAD.loadAD();
        this.rewardVideoAd = rewardVideoAD;
    }

    /**
     * Handles parameters the same way as showGdtAd, but the placement comes from map["ttad"]; the
     * slot is filled field by field and loaded through an ad native created for this context.
     */
    public final void showTtAd(HashMap hashMap, Map map) {
        String str = "YOUR_CSJ_CODE_ID";
        if (map != null) {
            String str2 = (String) map.get("ttad");
            if (str2 != null) {
                str = str2;
            }
        }
        AdSdkInitializer adSdkInitializer = AdSdkInitializer.INSTANCE;
        AdSdkInitializer.initCsj(null);
        AdManager adManager = AdManager.INSTANCE;
        String userId = AdManager.getUserId();
        com.bytedance.sdk.openadsdk.TTAdLoadType adType = com.bytedance.sdk.openadsdk.TTAdLoadType.LOAD;
        Map mutableMap = MapsKt.toMutableMap(hashMap);
        mutableMap.put("pid", str);
        String json = GsonHolder.GSON.toJson(mutableMap);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        com.bytedance.sdk.openadsdk.AdSlot adSlot = new com.bytedance.sdk.openadsdk.AdSlot();
        adSlot.codeId = str;
        adSlot.adCount = 1;
        adSlot.canInterruptVideoPlay = true;
        adSlot.showDirectorVideo = false;
        // Fixed 640x320 image size, with express width and height left at 0.
        adSlot.imageWidth = 640;
        adSlot.imageHeight = 320;
        adSlot.expressWidth = 0.0F;
        adSlot.expressHeight = 0.0F;
        adSlot.customData = json;
        adSlot.userId = userId;
        adSlot.orientation = 2;
        adSlot.expressAd = true;
        adSlot.extraInfo = null;
        adSlot.rewardAmount = 0;
        adSlot.rewardName = null;
        adSlot.bidPayload = null;
        adSlot.extraParam = null;
        adSlot.adId = null;
        adSlot.nativeAdType = 0;
        adSlot.primeCodeId = null;
        adSlot.creativeId = null;
        adSlot.loadType = adType;
        adSlot.userData = null;
        adSlot.durationSlotType = 0;
        // The resulting ad is not stored in rewardVideoAd; only the listener receives it.
        com.bytedance.sdk.openadsdk.TTAdSdk.getAdManager().createAdNative(requireContext()).loadRewardVideoAd(adSlot, new RewardAdListener(this, hashMap, map));
    }
}
