/*
 * Holds a ConstraintLayout root and four text views passed in by the caller. There is no inflate
 * or bind, so nothing here checks that any view is present. getRoot returns rootView for every
 * value of kind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemStatsBinding implements ViewBinding {
    public final int kind;
    public final ConstraintLayout rootView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * Arguments are stored in order, with labelOne to labelFour taking textView to textView4.
     */
    public ItemStatsBinding(ConstraintLayout ConstraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, int kind) {
        this.kind = kind;
        this.rootView = ConstraintLayout;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
    }

    @Override
    public final View getRoot() {
        switch (kind) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
