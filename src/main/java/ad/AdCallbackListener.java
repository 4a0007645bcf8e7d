/*
 * Drives ad display for one SyncView across reward-video loading and playback and two kinds of
 * splash ad, serving as every listener those SDK calls need. Each UI step reads the SyncView from
 * adRef at call time and is skipped if it has been collected. Failures hand control back to
 * AdController: reward load or playback errors call AdController.showRewardAd with 1, a
 * CSJSplashAdListener load failure calls showSplashOrFallback with 1, and SplashAD failures call
 * it with 2. Once a reward video is cached, a fresh listener over the same references is attached
 * before the video is shown.
 */
package ad;

import kotlin.Unit;
import timber.log.Timber;
import app.sync.SyncView;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class AdCallbackListener implements TTRewardVideoAd.RewardAdInteractionListener, TTAdNative.RewardVideoAdListener, SplashADListener, TTAdNative.CSJSplashAdListener {
    public final AdController manager;
    public final Context context;
    /**
     * Holds the SyncView that receives every UI update; each callback re-reads it and does nothing
     * for that step once the reference is cleared.
     */
    public final WeakReference adRef;

    public AdCallbackListener(AdController manager, Context context, WeakReference adRef) {
        this.manager = manager;
        this.context = context;
        this.adRef = adRef;
    }

    /**
     * Sets the same three fields as the other constructor in another parameter order;
     * onRewardVideoCached builds its interaction listener with this form.
     */
    public AdCallbackListener(WeakReference adRef, AdController manager, Context context) {
        this.adRef = adRef;
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onAdClose() {
        Timber.d("onAdClose: ");
        SyncView callback = (SyncView) this.adRef.get();
        if (callback != null) {
            callback.clearView();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        Timber.d("onAdVideoBarClick: ");
        SyncView callback = (SyncView) this.adRef.get();
        if (callback != null) {
            callback.showProgress(1);
        }
    }

    @Override
    public void onRewardArrived(boolean arrived, int amount, Bundle extra) {
        Timber.d("onRewardArrived: " + arrived + "  " + amount + " " + extra);
        if (arrived) {
            SyncView callback = (SyncView) this.adRef.get();
            if (callback != null) {
                callback.showMessage(null);
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        Timber.d("--loadRewardVideoAd error " + code + "  " + msg + " ");
        // A reward load failure retries through AdController.showRewardAd with the same manager,
        // context and view reference, passing the same 1 that onVideoError uses.
        AdController.showRewardAd(this.manager, this.context, this.adRef, 1);
    }

    @Override
    public void onRewardVerify(boolean verify, int type, String transId, int amount, String itemId) {
        Timber.d("onRewardVerify: " + verify + "  " + type + "  " + transId + "   " + amount + "  " + itemId);
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd vfAd) {
        Timber.d("onRewardVideoCached: ");
        // The new listener shares adRef, so close, click, show and reward callbacks from the
        // playing video update the same SyncView as the load callbacks.
        vfAd.setRewardAdInteractionListener(new AdCallbackListener(this.adRef, this.manager, this.context));
        SyncView adAdView = (SyncView) this.adRef.get();
        // The video is shown only when both the view and its activity still exist; otherwise the
        // cached ad stays unshown and no fallback is requested.
        if (adAdView != null) {
            FragmentActivity activity = adAdView.getActivity();
            if (activity != null) {
                vfAd.showRewardVideoAd(activity);
            }
        }
    }

    @Override
    public void onSkippedVideo() {
        Timber.d("onSkippedVideo: ---");
    }

    @Override
    public void onVideoError() {
        AdController.showRewardAd(this.manager, this.context, this.adRef, 1);
    }

    @Override
    public void onAdShow() {
        Timber.d("onAdShow: ");
        SyncView callback = (SyncView) this.adRef.get();
        if (callback != null) {
            callback.showEmpty(1);
        }
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        Timber.d("----onSplashLoadFail---- " + error.getCode() + "   " + error.getMsg());
        // A load failure on this splash path asks the controller for the next option with 1; the
        // SplashAD failure paths below pass 2.
        this.manager.showSplashOrFallback(this.context, this.adRef, 1);
    }

    @Override
    public void onADClicked() {
        SyncView callback = (SyncView) this.adRef.get();
        if (callback != null) {
            callback.showProgress(2);
        }
    }

    @Override
    public void onADDismissed() {
        SyncView callback = (SyncView) this.adRef.get();
        if (callback != null) {
            callback.clearView();
        }
    }

    @Override
    public void onADExposure() {
        SyncView callback = (SyncView) this.adRef.get();
        if (callback != null) {
            callback.showEmpty(2);
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        // manager.splashAdRef holds the SplashAD being loaded; if that reference or its target is
        // gone, control drops to the fallback at the end.
        Reference reference = this.manager.splashAdRef;
        if (reference != null) {
            SplashAD gdtSplashAd = (SplashAD) reference.get();
            if (gdtSplashAd != null) {
                Timber.d("----onADLoaded-----");
                SyncView callback = (SyncView) this.adRef.get();
                Unit result = Unit.INSTANCE;
                Unit unit;
                // A null unit means the ad could not be handled and the next source is tried
                handled: {
                    // With a live view and container, setVisibility(2) runs before showAd and
                    // showError(2) after; unit stays non-null only if the view still exists after
                    // showAd.
                    if (callback != null) {
                        ViewGroup container = callback.getContainer();
                        if (container != null) {
                            SyncView callback2 = (SyncView) this.adRef.get();
                            if (callback2 != null) {
                                callback2.setVisibility(2);
                            }
                            gdtSplashAd.showAd(container);
                            SyncView callback3 = (SyncView) this.adRef.get();
                            if (callback3 != null) {
                                callback3.showError(2);
                                unit = result;
                            } else {
                                unit = null;
                            }
                            if (unit != null) {
                                break handled;
                            }
                        }
                    }
                    // Reached when there is no view, no container, or the view vanished during
                    // showAd; showContent(2) runs if the view exists now, and only its absence
                    // makes unit null.
                    SyncView callback4 = (SyncView) this.adRef.get();
                    if (callback4 != null) {
                        callback4.showContent(2);
                    } else {
                        result = null;
                    }
                    unit = result;
                }
                // For example, a live view without a container gets showContent(2) and returns
                // here, so no fallback is requested.
                if (unit != null) {
                    return;
                }
            }
        }
        // Reached when splashAdRef is null, its ad was collected, or the view is gone at both
        // checks; the controller is then asked for a fallback with 2.
        Timber.d("----onADLoaded-----  gdtSplashAd is null");
        this.manager.showSplashOrFallback(this.context, this.adRef, 2);
    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADTick(long timeToClose) {
    }

    @Override
    public void onNoAD(AdError error) {
        StringBuilder sb = new StringBuilder();
        sb.append("----onNoAD----- ");
        // A null error is logged as null rather than dereferenced, and the fallback below still
        // runs.
        sb.append(error != null ? Integer.valueOf(error.getErrorCode()) : null);
        sb.append("  ");
        sb.append(error != null ? error.getErrorMsg() : null);
        Timber.d(sb.toString());
        this.manager.showSplashOrFallback(this.context, this.adRef, 2);
    }
}
