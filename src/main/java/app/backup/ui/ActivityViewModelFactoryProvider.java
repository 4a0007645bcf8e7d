/*
 * Supplies the hosting activity's default view model factory each time it is invoked, so view
 * models built with it come from the activity rather than the fragment.
 */
package app.backup.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final BackupFragment owner;

    public ActivityViewModelFactoryProvider(BackupFragment backupFragment) {
        super(0);
        this.owner = backupFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return this.owner.requireActivity().getDefaultViewModelProviderFactory();
    }
}
