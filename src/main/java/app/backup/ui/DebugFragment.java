/*
 * Shows a debug screen with version and account information, a backup button, an optional login
 * entry and an action button. On view creation, and again after a pending action runs, it hides
 * the content area and launches VersionInfoLoader in the lifecycle scope. The backup button uses
 * ClickHandler kind 0. The login entry uses kind 1 and is wired only when the user is not logged
 * in.
 */
package app.backup.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melnolia.pbzs.ui.ScenesActivity;

import app.binding.FragmentDebugBinding;
import app.sync.SessionManager;
import app.ui.base.UserEventFragment;
import app.util2.AppUtils;

import keepalive.ProjectSortKey;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.binding.ViewBindingDelegate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DebugFragment extends UserEventFragment {
    /**
     * Holds the view binding built by DebugBindingInflater; getBinding reads it through the
     * property reference below.
     */
    public final ViewBindingDelegate debugBindingDelegate = setBindingFactory(DebugBindingInflater.INSTANCE);
    /**
     * Property metadata passed to the delegate; index 0 is its only entry and is the one
     * getBinding uses.
     */
    public static final KProperty[] $$delegatedProperties = {new PropertyReference1Impl(DebugFragment.class, "debugBinding", "getDebugBinding()Lcom/melnolia/pbzs/databinding/FragmentDebugBinding;", 0)};

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        return "调试信息";
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // 8 is View.GONE, so the content area is hidden each time the loader is launched.
        getBinding().contentLayout.setVisibility(8);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionInfoLoader(this, null));
        Button button = getBinding().backupButton;
        AppUtils.setClickAction(new ClickHandler(this, 0), button);
        // The login entry gets its text and click action only for a logged-out user; otherwise it
        // keeps its layout defaults.
        if (!SessionManager.userModel.isLoggedIn()) {
            TextView textView = getBinding().loginText;
            textView.setText("密码登录");
            AppUtils.setClickAction(new ClickHandler(this, 1), textView);
        }
        Button button2 = getBinding().actionButton;
        AppUtils.setClickAction(new ProjectSortKey(20), button2);
    }

    /** Shows the version and account information. */
    public final void setText(CharSequence text) {
        getBinding().statusText.setText(text);
    }

    /**
     * Reads the binding from the delegate using the single property reference.
     */
    public final FragmentDebugBinding getBinding() {
        KProperty kProperty = $$delegatedProperties[0];
        return (FragmentDebugBinding) ViewBindingDelegate.getValue(this, kProperty);
    }

    @Override
    public final void runPendingAction() {
        // Repeats the hide-and-load steps of onViewCreated after the base action runs, so the
        // shown information is reloaded.
        super.runPendingAction();
        getBinding().contentLayout.setVisibility(8);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionInfoLoader(this, null));
    }
}
