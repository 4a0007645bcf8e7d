/*
 * Runnable whose classId picks one of two fragment actions. 0 runs a login-gated reward load and
 * shows a toast; any other value dismisses the fragment's loading dialog.
 */
package app.reward;

import app.dialog.SimpleDialog;
import app.share.ToastUtils;
import app.ui.base.UserEventFragment;

public final class ActionRunnable implements Runnable {
    public final int classId;
    public final RewardVideoFragment fragment;

    public ActionRunnable(RewardVideoFragment rewardVideoFragment, int i) {
        this.classId = i;
        this.fragment = rewardVideoFragment;
    }

    @Override
    public final void run() {
        RewardVideoFragment host = fragment;
        switch (this.classId) {
            case 0:
                UserEventFragment.runIfLoggedIn(host, null, new ActionInvoker(host, 0), 7);
                ToastUtils.showToast(2131886255);
                break;
            default:
                SimpleDialog alertDialogHolder = host.loadingDialog;
                if (alertDialogHolder != null) {
                    alertDialogHolder.dismiss();
                }
                // Clearing the field after dismissing means a later run finds null and skips the
                // dismiss.
                host.loadingDialog = null;
                break;
        }
    }
}
