/*
 * Holds the debug screen's ScrollView root, three buttons, result and status text views, and a
 * content LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentDebugBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button actionButton;
    public final Button backupButton;
    public final Button loginText;
    public final TextView resultText;
    public final TextView statusText;
    public final LinearLayout contentLayout;

    /**
     * actionButton, backupButton and loginText are all Buttons, and resultText precedes
     * statusText. These two runs of same-typed parameters must be passed in exactly this order,
     * because a swap still compiles.
     */
    public FragmentDebugBinding(ScrollView rootView, Button actionButton, Button backupButton, Button loginText, TextView resultText, TextView statusText, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.backupButton = backupButton;
        this.loginText = loginText;
        this.resultText = resultText;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
