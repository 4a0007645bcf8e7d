/*
 * Serves as the backup screen's callbacks, with kind choosing the behaviour. Kind 0 handles the
 * backup action, kind 1 refreshes the pending flag, and kinds 2, 3 and the rest redraw the
 * fragment when a BackupUiState, a Boolean or a BackupCountsState arrives. Kind 0 does one of
 * three things: it routes a logged-out user through runIfLoggedIn, starts a restore through the
 * fragment's view model, or opens a dialog from a coroutine. It reads and sets the fragment's busy
 * flag and reads its dialog, so it shares that state with the fragment.
 */
package app.backup.ui;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import app.deferred.SwitchLambda;
import app.model.UserModel;
import com.blankj.utilcode.util.SPUtils;
import app.sync.SessionManager;
import app.ui.base.UserEventFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * The argument type depends on kind: a View for 0 and 1, a BackupUiState for 2, a Boolean for 3
 * and a BackupCountsState otherwise; a wrong pairing fails with ClassCastException.
 */
public final class BackupClickHandler implements Function1 {
    public final int kind;
    public final BackupFragment owner;

    public BackupClickHandler(BackupFragment backupFragment, int i) {
        this.kind = i;
        this.owner = backupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BackupFragment backupFragment = this.owner;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                KProperty[] properties = BackupFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                BackupUiState backupUiState = (BackupUiState) backupFragment.getViewModel().publicState.getValue();
                // A new attempt is ignored while an upload is running, while an earlier click
                // still has its coroutine pending (busy), or while the dialog is visible; a null
                // state counts as not uploading.
                if ((backupUiState == null || !backupUiState.uploading) && !backupFragment.busy) {
                    Dialog dialog = backupFragment.dialog;
                    if (dialog == null || !dialog.isShowing()) {
                        UserModel userModel = SessionManager.userModel;
                        if (!userModel.isLoggedIn()) {
                            // Logged-out users go through runIfLoggedIn instead of starting any
                            // backup work.
                            UserEventFragment.runIfLoggedIn(backupFragment, null, new SwitchLambda(15, backupFragment), 7);
                        } else {
                            SPUtils prefs = SPUtils.getInstance("");
                            // The flag is per account: for uid 42 the key is
                            // "backup_restore_required_42", read with default false.
                            String key = "backup_restore_required_" + SessionManager.userModel.getUid();
                            if (prefs.getBoolean(key, false)) {
                                // When the flag is set, a restore starts at once with the
                                // account's uid and token, and no dialog is shown.
                                backupFragment.getViewModel().startRestore(userModel.getUid(), userModel.getToken());
                            } else {
                                // busy is set before launching so that further clicks are dropped
                                // by the check above; this handler never clears it.
                                backupFragment.busy = true;
                                LifecycleOwner viewLifecycleOwner = backupFragment.getViewLifecycleOwner();
                                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                                // The coroutine is tied to the view lifecycle scope, so it is
                                // cancelled when the fragment's view is destroyed.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowDialogSuspend(backupFragment, userModel, null));
                            }
                        }
                    }
                }
                return unit;
            case 1:
                View clickedView = (View) obj;
                KProperty[] clickProperties = BackupFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(clickedView, "it");
                backupFragment.getViewModel().refreshPendingFlag();
                return unit;
            case 2:
                BackupUiState uiState = (BackupUiState) obj;
                KProperty[] stateProperties = BackupFragment.delegatedProperties;
                // Each state change triggers a full refreshUi on the fragment.
                backupFragment.refreshUi();
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                KProperty[] flagProperties = BackupFragment.delegatedProperties;
                backupFragment.refreshUi();
                return unit;
            default:
                BackupCountsState backupCountsState = (BackupCountsState) obj;
                KProperty[] countProperties = BackupFragment.delegatedProperties;
                backupFragment.refreshUi();
                return unit;
        }
    }
}
