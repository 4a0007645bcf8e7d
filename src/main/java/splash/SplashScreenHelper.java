package splash;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.ViewAction;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * The launch splash: a view with the window background laid over the launcher's window until
 * dismiss(). dismiss hands the splash to onExit as a ViewAction (kind 0: run() takes it off the
 * window), once. closeRequested records that the launcher closed it while it was still showing.
 */
public final class SplashScreenHelper {
    public final AtomicBoolean isShowing = new AtomicBoolean(true);
    public final AtomicBoolean closeRequested = new AtomicBoolean(false);
    private final FrameLayout splashView;
    private final Function1 onExit;

    public SplashScreenHelper(Activity activity, Function1 onExit) {
        this.onExit = onExit;
        splashView = new FrameLayout(activity);
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        splashView.setBackground(a.getDrawable(0));
        a.recycle();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(splashView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (isShowing.compareAndSet(true, false)) {
            onExit.invoke(new ViewAction(0, splashView));
        }
    }
}
