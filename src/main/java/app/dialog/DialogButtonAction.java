/*
 * Handles the buttons of a MultiModeDialog whose model is an UpgradeInfo. Kind 0 only dismisses
 * the dialog. Any other kind dismisses it unless the upgrade is forced, and then runs the dialog's
 * callback as a SwitchAction if one is set. The invoke argument is ignored.
 */
package app.dialog;

import app.commerce.UpgradeInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonAction implements Function1 {

    public DialogButtonAction(MultiModeDialog upgradeDialog, int kind) {
        this.kind = kind;
        this.dialog = upgradeDialog;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            // A null from getForceUpgrade() does not equal Boolean.TRUE, so it counts as not
            // forced and the dialog closes.
            default:
                // a forced upgrade keeps the dialog open
                if (!Intrinsics.areEqual(((UpgradeInfo) dialog.model).getForceUpgrade(), Boolean.TRUE))
                    dialog.dismiss();
                // callback is cast to SwitchAction, so a callback of any other non-null type
                // throws ClassCastException here.
                SwitchAction listenerRef = ((SwitchAction) (dialog.callback));
                if (listenerRef != null) listenerRef.invoke();
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final MultiModeDialog dialog;
}
