package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.SwitchButton;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentWidgetKeepRunBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout actionRow;
    public final FrameLayout permissionRow;
    public final FrameLayout switchButton;
    public final SwitchButton button;
    public final TextView descriptionText;
    public final TextView statusText;

    public FragmentWidgetKeepRunBinding(LinearLayout rootView, FrameLayout actionRow, FrameLayout permissionRow, FrameLayout switchButton, SwitchButton button, TextView descriptionText, TextView statusText) {
        this.rootView = rootView;
        this.actionRow = actionRow;
        this.permissionRow = permissionRow;
        this.switchButton = switchButton;
        this.button = button;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
