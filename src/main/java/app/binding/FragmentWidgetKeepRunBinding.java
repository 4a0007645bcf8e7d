package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.SwitchButton;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class FragmentWidgetKeepRunBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout actionRow;
    public final FrameLayout permissionRow;
    public final FrameLayout switchRow;
    public final SwitchButton button;
    /** The same switch under the other name the code uses. */
    public final SwitchButton switchButton;
    public final TextView descriptionText;
    public final TextView statusText;

    /**
     * The inflater passes status_view before description_view_043a, so status_view holds the
     * bullet list (descriptionText) and description_view_043a the permission row's state
     * (statusText); fragment_widget_keep_run.xml places them so.
     */
    public FragmentWidgetKeepRunBinding(LinearLayout rootView, FrameLayout actionRow, FrameLayout permissionRow, FrameLayout switchRow, SwitchButton button, TextView descriptionText, TextView statusText) {
        this.rootView = rootView;
        this.actionRow = actionRow;
        this.permissionRow = permissionRow;
        this.switchRow = switchRow;
        this.button = button;
        this.switchButton = button;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
