package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.SwitchButton;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class ConfirmDialogBinding implements ViewBinding {
    public final View rootView;
    public final SwitchButton adaptUiSwitch;
    public final SwitchButton notificationSwitch;

    public ConfirmDialogBinding(View rootView, SwitchButton adaptUiSwitch, SwitchButton notificationSwitch) {
        this.rootView = rootView;
        this.adaptUiSwitch = adaptUiSwitch;
        this.notificationSwitch = notificationSwitch;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
