/*
 * Selection listener for wheel pickers that writes the chosen item's id into the current alarm
 * state held by the fragment's view model. Kind picks the field: 0, 3 and 6 set beforeDays; 1, 4
 * and 7 set beforeHours; 2, 5 and every other value set beforeMinutes. Each case ignores reset
 * selections, null items and a pickerStage of 1. Each writes the value in place without calling
 * postUpdate.
 */
package app.alarm2;

import timber.log.Timber;
import app.wheel.OnSelectListener;
import app.wheel.WheelItem;

public final class WorkTimeCallback implements OnSelectListener {

    public final int kind;
    /**
     * The owner supplies both the view model and pickerStage, and both are read on every
     * selection.
     */
    public final AddAlarmClockFragment owner;

    public WorkTimeCallback(AddAlarmClockFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSelected(boolean reset, WheelItem item) {
        AddAlarmClockFragment owner = this.owner;
        switch (this.kind) {
            case 0:
	                // All three conditions must hold. For example, kind 4 with item id 2, reset
	                // false and pickerStage 0 sets beforeHours to 2, while the same call with
	                // pickerStage 1 changes nothing.
	                if (!reset && item != null && owner.pickerStage != 1) {
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               // A null current state makes the selection a no-op.
               if (value != null) {value.beforeDays = item.id;}
	                }
                return;
            case 1:
	                if (!reset && item != null && owner.pickerStage != 1) {
               // Only kinds 1 and 2 log the selected value.
               Timber.d("--showBaseWorkTime---beforeHours  " + item.id);
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.beforeHours = item.id;}
	                }
                return;
            case 2:
	                if (!reset && item != null && owner.pickerStage != 1) {
               Timber.d("--showBaseWorkTime---beforeMinutes  " + item.id);
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.beforeMinutes = item.id;}
	                }
                return;
            case 3:
	                if (!reset && item != null && owner.pickerStage != 1) {
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.beforeDays = item.id;}
	                }
                return;
            case 4:
	                if (!reset && item != null && owner.pickerStage != 1) {
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.beforeHours = item.id;}
	                }
                return;
            case 5:
	                if (!reset && item != null && owner.pickerStage != 1) {
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.beforeMinutes = item.id;}
	                }
                return;
            case 6:
	                if (!reset && item != null && owner.pickerStage != 1) {
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.beforeDays = item.id;}
	                }
                return;
            case 7:
	                if (!reset && item != null && owner.pickerStage != 1) {
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.beforeHours = item.id;}
	                }
                return;
            default:
	                // Any kind above 7 lands here and updates beforeMinutes, as kinds 2 and 5 do.
	                if (!reset && item != null && owner.pickerStage != 1) {
               AddAlarmClockVo value = (AddAlarmClockVo) owner.getViewModel().stateLiveData.getValue();
               if (value != null) {value.beforeMinutes = item.id;}
	                }
        }
    }
}
