/*
 * A Kotlin Function1 click handler for a MultiModeDialog button that receives the clicked View and
 * returns Unit. Type 0 dismisses the dialog and then runs its model as a LauncherCheckFunction.
 * Any other type dismisses it and runs its callback as a LauncherPolicyAction.
 */
package app.dialog;

import android.view.View;

import app.ui.actions.LauncherCheckFunction;
import app.ui.actions.LauncherPolicyAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements Function1 {
    public final int type;
    public final MultiModeDialog dialog;

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            case 0:
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "it");
                // The dialog is dismissed before the action runs, so the action starts with the
                // dialog already closing; a null model only closes it.
                this.dialog.dismiss();
                // The cast throws ClassCastException if model holds a value of another type.
                LauncherCheckFunction launcherCheckFunction = (LauncherCheckFunction) this.dialog.model;
                if (launcherCheckFunction != null) {
                    launcherCheckFunction.invoke();
                }
                return Unit.INSTANCE;
            default:
                View view2 = (View) object;
                Intrinsics.checkNotNullParameter(view2, "it");
                this.dialog.dismiss();
                // Same pattern as type 0 but reads callback instead of model; a null callback only
                // closes the dialog.
                LauncherPolicyAction launcherPolicyAction = (LauncherPolicyAction) this.dialog.callback;
                if (launcherPolicyAction != null) {
                    launcherPolicyAction.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public ButtonClickListener(MultiModeDialog multiModeDialog, int i) {
        super();
        this.type = i;
        this.dialog = multiModeDialog;
    }
}
