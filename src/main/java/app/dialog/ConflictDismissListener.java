/*
 * Dismiss listener with two uses chosen by kind. Kind 0 undoes what ConflictDialog set up: it
 * unregisters the change_ui observer, clears the data_conflict preference, and runs the dialog's
 * onDismissAction unless the dialog is marked dismissed. Any other kind clears a BackupFragment's
 * dialog reference, but only if it still points to this dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import app.backup.ui.BackupFragment;
import app.event.ChangeUiEvent;
import com.blankj.utilcode.util.SPUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConflictDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;
    /**
     * Cast to ConflictDialog for kind 0 and to AlertDialog otherwise. The target is the
     * ChangeUiObserver or the BackupFragment to match.
     */
    public final androidx.appcompat.app.AppCompatDialog dialog;

    public ConflictDismissListener(Object target, androidx.appcompat.app.AppCompatDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Observable observable = LiveEventBus.get("change_ui", ChangeUiEvent.class);
                Intrinsics.checkNotNullExpressionValue(observable, "get(...)");
                observable.removeObserver((ChangeUiObserver) this.target);
                SPUtils.getInstance("").put("data_conflict", false, false);
                ConflictDialog conflictDialog = (ConflictDialog) this.dialog;
                if (!conflictDialog.dismissed) {
                    Function0 function0 = conflictDialog.onDismissAction;
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                }
                return;
            default:
                BackupFragment backupFragment = (BackupFragment) this.target;
                // The identity check stops a dismissed older dialog from clearing a newer one
                // stored on the fragment.
                if (backupFragment.dialog == ((androidx.appcompat.app.AlertDialog) this.dialog)) {
                    backupFragment.dialog = null;
                    return;
                }
                return;
        }
    }
}
