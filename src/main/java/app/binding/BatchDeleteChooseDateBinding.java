package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class BatchDeleteChooseDateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final TextView textView;
    public final TextView textView2;

    public BatchDeleteChooseDateBinding(LinearLayout rootView, Button button, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.button = button;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
