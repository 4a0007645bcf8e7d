package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class ItemAnalysisBinding implements ViewBinding {
    public final View root;

    public ItemAnalysisBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
