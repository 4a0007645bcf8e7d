/*
 * Holds two views, where firstView is always the top view and secondView is also exposed as label
 * and llExtends. variant tells getRoot which type to cast firstView to. The two typed constructors
 * fix variants 1 and 0, and the general one takes any variant from the caller.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melnolia.pbzs.widget.ColorPanelView;
import com.ortiz.touchview.TouchImageView;

public final class TouchImageBinding implements ViewBinding {
    public final int variant;
    public final View firstView;
    public final View secondView;
    /** The same view under the names other callers use. */
    public final View label, llExtends;

    /**
     * Variant 1: the ColorPanelView is stored in secondView and aliased as label and llExtends.
     */
    public TouchImageBinding(LinearLayout firstView, Button button, ColorPanelView secondView, CoordinatorContentBinding header) {
        this.variant = 1;
        this.firstView = firstView;
        this.secondView = secondView;
        this.label = this.llExtends = secondView;
    }

    /**
     * Variant 0: the inner LinearLayout is stored in secondView.
     */
    public TouchImageBinding(LinearLayout firstView, TextView textView, CoordinatorContentBinding header, LinearLayout secondView) {
        this.variant = 0;
        this.firstView = firstView;
        this.secondView = secondView;
        this.label = this.llExtends = secondView;
    }

    /**
     * firstView must match the variant: 0 or 1 needs a LinearLayout, 2 a RelativeLayout, 3 a
     * TouchImageView, and anything else a FrameLayout. Otherwise getRoot throws
     * ClassCastException.
     */
    public TouchImageBinding(View firstView, View secondView, int variant) {
        this.variant = variant;
        this.firstView = firstView;
        this.secondView = secondView;
        this.label = this.llExtends = secondView;
    }

    @Override
    public final View getRoot() {
        // Only the cast changes with the variant; the returned object is always firstView.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.firstView;
            case 1:
                return (LinearLayout) this.firstView;
            case 2:
                return (RelativeLayout) this.firstView;
            case 3:
                return (TouchImageView) this.firstView;
            default:
                return (FrameLayout) this.firstView;
        }
    }
}
