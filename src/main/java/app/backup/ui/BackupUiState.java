/*
 * Immutable snapshot of a backup run: whether an upload is in progress, an optional Integer
 * result, and whether the run succeeded, compared by value.
 */
package app.backup.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BackupUiState {
    public final boolean succeeded;
    public final Integer result;
    public final boolean uploading;

    public BackupUiState(Integer result, boolean succeeded, int i) {
        // Bits in i replace arguments with defaults: bit 1 makes uploading false (a clear bit
        // leaves it true), bit 2 sets result to null, and bit 4 forces succeeded to false. For
        // example, i = 6 gives uploading true, result null and succeeded false.
        this((i & 1) == 0, (i & 2) != 0 ? null : result, (i & 4) != 0 ? false : succeeded);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupUiState)) {
            return false;
        }
        BackupUiState backupUiState = (BackupUiState) obj;
        if (this.uploading == backupUiState.uploading && Intrinsics.areEqual(this.result, backupUiState.result) && this.succeeded == backupUiState.succeeded) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.uploading) * 31;
        Integer num = this.result;
        // For uploading false, result null and succeeded false: (1237 * 31 + 0) * 31 + 1237 =
        // 1189994.
        return Boolean.hashCode(this.succeeded) + ((iHashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "BackupUiState(uploading=" + this.uploading + ", result=" + this.result + ", succeeded=" + this.succeeded + ")";
    }

    public BackupUiState(boolean uploading, Integer result, boolean succeeded) {
        this.uploading = uploading;
        this.result = result;
        this.succeeded = succeeded;
    }
}
