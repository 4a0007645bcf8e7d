package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class PermissionDialogBinding implements ViewBinding {
    public final View rootView;

    public PermissionDialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
