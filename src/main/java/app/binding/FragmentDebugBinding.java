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
    public final Button backupButton;
    public final Button statusText;
    public final Button button3;
    public final TextView textView;
    public final TextView textView2;
    public final LinearLayout linearLayout;

    public FragmentDebugBinding(ScrollView rootView, Button backupButton, Button statusText, Button button3, TextView textView, TextView textView2, LinearLayout linearLayout) {
        this.rootView = rootView;
        this.backupButton = backupButton;
        this.statusText = statusText;
        this.button3 = button3;
        this.textView = textView;
        this.textView2 = textView2;
        this.linearLayout = linearLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
