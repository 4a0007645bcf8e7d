package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clicks of WorkDetailDialog; each closes the dialog first. Kind 0 only closes it, kind 1 deletes
 * the day's work (onSaveListener), kinds 2 and 3 (the work type name and view) pick another work
 * type (dataListener). The edited times are handed on by the dismiss listener.
 */
public final class WorkDetailClickAction implements Function1<View, Unit> {
    public final WorkDetailDialog dialog;
    public final int kind;

    public WorkDetailClickAction(WorkDetailDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        dialog.dismiss();
        if (kind == 1) {
            dialog.onSaveListener.invoke();
        } else if (kind != 0) {
            dialog.dataListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
