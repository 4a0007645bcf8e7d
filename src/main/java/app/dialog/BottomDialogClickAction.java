/*
 * A Kotlin Function1 that closes the given WorkDetailDialog and then, depending on kind, does one
 * more thing: kind 0 runs onSaveListener if it is set, kind 1 does nothing more, and every other
 * kind runs dataListener. The argument passed to invoke is ignored, and Unit is returned on every
 * path.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BottomDialogClickAction implements Function1 {

    public BottomDialogClickAction(WorkDetailDialog target, int type) {
        this.kind = type;
        this.dialog = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                // dismiss() is called before each listener, so any listener runs after the dialog
                // has started closing.
                dialog.dismiss();
                SwitchAction save = dialog.onSaveListener;
                if (save != null) save.invoke();
                return Unit.INSTANCE;
            case 1:
                dialog.dismiss();
                return Unit.INSTANCE;
            // Kind 2 and the default branch behave the same.
            case 2:
                dialog.dismiss();
                dialog.dataListener.invoke();
                return Unit.INSTANCE;
            default:
                dialog.dismiss();
                dialog.dataListener.invoke();
                return Unit.INSTANCE;
        }
    }

    public final int kind;
    public final WorkDetailDialog dialog;
}
