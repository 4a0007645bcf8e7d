/*
 * Click callback for the two texts of MessageDialog2. Index 0 runs the dialog's onConfirm and any
 * other index runs onCancel; both then dismiss the dialog and return Unit.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements Function1 {
    public final int index;
    public final MessageDialog2 dialog;

    public DialogDismissListener(MessageDialog2 messageDialog2, int i) {
        this.index = i;
        this.dialog = messageDialog2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                View it = (View) obj;
                // The clicked view must be non-null; otherwise Intrinsics throws before any
                // callback runs.
                Intrinsics.checkNotNullParameter(it, "it");
                Function0 function0 = this.dialog.onConfirm;
                // A null callback, which MessageDialog2 stores when flag bit 64 or 128 is set, is
                // skipped, and the dialog still closes.
                if (function0 != null) {
                    function0.invoke();
                }
                this.dialog.dismiss();
                return Unit.INSTANCE;
            default:
                View it2 = (View) obj;

                Intrinsics.checkNotNullParameter(it2, "it");
                Function0 function02 = this.dialog.onCancel;
                if (function02 != null) {
                    function02.invoke();
                }
                this.dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
