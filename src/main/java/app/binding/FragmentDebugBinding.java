package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentDebugBinding implements ViewBinding {
    public final ScrollView rootView;
    public final Button loginText;
    public final Button resultText;
    public final Button statusText;
    public final TextView actionButton;
    public final TextView backupButton;
    public final LinearLayout contentLayout;

    public FragmentDebugBinding(ScrollView rootView, Button loginText, Button resultText, Button statusText, TextView actionButton, TextView backupButton, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.loginText = loginText;
        this.resultText = resultText;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.backupButton = backupButton;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
