/*
 * Reward-video callbacks read the current ad from the controller's weak rewardAdRef and forward
 * each lifecycle event to the weakly held SyncView. If that view has been collected, a callback
 * does nothing. onError hands control back to AdController.showRewardAd. The static scale helper
 * shares no state with the listener.
 */
package util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.Map;

import ad.AdController;
import app.sync.SyncView;
import timber.log.Timber;

/**
 * Bitmap scaling, and (R8 merged it here) AdController's GDT reward-video listener: built by
 * AdController.loadGdtReward as new BitmapUtils(controller, activity, view, 1). It shows the cached ad,
 * reports to the weakly held SyncView with 2 (the GDT source, as the interstitial listener does) and on
 * an error moves on to the next reward source.
 */
public final class BitmapUtils implements RewardVideoADListener {
    private final AdController manager;
    private final Activity activity;
    /**
     * Held weakly so the ad listener does not keep the view alive; every callback re-reads it and
     * skips the call when the referent is gone.
     */
    private final WeakReference view;

    public BitmapUtils(AdController manager, Activity activity, WeakReference view, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.view = view;
    }

    /**
     * Scales to exactly width by height with filtering (last argument true) and ignores the aspect
     * ratio; for example, a 200x100 bitmap scaled to 50, 50 comes out 50x50, squashed
     * horizontally.
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    @Override
    public void onADLoad() {
    }

    @Override
    public void onVideoCached() {
        // Either the field or its referent may be null (not yet loaded, or collected); both give a
        // null ad and nothing is shown.
        RewardVideoAD ad = manager.rewardAdRef == null ? null : (RewardVideoAD) manager.rewardAdRef.get();
        // Shows only an ad that is valid and not yet shown, so a repeated cache callback cannot
        // show the same ad twice.
        if (ad != null && !ad.hasShown() && ad.isValid()) {
            SyncView callback = (SyncView) view.get();
            if (callback != null) {
                // The view is told before showAD opens the ad over the activity.
                callback.setVisibility(2);
            }
            ad.showAD(activity);
        }
    }

    @Override
    public void onADShow() {
        SyncView callback = (SyncView) view.get();
        if (callback != null) {
            callback.showEmpty(2);
        }
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward(Map<String, Object> map) {
        SyncView callback = (SyncView) view.get();
        if (callback != null) {
            // The reward is reported through showMessage with no text.
            callback.showMessage(null);
        }
    }

    @Override
    public void onADClick() {
        SyncView callback = (SyncView) view.get();
        if (callback != null) {
            callback.showProgress(2);
        }
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onADClose() {
        SyncView callback = (SyncView) view.get();
        if (callback != null) {
            callback.clearView();
        }
    }

    @Override
    public void onError(AdError adError) {
        // Code and message are logged only for a non-null error; a null error logs the word null.
        Timber.d("-showGDT reward--onError " + (adError != null ? adError.getErrorCode() + " " + adError.getErrorMsg() : null));
        // The same controller, activity and weak view are passed on, so the next source reports to
        // the same SyncView.
        AdController.showRewardAd(manager, activity, view, 2);
    }
}
