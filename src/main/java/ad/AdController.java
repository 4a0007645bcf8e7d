package ad;

import kotlinx.coroutines.BuildersKt;

import app.model.AdRequest;
import app.model.AdSlotType;
import app.recommend.AdHandler;
import app.share.GsonHolder;
import app.sync.AdManager;
import app.sync.SyncView;

import util.BitmapUtils;

import kotlinx.coroutines.Dispatchers;
import timber.log.Timber;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 广告控制器——按广告源优先级在穿山甲与广点通之间加载、展示插屏、激励与开屏广告，
 * 并缓存已加载的广告实例。
 */
public final class AdController implements AdHandler {

    // 日志标签
    public final String LOG_TAG = "AdController";
    // ==================== 渠道优先级 ====================

    // 广告源优先级（1=穿山甲, 2=广点通）
    public static final Integer[] SOURCE_ORDER = {1, 2};

    // ==================== 广告缓存引用 ====================
    // 全屏视频广告缓存
    public WeakReference fullScreenAdRef = null;
    // 开屏广告缓存
    public WeakReference splashAdRef = null;
    // 插屏广告缓存
    public WeakReference interactionAdRef = null;
    // 激励广告缓存
    public WeakReference rewardAdRef = null;
    // 每种广告位已尝试过的广告源
    public final HashMap<AdSlotType, HashSet<Integer>> loadedSources = new HashMap<>();
    // 开屏广告高度需减去的偏移（像素）
    public int statusBarOffset = 0;

    // ========================================================================
    // 广告展示
    // ========================================================================
    // ========== interaction ==========

    /** 插屏广告展示——按优先级选择尚未尝试的广告源，都已尝试则回调 showContent */
    public static void showFullScreenAd(AdController controller, Context context, WeakReference view, boolean showLast) {
        // Picks the first id in SOURCE_ORDER that is not yet in the INTERACTION set, so the array
        // order alone sets priority. For example, a set of {1} yields 2, and a set of {1, 2}
        // yields null.
        HashSet<Integer> loadedSet = controller.loadedSources.get(AdSlotType.INTERACTION);
        Integer sourceId = null;
        if (loadedSet != null) {
            for (Integer id : SOURCE_ORDER) {
                if (!loadedSet.contains(id)) {
                    sourceId = id;
                    break;
                }
            }
        }

        // Routing: source 1 loads the full-screen video, and source 2 loads the interstitial. A
        // null or any other id calls showContent(2) on the view if the view is still reachable.
        if (sourceId == null || sourceId != 1) {
            if (sourceId == null || sourceId != 2) {
                SyncView syncView = (SyncView) view.get();
                if (syncView != null) syncView.showContent(2);
            } else {
                // The interstitial loader needs an Activity, so a source-2 turn with a
                // non-Activity context falls through to showContent, just as if no source were
                // left.
                if (context instanceof Activity) {
                    controller.loadGdtInteraction((Activity) context, view, showLast);
                    return;
                }
                SyncView syncView = (SyncView) view.get();
                if (syncView != null) syncView.showContent(2);
            }
        } else {
            controller.loadFullScreenVideo(context, view, showLast);
        }
    }

    /** 激励广告展示——按优先级选择尚未尝试的广告源，都已尝试则回调 showContent */
    public static void showRewardAd(AdController controller, Context context, WeakReference view, int source) {
        // The reward set is keyed by AdSlotType.REWARD, apart from INTERACTION, so the two slot
        // types move through the sources independently of each other.
        HashSet<Integer> loadedSet = controller.loadedSources.get(AdSlotType.REWARD);
        Integer sourceId = null;
        if (loadedSet != null) {
            for (Integer id : SOURCE_ORDER) {
                if (!loadedSet.contains(id)) {
                    sourceId = id;
                    break;
                }
            }
        }

        // Same routing as the interstitial path, except that the caller's source value is passed
        // through to showContent instead of a fixed 2.
        if (sourceId == null || sourceId != 1) {
            if (sourceId == null || sourceId != 2) {
                SyncView syncView = (SyncView) view.get();
                if (syncView != null) syncView.showContent(source);
            } else {
                if (context instanceof Activity) {
                    // A null codeId makes the loader fall back to its default id.
                    controller.loadGdtReward((Activity) context, view, null);
                    return;
                }
                SyncView syncView = (SyncView) view.get();
                if (syncView != null) syncView.showContent(source);
            }
        } else {
            controller.loadPangleReward(context, view, null);
        }
    }

