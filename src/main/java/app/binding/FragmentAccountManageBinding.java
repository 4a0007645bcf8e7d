package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentAccountManageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RelativeLayout sidePane;

    public FragmentAccountManageBinding(LinearLayout rootView, RelativeLayout sidePane) {
        this.rootView = rootView;
        this.sidePane = sidePane;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
