/*
 * Returns one of two activity-level values on demand, for building a view model shared with the
 * host activity: kind 0 yields the activity's ViewModelStore, and any other kind its default
 * CreationExtras.
 */
package app.backup.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final BackupFragment owner;

    public ActivityViewModelStoreProvider(BackupFragment backupFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = backupFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches go through requireActivity, so invoke only while the fragment is attached.
        switch (this.kind) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            default:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
