/*
 * Holds the discovery tab's LinearLayout root, five FrameLayout entries and a status bar view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class HomeDiscoveryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout flDay;
    public final FrameLayout flMonth;
    public final FrameLayout flYear;
    public final FrameLayout viewSync;
    public final FrameLayout flProject;
    /**
     * statusBarView is typed as a plain View, so callers get only View methods without a cast.
     */
    public final View statusBarView;

    /**
     * The five FrameLayout parameters are interchangeable to the compiler, so flDay, flMonth,
     * flYear, viewSync and flProject must be passed in this order.
     */
    public HomeDiscoveryBinding(LinearLayout rootView, FrameLayout flDay, FrameLayout flMonth, FrameLayout flYear, FrameLayout viewSync, FrameLayout flProject, View statusBarView) {
        this.rootView = rootView;
        this.flDay = flDay;
        this.flMonth = flMonth;
        this.flYear = flYear;
        this.viewSync = viewSync;
        this.flProject = flProject;
        this.statusBarView = statusBarView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
