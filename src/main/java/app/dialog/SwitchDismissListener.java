/*
 * Runs when the work-detail dialog closes. It derives the work time type from the switch and the
 * times in the edited entity. It then passes the entity to the dialog's onDeleteListener unless
 * the entity matches the dialog's original WorkDetailVo entity in type, start, end, rest and
 * hourly salary.
 */
package app.dialog;

import android.content.DialogInterface;

import com.melnolia.pbzs.widget.SwitchButton;

import app.binding.ProjectScrollBinding;
import app.alarm.entity.WorkDetailEntity;
import app.vo.WorkDetailVo;

public final class SwitchDismissListener implements DialogInterface.OnDismissListener {

    public final WorkDetailEntity settings;
    public final ProjectScrollBinding binding;
    public final WorkDetailDialog dialog;

    public SwitchDismissListener(WorkDetailDialog workDetailDialog, WorkDetailEntity settings, ProjectScrollBinding binding) {
        this.settings = settings;
        this.binding = binding;
        this.dialog = workDetailDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // checkState 1 counts as on, and every other state counts as off.
        int opened = ((SwitchButton) binding.switchView).checkState == 1 ? 1 : 0;

        // Switch on: start, end and rest are all cleared and type 1 is stored.
        if (opened != 0) {
            this.settings.setWorkStartTime(0);
            this.settings.setWorkEndTime(0);
            this.settings.setRestDuration(0);
            opened = 1;
        } else {
            // Switch off with a start or end set: the times are kept and type 2 is stored, so
            // start 540 with end 0 still gives 2. When both are 0, rest is also reset and type 0
            // is stored.
            if (this.settings.getWorkStartTime() != 0 || this.settings.getWorkEndTime() != 0) {
                opened = 2;
            } else {
                this.settings.setWorkStartTime(0);
                this.settings.setWorkEndTime(0);
                this.settings.setRestDuration(0);
                opened = 0;
            }
        }
        this.settings.setWorkTimeType(opened);

        // nothing changed: no callback
        WorkDetailVo workDetailVo = dialog.workDetailVo;
        // The comparison is against workDetailVo.workDetailEntity, so settings must be a separate
        // object for any change to be reported.
        if (workDetailVo.workDetailEntity.getWorkTimeType() == this.settings.getWorkTimeType()) {
            WorkDetailEntity current = workDetailVo.workDetailEntity;
            if (current.getWorkStartTime() == this.settings.getWorkStartTime() && current.getWorkEndTime() == this.settings.getWorkEndTime() && current.getRestDuration() == this.settings.getRestDuration() && current.getHourSalary() == this.settings.getHourSalary())
                return;
        }

        dialog.onDeleteListener.invoke(this.settings);
    }
}
