/*
 * Binds the add-alarm layout's views for its fragment. Twenty-three views arrive through the
 * constructor, and fourteen more are found by id under root once, during construction, so views
 * added to the layout later are not seen. Several fields are alias pairs holding one view object:
 * rowSecond is line1, and rowFourth to rowEighth are the ringtone, vibrate, wallpaper, delay and
 * source-option layouts. getRoot returns root only.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

/**
 * Binding of fragment_add_alarm_clock. The constructor takes the views AddAlarmBindingInflater
 * looks up; the rows and value texts the fragment reads besides those are found under the root.
 * getRoot returns the root.
 */
public final class AddAlarmClockBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText etRemark;
    public final LinearLayout line1, line2, modelBeforeHours, modelBeforeMinutes, modelDate, modelHours, modelMinutes, modelWeekRepeat;
    public final RecyclerWheelPicker hourPicker;
    public final RecyclerWheelPicker minutePicker;
    public final RecyclerWheelPicker modePicker;
    public final TextView tvAddCancel, baseTimeText, tvAddDone, tvAddHour, tvAddMinute, tvSsssd, tvSsssse, tvWorkTypes;
    /** Rows: work types, base time (the header over the wheels), alarm source, ringtone, vibrate, wallpaper, delay, source options. */
    public final LinearLayout rowFirst, rowSecond, rowThird, rowFourth, rowFifth, rowSixth, rowSeventh, rowEighth;
    public final LinearLayout layoutRingtone, layoutVibrate, layoutWallpaper, layoutDelay, layoutSourceOptions, hintView;
    public final TextView tvCurrentProject, tvAlarmSource, tvRingtone, tvVibrate, tvWallpaper, tvDelay;

    /**
     * Most arguments share a type with a neighbour, such as the six model layouts or the eight
     * texts, so a swapped pair compiles and silently binds the wrong view.
     */
    public AddAlarmClockBinding(RelativeLayout root, Button cancelButton, Button confirmButton, EditText etRemark, LinearLayout line1, LinearLayout line2, LinearLayout modelBeforeHours, LinearLayout modelBeforeMinutes, LinearLayout modelDate, LinearLayout modelHours, LinearLayout modelMinutes, LinearLayout modelWeekRepeat, RecyclerWheelPicker hourPicker, RecyclerWheelPicker minutePicker, RecyclerWheelPicker modePicker, TextView tvAddCancel, TextView baseTimeText, TextView tvAddDone, TextView tvAddHour, TextView tvAddMinute, TextView tvSsssd, TextView tvSsssse, TextView tvWorkTypes) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.etRemark = etRemark;
        this.line1 = line1;
        this.line2 = line2;
        this.modelBeforeHours = modelBeforeHours;
        this.modelBeforeMinutes = modelBeforeMinutes;
        this.modelDate = modelDate;
        this.modelHours = modelHours;
        this.modelMinutes = modelMinutes;
        this.modelWeekRepeat = modelWeekRepeat;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.modePicker = modePicker;
        this.tvAddCancel = tvAddCancel;
        this.baseTimeText = baseTimeText;
        this.tvAddDone = tvAddDone;
        this.tvAddHour = tvAddHour;
        this.tvAddMinute = tvAddMinute;
        this.tvSsssd = tvSsssd;
        this.tvSsssse = tvSsssse;
        this.tvWorkTypes = tvWorkTypes;
        // findViewById takes its type from the field, so a view of another class under this id
        // throws ClassCastException here, and an id missing from the layout leaves the field null.
        this.rowFirst = root.findViewById(R.id.row_work_types);
        // rowSecond reuses the line1 argument instead of a lookup, so it is only right if the
        // caller passed the right view as line1.
        this.rowSecond = line1;
        this.rowThird = root.findViewById(R.id.row_alarm_source);
        // The chained assignment makes one lookup feed both names, so rowFourth and layoutRingtone
        // are always the same view; the next four lines pair their fields the same way.
        this.rowFourth = this.layoutRingtone = root.findViewById(R.id.layout_ringtone);
        this.rowFifth = this.layoutVibrate = root.findViewById(R.id.layout_vibrate);
        this.rowSixth = this.layoutWallpaper = root.findViewById(R.id.layout_wallpaper);
        this.rowSeventh = this.layoutDelay = root.findViewById(R.id.layout_delay);
        this.rowEighth = this.layoutSourceOptions = root.findViewById(R.id.layout_source_options);
        // These lookups depend on none of the rows above, and each search covers root's whole view
        // tree.
        this.hintView = root.findViewById(R.id.hint_view);
        this.tvCurrentProject = root.findViewById(R.id.tv_current_project);
        this.tvAlarmSource = root.findViewById(R.id.tv_alarm_source);
        this.tvRingtone = root.findViewById(R.id.tv_ringtone);
        this.tvVibrate = root.findViewById(R.id.tv_vibrate);
        this.tvWallpaper = root.findViewById(R.id.tv_wallpaper);
        this.tvDelay = root.findViewById(R.id.tv_delay);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
