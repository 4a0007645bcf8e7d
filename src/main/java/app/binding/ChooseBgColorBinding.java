/*
 * Binds the background colour chooser: two ChooseColorPanelView panels, a title text and the
 * ScrollView root.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.ChooseColorPanelView;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class ChooseBgColorBinding implements ViewBinding {
    public final ScrollView rootView;
    public final ChooseColorPanelView colorPanel;
    public final ChooseColorPanelView gradientPanel;
    public final TextView titleText;

    /**
     * The gradient panel comes before the colour panel here, the reverse of the field order, and
     * both share a type, so a caller following the field order swaps them silently.
     */
    public ChooseBgColorBinding(ScrollView rootView, ChooseColorPanelView gradientPanel, ChooseColorPanelView colorPanel, TextView titleText) {
        this.rootView = rootView;
        this.colorPanel = colorPanel;
        this.gradientPanel = gradientPanel;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