    /**
     * 释放所有广告缓存，并销毁缓存的插屏广告
     */
    public void release() {

        // 全屏视频广告缓存
        if (this.fullScreenAdRef != null) {
            // Clearing here only drops this controller's weak link. Of the four cached ads, only
            // the interstitial is also destroyed.
            this.fullScreenAdRef.clear();
        }
        this.fullScreenAdRef = null;

        // 开屏广告缓存
        if (this.splashAdRef != null) {
            this.splashAdRef.clear();
        }
        this.splashAdRef = null;

        // 插屏广告缓存
        if (this.interactionAdRef != null) {
            // The interstitial is read before its reference is cleared, because after clear() the
            // get() call returns null and the ad could no longer be destroyed.
            UnifiedInterstitialAD unifiedInterstitialAD = (UnifiedInterstitialAD) this.interactionAdRef.get();

            if (unifiedInterstitialAD != null) {
                unifiedInterstitialAD.destroy();
            }
        }


        if (this.interactionAdRef != null) {
            this.interactionAdRef.clear();
        }
        this.interactionAdRef = null;

        // 激励广告缓存
        if (this.rewardAdRef != null) {
            this.rewardAdRef.clear();
        }
        // release leaves loadedSources untouched, so the sources already tried stay recorded after
        // it runs.
        this.rewardAdRef = null;
    }

    // ========================================================================
    // AdHandler 实现
    // ========================================================================

