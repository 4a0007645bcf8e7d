package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

/** Marks the recommended-task dialog as shown, once. */
public final class TaskShowListener implements DialogInterface.OnShowListener {
    public final Ref.BooleanRef shown;
    public final TaskDialog dialog;

    public TaskShowListener(Ref.BooleanRef shown, TaskDialog dialog) {
        this.shown = shown;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        shown.element = true;
    }
}
