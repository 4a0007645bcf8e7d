/*
 * Binds a rewarded-ad flow to a host fragment by acting as a SyncView: its show callbacks close a
 * progress dialog and its message callback records that a reward was granted. The constructor
 * starts AdSetupCoroutine in the fragment's lifecycle scope. showDialog builds a new loader, shows
 * a SimpleDialog and starts AdShowCoroutine. The rewarded flag is shared with
 * RewardToastCoroutine, which reads it to decide whether to show a toast. release dismisses the
 * dialog at once, then releases and clears the loader.
 */
package app.ads;


import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.compat.DispatchRunnable;
import app.dialog.SimpleDialog;
import app.sync.SyncView;
import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.Intrinsics;

import com.melnolia.pbzs.AppContext;

import kotlinx.coroutines.BuildersKt;

import app.dialog.SimpleDialog;

import timber.log.Timber;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AdController implements SyncView {
    public final BaseBindingFragment host;
    public ad.AdController loader;
    /**
     * Set to true by showMessage and never reset in this class; atomic because
     * RewardToastCoroutine reads it from a coroutine.
     */
    public final AtomicBoolean rewarded;
    public SimpleDialog dialog;

    public AdController(BaseBindingFragment baseBindingFragment) {
        this.host = baseBindingFragment;
        this.rewarded = new AtomicBoolean(false);
        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseBindingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdSetupCoroutine(this, null));
    }

    @Override
    public final void clearView() {
    }

    @Override
    public final ViewGroup getContainer() {
        return null;
    }

    /**
     * With immediately true, dismisses and forgets the dialog right away. Otherwise, if a dialog
     * exists and the fragment has a view, posts a DispatchRunnable with code 2 one second later;
     * with no view, nothing is posted.
     */
    public final void dismissDialog(boolean immediately) {
        if (immediately) {
            SimpleDialog alertDialogHolder = this.dialog;
            if (alertDialogHolder != null) {
                alertDialogHolder.dismiss();
            }
            this.dialog = null;
            return;
        }
        if (this.dialog != null) {
            View view = this.host.getView();
            if (view != null) {
                view.postDelayed(new DispatchRunnable(2, this), 1000L);
            }
        }
    }

    @Override
    public final FragmentActivity getActivity() {
        FragmentActivity requireActivity = this.host.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        return requireActivity;
    }

    public final void release() {
        dismissDialog(true);
        ad.AdController adLoader = this.loader;
        if (adLoader != null) {
            adLoader.release();
        }
        this.loader = null;
    }

    @Override
    public final void setVisibility(int visibility) {
    }

    public final void showDialog() {
        ad.AdController adLoader = this.loader;
        if (adLoader != null) {
            adLoader.release();
            this.loader = null;
        }
        // After the release above, loader is always null here, so each call builds a new one.
        if (this.loader == null) {
            // Throws if AppContext.application has not been set yet.
            AppContext appContext = AppContext.application;
            Intrinsics.checkNotNull(appContext);
            appContext.adProvider.getClass();
            this.loader = new ad.AdController();
        }
        Fragment fragment = this.host;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        SimpleDialog simpleDialog = new SimpleDialog(requireContext, 2131952792);
        simpleDialog.show();
        // Kept so that dismissDialog and release can close it later.
        this.dialog = simpleDialog;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdShowCoroutine(this, null));
    }

    @Override
    public final void showEmpty(int code) {
        // Both show callbacks close the dialog after a one-second delay rather than at once.
        dismissDialog(false);
    }

    @Override
    public final void showContent(int code) {
        dismissDialog(false);
    }

    @Override
    public final void showProgress(int code) {
    }

    @Override
    public final void showError(int code) {
    }

    @Override
    public final void showMessage(String message) {
        // Any message, whatever its text, counts as the reward signal.
        Timber.d("onReward: ----  " + message + " ");
        this.rewarded.set(true);
    }
}
