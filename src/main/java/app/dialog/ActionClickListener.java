/*
 * Opens a wheel picker for one time field of a work-detail entry when its row is clicked, and the
 * kind fixed at construction chooses the field: 0 for the start time, 1 for the end time, and any
 * other value for the rest duration. WorkDetailDialog builds three instances over the same entity
 * copy and binding. Each picker's NumberPickerChangeAction receives that entity and binding, so
 * the value chosen in one picker is visible to the others. invoke returns Unit in every branch so
 * it can serve as a Kotlin click callback.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.alarm.entity.WorkDetailEntity;
import app.binding.ProjectScrollBinding;
import app.ui.actions.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements Function1 {
    /**
     * Selects the branch in invoke: 0 and 1 are explicit cases, and every other value opens the
     * rest-duration picker.
     */
    public final int kind;
    public final WorkDetailDialog dialog;
    public final WorkDetailEntity entity;
    public final ProjectScrollBinding binding;

    public ActionClickListener(ProjectScrollBinding projectScrollBinding, WorkDetailEntity workDetailEntity, WorkDetailDialog workDetailDialog, int i) {
        this.kind = i;
        this.binding = projectScrollBinding;
        this.entity = workDetailEntity;
        this.dialog = workDetailDialog;
    }

    /**
     * Shortcut for the rest-duration row: it fixes kind at 2, which lands in the default branch of
     * invoke.
     */
    public ActionClickListener(WorkDetailDialog workDetailDialog, WorkDetailEntity workDetailEntity, ProjectScrollBinding projectScrollBinding) {
        this.kind = 2;
        this.dialog = workDetailDialog;
        this.entity = workDetailEntity;
        this.binding = projectScrollBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        int workStartTime;
        int workEndTime;
        int i = this.kind;
        View view = (View) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                CharSequence text = ((TextView) this.binding.startTimeText).getText();
                // An empty or null start label means no start time has been chosen yet, so the
                // picker opens at -1 instead of the entity's stored value.
                boolean z3 = text == null || text.length() == 0;
                WorkDetailEntity workDetailEntity = this.entity;
                if (z3) {
                    workStartTime = -1;
                } else {
                    workStartTime = workDetailEntity.getWorkStartTime();
                }
                int initialTime = workStartTime;
                WorkDetailDialog workDetailDialog = this.dialog;
                Context context = workDetailDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String string = workDetailDialog.getContext().getString(2131886891);
                String str = string;
                Integer valueOf = Integer.valueOf(initialTime);
                // Wheel mode 0; the change action gets code 0 here, 2 for the end time and 1 for
                // the rest duration, so each picker hands its own code to the shared action class.
                new WheelPickerDialog(
                        context,
                        0,
                        str,
                        valueOf,
                        null,
                        new NumberPickerChangeAction(workDetailEntity, this.binding, 0),
                        16
                ).show();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                CharSequence text2 = ((TextView) this.binding.endTimeText).getText();
                boolean z4 = text2 == null || text2.length() == 0;
                WorkDetailEntity workDetailEntity2 = this.entity;
                if (z4) {
                    workEndTime = -1;
                } else {
                    workEndTime = workDetailEntity2.getWorkEndTime();
                }
                // an end time before the start time belongs to the next day
                int value = (workEndTime == -1 ||
                workDetailEntity2.getWorkStartTime() <=
                workDetailEntity2.getWorkEndTime()
                ) ? workEndTime : workEndTime + 1440;
                // Example: a stored start of 1320 and end of 360 make the wheel open at 1800. An
                // end of 480 after a start of 300 stays 480. An empty end label keeps -1 whatever
                // the stored times are.
                WorkDetailDialog workDetailDialog2 = this.dialog;
                Context context2 = workDetailDialog2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Unlike the other two pickers, this one also receives an ActionHandler built with
                // code 18 over the same entity.
                new WheelPickerDialog(
                        context2,
                        1,
                        workDetailDialog2.getContext().getString(2131886890),
                        Integer.valueOf(value),
                        new ActionHandler(18, workDetailEntity2),
                        new NumberPickerChangeAction(workDetailEntity2, this.binding, 2)
                ).show();
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                Context context3 = this.dialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                WorkDetailEntity workDetailEntity3 = this.entity;
                // Passed unchanged as the Integer initial value; unlike the two time rows, no
                // empty-label check is made here.
                Integer valueOf2 = workDetailEntity3.getRestDuration();
                new WheelPickerDialog(
                        context3,
                        2,
                        null,
                        valueOf2,
                        null,
                        new NumberPickerChangeAction(workDetailEntity3, this.binding, 1),
                        20
                ).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
