/*
 * Binds the colour picker layout: a button, a ColorPanelView and a nested
 * CoordinatorContentBinding kept as its own binding object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.ColorPanelView;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class ColorPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final ColorPanelView colorPanelView;
    public final CoordinatorContentBinding coordinatorContentBinding;

    public ColorPickerBinding(LinearLayout rootView, Button button, ColorPanelView colorPanelView, CoordinatorContentBinding coordinatorContentBinding) {
        this.rootView = rootView;
        this.button = button;
        this.colorPanelView = colorPanelView;
        this.coordinatorContentBinding = coordinatorContentBinding;
    }

    /**
     * getRoot gives only this binding's LinearLayout; the nested binding is held as an object, and
     * its views are read through coordinatorContentBinding.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
