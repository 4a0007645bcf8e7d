/*
 * Single callback object for both ad listener interfaces used for a reward video load. It shows an
 * ad once it is cached, closes the fragment's loading UI when an ad appears, and reports earned
 * rewards through the view model. On failure it switches to the other source through the
 * fragment's shared pendingRequests set. params and extras are passed on unchanged to the fallback
 * load and to the reward report.
 */
package app.reward;

import adinteraction.RewardInteractionListener;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import app.share.ToastUtils;
import timber.log.Timber;

/**
 * pendingRequests records failed sources: 1 for the CSJ onError(int, String) and 2 for the GDT
 * onError(AdError). Each failure falls back to the other source unless that one has already
 * failed. In that case loading ends with a toast.
 */
public final class RewardAdListener implements RewardVideoADListener, TTAdNative.RewardVideoAdListener {

    public final RewardVideoFragment host;
    public final HashMap params;
    public final Map extras;


    public RewardAdListener(RewardVideoFragment host,HashMap params,Map extras) {
        this.host = host;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public void onError(int errorCode, String message) {
        host.pendingRequests.add(1);
        if (!host.pendingRequests.contains(2)) {
            host.showGdtAd(params,extras);
        } else {
            host.dismissLoading(true);
            ToastUtils.showToast(2131886551);
        }
        Timber.d("--loadRewardVideoAd error " + errorCode + "  " + message + " ");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd rewardAd) {
        Timber.d("onRewardVideoCached: ");
        Fragment fragment = host;
        // The interaction listener is attached before the ad is shown; requireActivity throws
        // IllegalStateException if the fragment is no longer attached.
        rewardAd.setRewardAdInteractionListener(new RewardInteractionListener(fragment,params, 9, false));

        rewardAd.showRewardVideoAd(fragment.requireActivity());
    }




    @Override
    public void onADClick() {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onADLoad() {

    }

    @Override
    public void onADShow() {
        Timber.d("onADShow: ");
        // Loading closes with false when an ad appears, while both failure paths pass true.
        host.dismissLoading(false);
    }

    @Override
    public void onError(AdError adError) {
        Timber.d("onError: " + adError);
        host.pendingRequests.add(2);
        if (!host.pendingRequests.contains(1)) {
            host.showTtAd(params,extras);
        } else {
            host.dismissLoading(true);
            ToastUtils.showToast(2131886551);
        }
    }

    @Override
    public void onReward(Map map) {
        Timber.d("onReward: ---- " + map);
        // transId stays null when the map or its entry is missing; any other value is turned into
        // its string form before the report job is launched.
        Object transId = null;
        if (map != null)
            transId = map.get("transId");

        RewardViewModel viewModel = host.getViewModel();
        String transId2 = null;
        if (transId != null)
            transId2 = transId.toString();

        viewModel.getClass();
        viewModel.launch(new ReportSubmitJob(params, transId2,viewModel,null));
    }

    @Override
    public void onVideoCached() {
        RewardVideoAD rewardVideoAd = host.rewardVideoAd;
        if (rewardVideoAd != null) {
            // Only an ad that has not been shown yet and is still valid is shown, so a repeated
            // cache callback does not show it twice.
            boolean hasShown = rewardVideoAd.hasShown();
            if (!hasShown && rewardVideoAd.isValid()) {
                rewardVideoAd.showAD(host.requireActivity());
            }
        }
    }

    @Override
    public void onVideoComplete() {
        Timber.d("onVideoComplete: ");
    }
}
