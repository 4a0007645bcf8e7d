/*
 * Lifecycle observer for the backup screen. Kind 0 reacts to a ChangeUiEvent by refreshing the
 * pending flag in the view model. Any other kind reacts to a Long by checking pending backups and
 * then redrawing the fragment.
 */
package app.backup.ui;

import androidx.lifecycle.Observer;

import app.event.ChangeUiEvent;
import kotlin.reflect.KProperty;

public final class StateObserver implements Observer {
    public final int kind;
    public final BackupFragment owner;

    public StateObserver(BackupFragment backupFragment, int i) {
        this.kind = i;
        this.owner = backupFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BackupFragment backupFragment = this.owner;
        switch (this.kind) {
            case 0:
                ChangeUiEvent changeUiEvent = (ChangeUiEvent) obj;
                KProperty[] properties = BackupFragment.delegatedProperties;
                backupFragment.getViewModel().refreshPendingFlag();
                break;
            default:
                Long l = (Long) obj;
                KProperty[] timeProperties = BackupFragment.delegatedProperties;
                // The check is issued before refreshUi, so the redraw follows it.
                backupFragment.getViewModel().checkPendingBackups();
                backupFragment.refreshUi();
                break;
        }
    }
}
