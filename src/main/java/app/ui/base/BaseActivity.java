/*
 * Base activity that implements HostCallbacks for its fragments and locks portrait orientation on
 * create. It passes one activity result to the login SDK's result handler. After either
 * setContentView overload, unless the activity is a ScenesActivity, it sets fitsSystemWindows on
 * the first content child. showMessage and invalidateMenu do nothing here, so a subclass must
 * override them before anything forwarded by BaseFragment shows up.
 */
package app.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.tencent.tauth.Tencent;

import java.util.HashMap;

import app.recommend.AdHandler;
import app.backup.BackupState;
import app.startup.Dialog2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity
        implements app.ui.base.HostCallbacks {

    /**
     * Left empty, so BaseFragment.setTitle and showMessage, which end up here, show nothing unless
     * a subclass overrides this.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public final void setStatusBarColor(int color) {
        Window window = getWindow();

        if (window != null) {
            // This colors the status bar. Nothing happens when there is no window.
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void invalidateMenu(View view) {

    }

    /**
     * ScenesActivity opts out, so its content child keeps its own fitsSystemWindows setting.
     */
    public boolean shouldApplyInsets() {
        return !(this instanceof ScenesActivity);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppContext appContext = AppContext.application;
        // Throws when AppContext.application is null, so the forwarding below never runs without
        // an application.
        Intrinsics.checkNotNull(appContext);

        Object handlers = appContext.handlerMap.handlers;

        // handlers must be a HashMap or the cast throws ClassCastException. A missing key or a
        // handler that is not a Dialog2 makes the check below fail. For example, request code
        // 11101 with a Dialog2 under "PreLoginDialog" is forwarded, and the same code with no such
        // entry is not.
        AdHandler weTaskHandler = ((HashMap<?, AdHandler>) handlers).get("PreLoginDialog");

        if (((Object) weTaskHandler instanceof Dialog2 ? (Dialog2) (Object) weTaskHandler : null) != null && requestCode == 11101) {

            Tencent.onActivityResultData(requestCode, resultCode, data, BackupState.uiListener);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from requesting portrait is swallowed, so onCreate finishes in the current
        // orientation.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignored) {
        }

    }

    /**
     * Flags are merged into the current visibility rather than replaced. True ORs in 9216. False
     * ORs in 1024 and ANDs with -8193, which clears the 8192 bit, and leaves all other bits as
     * they were.
     */
    public void setFullscreen(boolean fullscreen) {
        View decorView = this.getWindow().getDecorView();

        int flags = decorView.getSystemUiVisibility();

        if (fullscreen) {
            flags |= 9216;
        } else {
            flags |= 1024;
            flags &= -8193;
        }

        decorView.setSystemUiVisibility(flags);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (this.shouldApplyInsets()) {
            View contentView;

            // Only the first child of android.R.id.content is changed. A content view that is not
            // a ViewGroup, or one with no children, leaves everything untouched.
            if ((contentView = this.findViewById(android.R.id.content)) instanceof ViewGroup) {

            } else {
                contentView = null;
            }

            ViewGroup contentGroup;

            if ((contentGroup = (ViewGroup) contentView) != null) {

                View firstChild = contentGroup.getChildAt(0);

                if (firstChild != null) {

                    firstChild.setFitsSystemWindows(true);
                }
            }

        }
    }

    /**
     * Same inset handling as the layout-ID overload, but this one can be overridden and view must
     * be non-null.
     */
    @Override
    public void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        if (this.shouldApplyInsets()) {
            View contentView;
            if ((contentView = this.findViewById(android.R.id.content)) instanceof ViewGroup) {

            } else {
                contentView = null;
            }

            ViewGroup contentGroup;

            if ((contentGroup = (ViewGroup) contentView) != null) {

                View firstChild = contentGroup.getChildAt(0);

                if (firstChild != null) {

                    firstChild.setFitsSystemWindows(true);
                }
            }

        }
    }
}
