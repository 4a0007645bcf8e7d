/*
 * Holds a button, a frame layout and a recycler view under a RelativeLayout root. All fields are
 * final and set once by the constructor, so a changed view needs a new holder.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class ManageProjectBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button findViewById;
    public final FrameLayout findViewById2;
    public final RecyclerView findViewById3;

    /**
     * findViewById, findViewById2 and findViewById3 have different types, so a misplaced argument
     * fails to compile rather than binding the wrong view.
     */
    public ManageProjectBinding(RelativeLayout rootView, Button findViewById, FrameLayout findViewById2, RecyclerView findViewById3) {
        this.rootView = rootView;
        this.findViewById = findViewById;
        this.findViewById2 = findViewById2;
        this.findViewById3 = findViewById3;
    }

    @Override
    public final View getRoot() {
        // Returns the constructor's RelativeLayout, typed as View to satisfy ViewBinding.
        return this.rootView;
    }
}
