/*
 * Immutable snapshot of the backup data counts, with a loading flag; equality covers both fields,
 * so observers can tell a real change from a repeat.
 */
package app.backup.ui;

import app.sync.BackupDataCounts;

import kotlin.jvm.internal.Intrinsics;

public final class BackupCountsState {
    public final BackupDataCounts data;
    public final boolean loading;

    /**
     * Builds the initial state: no counts yet and loading true.
     */
    public BackupCountsState(int i) {
        this(null, true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupCountsState)) {
            return false;
        }
        BackupCountsState backupCountsState = (BackupCountsState) obj;
        if (Intrinsics.areEqual(this.data, backupCountsState.data) && this.loading == backupCountsState.loading) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        BackupDataCounts backupDataCounts = this.data;
        // Null data adds 0, so the initial state hashes to 0 * 31 + Boolean.hashCode(true) = 1231;
        // non-null data hashes through its values.
        return Boolean.hashCode(this.loading) + ((backupDataCounts == null ? 0 : backupDataCounts.values.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "BackupCountsState(data=" + this.data + ", loading=" + this.loading + ")";
    }

    public BackupCountsState(BackupDataCounts backupDataCounts, boolean loading) {
        this.data = backupDataCounts;
        this.loading = loading;
    }
}
