/*
 * Holds a LinearLayout root with one RelativeLayout side pane; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoPaneBinding implements ViewBinding {
    public final LinearLayout root;
    public final RelativeLayout sidePane;

    public TwoPaneBinding(LinearLayout root, RelativeLayout sidePane) {
        this.root = root;
        this.sidePane = sidePane;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
