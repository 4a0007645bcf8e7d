package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.SwitchButton;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class SmallWidgetBinding implements ViewBinding {
    public final View rootView;
    public final SwitchButton lunarSwitch;
    public final SwitchButton monthTitleSwitch;
    public final SwitchButton todoSwitch;

    public SmallWidgetBinding(View rootView, SwitchButton lunarSwitch, SwitchButton monthTitleSwitch, SwitchButton todoSwitch) {
        this.rootView = rootView;
        this.lunarSwitch = lunarSwitch;
        this.monthTitleSwitch = monthTitleSwitch;
        this.todoSwitch = todoSwitch;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
