package app.dialog;

import android.view.View;

import app.commerce.RecommendTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Buttons of the recommended-task dialog: kind 0 closes it and opens the task's url, kind 1 only closes it. */
public final class TaskButtonClickListener implements Function1<View, Unit> {
    public final TaskDialog dialog;
    public final int kind;

    public TaskButtonClickListener(TaskDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        dialog.dismiss();
        if (kind == 0 && dialog.listener != null) {
            ((Function1) dialog.listener).invoke(((RecommendTask) dialog.data).getUrl());
        }
        return Unit.INSTANCE;
    }
}
