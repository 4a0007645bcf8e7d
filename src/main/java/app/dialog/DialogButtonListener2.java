/*
 * Button click handler for a NoteDialog, called with the clicked view. Mode 0 runs the dialog's
 * extra as a DeferredTask, and any other mode runs its callback as a Function0. Both paths then
 * dismiss the dialog and return Unit.
 */
package app.dialog;

import android.view.View;

import app.recommend.DeferredTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener2 implements Function1 {
    public final int mode;

    public final NoteDialog owner;

    public DialogButtonListener2(NoteDialog n, int i) {
        this.mode = i;
        this.owner = n;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        View view = (View) obj;
        // The stored action runs before dismiss, so it still sees the dialog open.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                NoteDialog n = this.owner;
                DeferredTask deferredTask = (DeferredTask) n.extra;
                // A missing task is skipped, but the dialog is still dismissed. The callback
                // branch below follows the same rule.
                if (deferredTask != null) {
                    deferredTask.invoke();
                }
                n.dismiss();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                NoteDialog n2 = this.owner;
                Function0 actionCallback = (Function0) n2.callback;
                if (actionCallback != null) {
                    actionCallback.invoke();
                }
                n2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
