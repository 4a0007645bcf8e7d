/*
 * Pairs the help screen's RelativeLayout root with a single button and a RecyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentHelpBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button button;
    public final RecyclerView recyclerView;

    /**
     * Each view has a distinct type, so the compiler rejects any argument passed out of order;
     * nothing is checked for null.
     */
    public FragmentHelpBinding(RelativeLayout rootView, Button button, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
