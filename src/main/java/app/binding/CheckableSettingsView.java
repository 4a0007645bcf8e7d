package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.melnolia.pbzs.widget.SwitchButton;

/** Binding of the month note settings page: two rows and the switch that shows month notes. */
public final class CheckableSettingsView implements ViewBinding {
    public final ScrollView rootView;
    public final FrameLayout firstRow;
    public final FrameLayout secondRow;
    public final SwitchButton switchButton;
    /** The same switch, under the names the row handlers use. */
    public final SwitchButton checkBox;
    public final SwitchButton toggle;

    public CheckableSettingsView(ScrollView rootView, FrameLayout firstRow, FrameLayout secondRow, SwitchButton switchButton) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.switchButton = switchButton;
        this.checkBox = switchButton;
        this.toggle = switchButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
