/*
 * Forwards DialogControl and SyncView calls to MainActivity. show and hide run the two lambdas
 * passed to the constructor, showEmpty passes its argument to the activity, and getContainer
 * returns null.
 */
package app.dialog;

import android.view.ViewGroup;

import app.deferred.SwitchLambda;
import app.recommend.DeferredTask;
import app.sync.SyncView;

import com.melnolia.pbzs.ui.home.MainActivity;

/**
 * Adapter that lets MainActivity act as a dialog host. Only show, hide, showEmpty and getActivity do
 * anything.
 */
public final class MainDialogHost implements DialogControl, SyncView {
    /**
     * Run on each show call, as hideAction is on each hide call. Both take no arguments and their
     * results are ignored.
     */
    public final DeferredTask showAction;
    public final MainActivity activity;
    public final SwitchLambda hideAction;

    public MainDialogHost(DeferredTask showAction, MainActivity mainActivity, SwitchLambda hideAction) {
        this.showAction = showAction;
        this.activity = mainActivity;
        this.hideAction = hideAction;
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final ViewGroup getContainer() {
        // Always null, so callers cannot attach views through this host.
        return null;
    }

    @Override
    public final androidx.fragment.app.FragmentActivity getActivity() {
        return this.activity;
    }

    public final void hide() {
        this.hideAction.invoke();
    }

    /**
     * This setter and the next three accept their argument and ignore it.
     */
    public final void setCancelable(int i) {
    }

    public final void setGravity(int i) {
    }

    public final void setMode(int i) {
    }

    public final void setOrientation(int i) {
    }

    @Override
    public final void showMessage(String str) {
    }

    @Override
    public final void show() {
        this.showAction.invoke();
    }

    public final void showEmpty(int i) {
        this.activity.showEmpty(i);
    }

    /** The rest of SyncView: the host has no content of its own to show. */
    @Override
    public final void clearView() {
    }

    @Override
    public final void setVisibility(int i) {
    }

    @Override
    public final void showContent(int i) {
    }

    @Override
    public final void showError(int i) {
    }

    @Override
    public final void showProgress(int i) {
    }
}
