package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The variant only records which layout built the instance. Every variant returns the same
 * LinearLayout root.
 */
public final class LinearBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout root;
    /** The same view under the name other callers use. */
    public final LinearLayout container;
    /** The same view as the rows container of a day's notes (CalendarAdapter's name). */
    public final LinearLayout recycler;

    public LinearBinding(LinearLayout root, int variant) {
        this.variant = variant;
        this.root = root;
        this.container = root;
        this.recycler = root;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
