package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class AddFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button sendButton;
    public final EditText contentInput;
    public final ImageView attachButton;
    public final TextView countText;
    /** The same views under the other names the code uses. */
    public final EditText editContent;
    public final ImageView imagePreview;

    public AddFeedbackBinding(LinearLayout rootView, Button sendButton, EditText contentInput, ImageView attachButton, TextView countText) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.contentInput = contentInput;
        this.attachButton = attachButton;
        this.countText = countText;
        this.editContent = contentInput;
        this.imagePreview = attachButton;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