    /**
     * 插屏广告展示——阻塞等待协程返回展示结果
     */
    @Override
    public boolean showInteractionBlocking(Context ctx, AdRequest request, SyncView host, boolean label) {
        // The host is held through a WeakReference, so the coroutine alone does not keep the view
        // reachable.
        WeakReference handler = new WeakReference(host);
        AdShowContextCoroutine toAdCoroutine = new AdShowContextCoroutine(request, this, ctx, handler, label, null);
        // runBlocking holds the calling thread until the coroutine returns its Boolean result.
        // runBlocking declares InterruptedException; an interrupted wait shows no ad.
        try {
            return (Boolean) BuildersKt.runBlocking(Dispatchers.getIO(), toAdCoroutine);
        } catch (InterruptedException e) {
            // Restoring the interrupt flag lets code further up the stack still see the
            // interruption after false is returned.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** 广点通插屏加载（codeId="7195476117757408"） */
    public void loadGdtInteraction(Activity activity, WeakReference view, boolean showLast) {
        // 记录已尝试的广告源（无论成功失败）
        HashSet interactionSources = loadedSources.get(AdSlotType.INTERACTION);
        // Creates the INTERACTION set on first use. Adding 2 here, before any cache check or load,
        // means the next showFullScreenAd call skips this source whatever happens below.
        if (interactionSources == null) {
            interactionSources = new HashSet();
            loadedSources.put(AdSlotType.INTERACTION, interactionSources);
        }
        interactionSources.add(2);

        // 尝试使用缓存中的插屏广告
        if (showLast) {
            // With showLast, a cached interstitial that is still reachable is taken out of the
            // cache before its validity check, so it is used at most once. An invalid one is
            // dropped, and a new ad is loaded below.
            if ((this.interactionAdRef != null)) {
                UnifiedInterstitialAD cachedAd = (UnifiedInterstitialAD) this.interactionAdRef.get();
                if (cachedAd != null) {
                    Timber.d("----use cached showInteractionGDT ad exp at---- ");
                    if (this.interactionAdRef != null) {
                        this.interactionAdRef.clear();
                    }
                    this.interactionAdRef = null;

                    if (cachedAd.isValid()) {
                        SyncView syncView = (SyncView) view.get();
                        if (syncView != null) {
                            // The view's weak reference is read again before each of these two
                            // calls, since the view may be collected between them.
                            syncView.setVisibility(2);
                        }
                        cachedAd.show(activity);
                        SyncView shownView = (SyncView) view.get();
                        if (shownView != null) {
                            shownView.showError(2);
                        }
                        return;
                    }
                }
            }
        }

        ClickAction.record(null);

        // The new ad is given a GdtInterstitialListener built from this controller, showLast, the
        // view and the activity. Because interactionAdRef is weak, the ad can be collected before
        // a later showLast call looks for it.
        UnifiedInterstitialAD unifiedInterstitialAD = new UnifiedInterstitialAD(activity, "7195476117757408", new GdtInterstitialListener(this, showLast, view, activity));
        unifiedInterstitialAD.loadAD();

        this.interactionAdRef = new WeakReference(unifiedInterstitialAD);
    }

    /** 穿山甲全屏视频加载（codeId="960888285"） */
    public void loadFullScreenVideo(Context context, WeakReference view, boolean showLast) {
        // The full-screen video shares the INTERACTION set with the interstitial loader and
        // records source 1 there, so the two loaders take turns for one slot type.
        HashSet fullScreenVideoSources = (HashSet) this.loadedSources.get(AdSlotType.INTERACTION);
        if (fullScreenVideoSources == null) {
            fullScreenVideoSources = new HashSet();
            this.loadedSources.put(AdSlotType.INTERACTION, fullScreenVideoSources);
        }
        fullScreenVideoSources.add(1);

        // This one WeakAdRef is set on a cached ad before it is shown, or handed to the load
        // listener below when a new ad is requested.
        WeakAdRef fullScreenListener = new WeakAdRef(view);

        // 尝试使用缓存中的全屏视频广告
        if (showLast) {
            if (this.fullScreenAdRef != null) {
                TTFullScreenVideoAd ttFullScreenVideoAd = (TTFullScreenVideoAd) this.fullScreenAdRef.get();
                if (ttFullScreenVideoAd != null) {
                    Timber.d("----use cached ttFullScreenVideoAd ad exp at----  " + new Date(ttFullScreenVideoAd.getExpirationTimestamp()));
                    // 取出缓存后清空引用
                    if (this.fullScreenAdRef != null) {
                        this.fullScreenAdRef.clear();
                    }
                    this.fullScreenAdRef = null;
                    // 检查是否过期
                    if (ttFullScreenVideoAd.getExpirationTimestamp() > System.currentTimeMillis()) {
                        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenListener);

                        // If the view has already been collected, the method returns without
                        // showing or loading anything.
                        SyncView syncView = (SyncView) view.get();
                        if (syncView != null) {
                            FragmentActivity fragmentActivity = syncView.getActivity();

                            // Without a FragmentActivity the cached ad is not shown, and a
                            // new one is loaded below instead.
                            if (fragmentActivity != null) {
                                ttFullScreenVideoAd.showFullScreenVideoAd(fragmentActivity);
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        }

        ClickAction.recordPangle(null);
        // A new AdNative and AdSlot are built for each load, and every slot field is set
        // explicitly, with null or zero where this request does not use it.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);

        TTAdLoadType loadType = TTAdLoadType.UNKNOWN;
        String userId = AdManager.getQuota();
        AdSlot adSlot = new AdSlot();
        adSlot.codeId = "960888285";
        adSlot.adCount = 1;
        adSlot.canInterruptVideoPlay = true;
        adSlot.showDirectorVideo = false;
        // Asks for one express ad with a 640 by 320 image, zero express width and height,
        // orientation 1 and load type UNKNOWN. The reward slot differs in orientation 2, load type
        // LOAD and a customData string.
        adSlot.imageWidth = 640;
        adSlot.imageHeight = 320;
        adSlot.expressWidth = 0.0F;
        adSlot.expressHeight = 0.0F;
        adSlot.customData = null;
        adSlot.userId = userId;
        adSlot.orientation = 1;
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
        adSlot.loadType = loadType;
        adSlot.userData = null;
        adSlot.durationSlotType = 0;

        // The load callback receives the view, showLast, this controller and the WeakAdRef created
        // above.
        adNative.loadFullScreenVideoAd(adSlot, new GdtInterstitialListener(view, showLast, this, fullScreenListener));
    }

    // ========== reward ==========

    /** 广点通激励加载（默认 codeId="9208023074110360"） */
    public void loadGdtReward(Activity activity, WeakReference view, String codeId) {
        // 记录已尝试的广告源（无论成功失败）
        HashSet rewardSources = this.loadedSources.get(AdSlotType.REWARD);
        // Records source 2 under REWARD. Unlike the interstitial loader there is no cache path
        // here, so every call loads a new ad.
        if (rewardSources == null) {
            rewardSources = new HashSet();
            this.loadedSources.put(AdSlotType.REWARD, rewardSources);
        }
        rewardSources.add(2);

        ClickAction.record(null);
        // showRewardAd always passes null, so that path always uses the default id.
        String id = (codeId != null) ? codeId : "9208023074110360";
        // The load callback is a BitmapUtils built from this controller, the activity, the view
        // and 1. The new RewardVideoAD then replaces rewardAdRef without the old reference being
        // cleared first.
        RewardVideoAD pangleRewardLoadListener = new RewardVideoAD(activity, id, new BitmapUtils(this, activity, view, 1), false);
        pangleRewardLoadListener.loadAD();
        this.rewardAdRef = new WeakReference<>(pangleRewardLoadListener);
    }

    /**
     * 穿山甲激励加载（默认 codeId="965349573"）
     */
    public void loadPangleReward(Context context, WeakReference view, String codeId) {
        // 记录已尝试的广告源（无论成功失败）
        HashSet rewardSources = this.loadedSources.get(AdSlotType.REWARD);
        // Records source 1 under REWARD. This loader does not write rewardAdRef.
        if (rewardSources == null) {
            rewardSources = new HashSet();
            this.loadedSources.put(AdSlotType.REWARD, rewardSources);
        }
        rewardSources.add(1);

        ClickAction.recordPangle(null);
        String adId = (codeId != null) ? codeId : "965349573";
        String adCount = AdManager.getQuota();
        TTAdLoadType loadType = TTAdLoadType.LOAD;
        // toJson(null) yields the string "null", and that string becomes customData.
        String gson = GsonHolder.GSON.toJson(null);
        // Same slot shape as the full-screen video, except for orientation 2, load type LOAD and
        // the customData string.
        AdSlot adSlot = new AdSlot();
        adSlot.codeId = adId;
        adSlot.adCount = 1;
        adSlot.canInterruptVideoPlay = true;
        adSlot.showDirectorVideo = false;
        adSlot.imageWidth = 640;
        adSlot.imageHeight = 320;
        adSlot.expressWidth = 0.0F;
        adSlot.expressHeight = 0.0F;
        adSlot.customData = gson;
        adSlot.userId = adCount;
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
        adSlot.loadType = loadType;
        adSlot.userData = null;
        adSlot.durationSlotType = 0;
        // 广告加载回调
        AdCallbackListener listener = new AdCallbackListener(this, context, view);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        adNative.loadRewardVideoAd(adSlot, listener);
    }

    // ========== splash ==========

    /**
     * 开屏广告展示——阻塞等待协程返回展示结果
     */
    @Override
    public boolean showSplashBlocking(Context ctx, AdRequest request, SyncView host) {
        // As in showInteractionBlocking, the host is wrapped weakly before it is passed to the
        // coroutine.
        WeakReference view = new WeakReference(host);
        Timber.d("-----showSplashAd:  " + request + " ");
        AdShowWeakCoroutine coroutine = new AdShowWeakCoroutine(request, this, ctx, view, null);
        // runBlocking declares InterruptedException; an interrupted wait shows no ad.
        try {
            return (Boolean) BuildersKt.runBlocking(Dispatchers.getIO(), coroutine);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * 广点通开屏加载（默认 codeId="9115078177253446"），只拉取不展示
     */
    public void loadGdtSplash(Context context, WeakReference view, String codeId) {
        // Records source 2 under SPLASH, then clears any earlier splash reference before the new
        // SplashAD takes its place.
        ClickAction.record(null);
        HashSet splashSources = this.loadedSources.get(AdSlotType.SPLASH);
        if (splashSources == null) {
            splashSources = new HashSet();
            this.loadedSources.put(AdSlotType.SPLASH, splashSources);
        }
        splashSources.add(2);

        if (this.splashAdRef != null) {
            this.splashAdRef.clear();
        }

        String adId = (codeId != null) ? codeId : "9115078177253446";
        AdCallbackListener gdtSplashListener = new AdCallbackListener(view, this, context);
        SplashAD gdtSplashAd = new SplashAD(context, adId, gdtSplashListener, 0);
        gdtSplashAd.fetchAdOnly();
        this.splashAdRef = new WeakReference<>(gdtSplashAd);
    }

    /** 穿山甲开屏加载（默认 codeId="890047037"） */
    public void loadPangleSplash(Context context, WeakReference view, String codeId) {
        // Source 1 is recorded before the screen is measured, so a failed load still makes the
        // next showSplashOrFallback call move on to source 2.
        ClickAction.recordPangle(null);
        // 1. 创建 AdNative
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);

        HashSet splashSources = this.loadedSources.get(AdSlotType.SPLASH);
        if (splashSources == null) {
            splashSources = new HashSet();
            this.loadedSources.put(AdSlotType.SPLASH, splashSources);
        }
        // 记录已尝试的广告源，下次改用下一个广告源
        splashSources.add(1);

        // 2. 获取屏幕尺寸
        int screenWidth = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        // The height starts at heightPixels and grows by the status bar dimension when that
        // resource exists; getIdentifier returns 0 when it does not. Width and height come from
        // the application context, while density comes from the given context.
        float screenHeight = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;

        int statusBarHeight = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeight > 0) {
            screenHeight += context.getApplicationContext().getResources().getDimensionPixelSize(statusBarHeight);
        }

        // 屏幕高度加状态栏高度，再减去偏移
        int redLineY = (int) screenHeight - statusBarOffset;

        // 像素换算为 dp（密度非正时按 1 计算）
        float density = context.getResources().getDisplayMetrics().density;
        // Example: widthPixels 1080, heightPixels 2160, a 72 px status bar, statusBarOffset 0 and
        // density 3 give redLineY 2232. They also give expressWidth 1080/3 + 0.5 = 360.5 and
        // expressHeight (int)(744 + 0.5) = 744. Only the height is truncated to a whole number.
        float expressWidth = context.getResources().getDisplayMetrics().widthPixels / (density <= 0.0F ? 1.0F : density) + 0.5F;
        float density2 = context.getResources().getDisplayMetrics().density;
        float expressHeight = (int) (redLineY / (density2 <= 0.0F ? 1.0F : density2) + 0.5F);

        // 3. 构建广告槽位参数
        String adId = (codeId != null) ? codeId : "890047037";
        String adCount = AdManager.getQuota();
        TTAdLoadType loadType = TTAdLoadType.LOAD;
        AdSlot adSlot = new AdSlot();
        adSlot.codeId = adId;
        adSlot.adCount = 1;
        adSlot.canInterruptVideoPlay = true;
        adSlot.showDirectorVideo = false;
        // imageWidth and imageHeight are pixel values, whereas expressWidth and expressHeight are
        // the dp values computed above.
        adSlot.imageWidth = screenWidth;
        adSlot.imageHeight = redLineY;
        adSlot.expressWidth = expressWidth;
        adSlot.expressHeight = expressHeight;
        adSlot.customData = null;
        adSlot.userId = adCount;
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
        adSlot.loadType = loadType;
        adSlot.userData = null;
        adSlot.durationSlotType = 0;
        // 4. 创建加载回调
        AdCallbackListener adLoadListener = new AdCallbackListener(this, context, view);
        // 5. 超时 3500 毫秒
        adNative.loadSplashAd(adSlot, adLoadListener, 3500);
    }

    /** 开屏广告按优先级选择尚未尝试的广告源，都已尝试则回调 showContent */
    public void showSplashOrFallback(Context context, WeakReference view, int source) {
        // Uses the same first-untried selection over the SPLASH set. There is no Activity check
        // here, because both splash loaders take a plain Context.
        HashSet splashSources = this.loadedSources.get(AdSlotType.SPLASH);
        Integer sourceId = null;
        if (splashSources != null) {
            for (Integer id : SOURCE_ORDER) {
                if (!splashSources.contains(id)) {
                    sourceId = id;
                    break;
                }
            }
        }

        // Source 1 loads the Pangle splash and source 2 loads the Gdt splash, in both cases with
        // the default code id. Any other result calls showContent with the caller's source.
        if (sourceId == null || sourceId != 1) {
            if (sourceId == null || sourceId != 2) {
                SyncView syncView = (SyncView) view.get();
                if (syncView != null) syncView.showContent(source);
            } else {
                loadGdtSplash(context, view, null);
            }
        } else {
            loadPangleSplash(context, view, null);
        }
    }

    /** The key the app registers this module under in its handler map. */
    public final String getKey() {
        // Returns the same constant for every instance.
        return "ad";
    }
}
