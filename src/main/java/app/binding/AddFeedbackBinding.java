package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class AddFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button countText;
    public final EditText attachButton;
    public final ImageView contentInput;
    public final TextView sendButton;

    public AddFeedbackBinding(LinearLayout rootView, Button countText, EditText attachButton, ImageView contentInput, TextView sendButton) {
        this.rootView = rootView;
        this.countText = countText;
        this.attachButton = attachButton;
        this.contentInput = contentInput;
        this.sendButton = sendButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
