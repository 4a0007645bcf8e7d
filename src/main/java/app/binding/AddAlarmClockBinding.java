package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class AddAlarmClockBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button baseTimeText;
    public final Button tvAlarmSource;
    public final EditText etRemark;
    public final LinearLayout layoutDelay;
    public final LinearLayout layoutRingtone;
    public final LinearLayout layoutSourceOptions;
    public final LinearLayout layoutVibrate;
    public final LinearLayout layoutWallpaper;
    public final LinearLayout confirmButton;
    public final LinearLayout hintView;
    public final LinearLayout rowEighth;
    public final RecyclerWheelPicker hourPicker;
    public final RecyclerWheelPicker minutePicker;
    public final RecyclerWheelPicker modePicker;
    public final TextView tvCurrentProject;
    public final TextView tvDelay;
    public final TextView tvRingtone;
    public final TextView tvVibrate;
    public final TextView tvWallpaper;
    public final TextView tvWorkTypes;
    public final TextView rowFifth;
    public final TextView rowFirst;
    /** Looked up by the code but not built by the constructor: null until set. */
    public View rowFourth;
    public View rowSecond;
    public View rowSeventh;
    public View rowSixth;
    public View rowThird;

    public AddAlarmClockBinding(RelativeLayout root, Button baseTimeText, Button tvAlarmSource, EditText etRemark, LinearLayout layoutDelay, LinearLayout layoutRingtone, LinearLayout layoutSourceOptions, LinearLayout layoutVibrate, LinearLayout layoutWallpaper, LinearLayout confirmButton, LinearLayout hintView, LinearLayout rowEighth, RecyclerWheelPicker hourPicker, RecyclerWheelPicker minutePicker, RecyclerWheelPicker modePicker, TextView tvCurrentProject, TextView tvDelay, TextView tvRingtone, TextView tvVibrate, TextView tvWallpaper, TextView tvWorkTypes, TextView rowFifth, TextView rowFirst) {
        this.root = root;
        this.baseTimeText = baseTimeText;
        this.tvAlarmSource = tvAlarmSource;
        this.etRemark = etRemark;
        this.layoutDelay = layoutDelay;
        this.layoutRingtone = layoutRingtone;
        this.layoutSourceOptions = layoutSourceOptions;
        this.layoutVibrate = layoutVibrate;
        this.layoutWallpaper = layoutWallpaper;
        this.confirmButton = confirmButton;
        this.hintView = hintView;
        this.rowEighth = rowEighth;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.modePicker = modePicker;
        this.tvCurrentProject = tvCurrentProject;
        this.tvDelay = tvDelay;
        this.tvRingtone = tvRingtone;
        this.tvVibrate = tvVibrate;
        this.tvWallpaper = tvWallpaper;
        this.tvWorkTypes = tvWorkTypes;
        this.rowFifth = rowFifth;
        this.rowFirst = rowFirst;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
