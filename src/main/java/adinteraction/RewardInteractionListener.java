package adinteraction;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;

import app.reward.ReportSubmitJob;
import app.reward.RewardVideoFragment;
import app.reward.RewardViewModel;
import timber.log.Timber;

/**
 * The CSJ (Pangle) counterpart of RewardAdListener's GDT callbacks while RewardVideoFragment shows a
 * rewarded video: showing closes the loading dialog a little later, and an arrived reward is reported
 * with the request's params, once (reported starts as given). kind is the call site's number (9).
 */
public final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    private final Fragment host;
    private final HashMap params;
    private boolean reported;

    public RewardInteractionListener(Fragment host, HashMap params, int kind, boolean reported) {
        this.host = host;
        this.params = params;
        this.reported = reported;
    }

    @Override
    public void onAdShow() {
        Timber.d("onAdShow: ");
        ((RewardVideoFragment) host).dismissLoading(false);
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoError() {
        Timber.d("onVideoError: ");
        ((RewardVideoFragment) host).dismissLoading(true);
    }

    @Override
    public void onRewardVerify(boolean verify, int amount, String name, int code, String msg) {
        Timber.d("onRewardVerify: " + verify + "  " + amount + "  " + name + "  " + code + "  " + msg);
    }

    @Override
    public void onRewardArrived(boolean arrived, int type, Bundle extra) {
        Timber.d("onRewardArrived: " + arrived + "  " + type + "  " + extra);
        if (!arrived || reported) {
            return;
        }
        reported = true;
        RewardViewModel viewModel = ((RewardVideoFragment) host).getViewModel();
        viewModel.launch(new ReportSubmitJob(params, null, viewModel, null));
    }

    @Override
    public void onSkippedVideo() {
    }
}
