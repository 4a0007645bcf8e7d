/*
 * A Kotlin Function1 click handler for TaskDialog buttons. Type 0 passes the RecommendTask URL to
 * the dialog's MainActivityAction listener and then dismisses the dialog. Any other type only
 * dismisses it.
 */
package app.dialog;

import android.view.View;

import app.commerce.RecommendTask;
import app.home.MainActivityAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements Function1 {
    public final int type;
    public final TaskDialog dialog;

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            case 0:
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "it");
                MainActivityAction mainActivityAction = (MainActivityAction) this.dialog.listener;
                if (mainActivityAction != null) {
                    // The listener runs while the dialog is still showing; data must be a
                    // RecommendTask or the cast throws.
                    mainActivityAction.invoke(((RecommendTask) this.dialog.data).getUrl());
                }
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                View view2 = (View) object;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Used for the plain close button; nothing else is triggered.
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }

    public DialogClickListener(TaskDialog taskDialog, int i) {
        super();
        this.type = i;
        this.dialog = taskDialog;
    }
}
