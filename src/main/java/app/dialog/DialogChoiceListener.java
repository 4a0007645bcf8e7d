/*
 * Button click handler for a ChoiceDialog. It dismisses the dialog and then reports the choice
 * through the dialog's callback: mode 0 passes 2 and any other mode passes 1.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogChoiceListener implements Function1 {
    public final int mode;

    public final ChoiceDialog owner;

    public DialogChoiceListener(ChoiceDialog c, int i) {
        this.mode = i;
        this.owner = c;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        View view = (View) obj;
        switch (i) {
            case 0:
                // The view is only checked for null; which button was pressed is known from mode
                // alone.
                Intrinsics.checkNotNullParameter(view, "it");
                ChoiceDialog choiceDialog = this.owner;
                // Dismiss comes before the callback, so the callback runs with the dialog already
                // dismissed.
                choiceDialog.dismiss();
                choiceDialog.callback.invoke(2);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ChoiceDialog choiceDialog2 = this.owner;
                choiceDialog2.dismiss();
                choiceDialog2.callback.invoke(1);
                return Unit.INSTANCE;
        }
    }
}
