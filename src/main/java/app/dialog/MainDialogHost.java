package app.dialog;

import android.view.ViewGroup;

import app.deferred.SwitchLambda;
import app.recommend.DeferredTask;
import app.sync.SyncView;

import com.melnolia.pbzs.ui.home.MainActivity;

/**
 * Adapter that lets MainActivity act as a dialog host. Only show, hide, setTab and getActivity do
 * anything.
 */
public final class MainDialogHost implements DialogControl, SyncView {
    public final SwitchLambda showAction;
    public final MainActivity activity;
    public final DeferredTask hideAction;

    public MainDialogHost(SwitchLambda showAction, MainActivity mainActivity, DeferredTask hideAction) {
        this.showAction = showAction;
        this.activity = mainActivity;
        this.hideAction = hideAction;
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final ViewGroup getContainer() {
        // There is never a container, so callers must handle null.
        return null;
    }

    @Override
    public final androidx.fragment.app.FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    public final void hide() {
        this.hideAction.invoke();
    }

    @Override
    public final void setCancelable(int i) {
    }

    @Override
    public final void setGravity(int i) {
    }

    @Override
    public final void setMode(int i) {
    }

    @Override
    public final void setOrientation(int i) {
    }

    @Override
    public final void showMessage(String str) {
    }

    @Override
    public final void show() {
        this.showAction.invoke();
    }

    @Override
    public final void setTab(int i) {
        this.activity.i(i);
    }
}
