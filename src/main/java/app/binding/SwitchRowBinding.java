/*
 * Bundles the views of one switch row so callers can reach them as fields. The constructor stores
 * each view it is given, then points four alias fields at views it already holds: checkOne is
 * colorPanel, fullDaySwitch is switchButton, and contentView and anchorView are both timeLayout. A
 * change made through an alias therefore lands on the same view object as a change made through
 * the main name. getRoot hands back the RelativeLayout passed first, which the ViewBinding
 * contract treats as the row's root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.ColorPanelView;
import com.melnolia.pbzs.widget.SwitchButton;

/**
 * Holder of the views the code looks up, checked against its callers. getRoot returns the root.
 */
public final class SwitchRowBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button actionButton;
    public final Button helpButton;
    public final ColorPanelView colorPanel;
    public final EditText nameEdit;
    public final RelativeLayout startTimeRow;
    public final RelativeLayout endTimeRow;
    public final RelativeLayout restRow;
    public final LinearLayout timeLayout;
    public final SwitchButton switchButton;
    public final TextView startTimeText;
    public final TextView endTimeText;
    public final TextView restDurationText;
    /** The same views under the other names the code uses. */
    public final ColorPanelView checkOne;
    public final LinearLayout contentView;
    public final SwitchButton fullDaySwitch;
    public final LinearLayout anchorView;

    /**
     * Several parameters share a type: three RelativeLayouts, three TextViews and two Buttons.
     * Swapping any two of them still compiles but wires the wrong views, so callers must keep this
     * order. Nothing here checks for null.
     */
    public SwitchRowBinding(RelativeLayout rootView, Button actionButton, Button helpButton, ColorPanelView colorPanel, EditText nameEdit, RelativeLayout startTimeRow, RelativeLayout endTimeRow, RelativeLayout restRow, LinearLayout timeLayout, SwitchButton switchButton, TextView startTimeText, TextView endTimeText, TextView restDurationText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.helpButton = helpButton;
        this.colorPanel = colorPanel;
        this.nameEdit = nameEdit;
        this.startTimeRow = startTimeRow;
        this.endTimeRow = endTimeRow;
        this.restRow = restRow;
        this.timeLayout = timeLayout;
        this.switchButton = switchButton;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.restDurationText = restDurationText;
        // The aliases are assigned after the main fields and copy those same arguments, so each
        // alias and its source are always identical.
        this.checkOne = colorPanel;
        this.contentView = timeLayout;
        this.fullDaySwitch = switchButton;
        // contentView and anchorView both resolve to timeLayout, so code using either name reaches
        // one LinearLayout.
        this.anchorView = timeLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
