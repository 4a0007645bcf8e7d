package app.backup;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of /pbzs/v1/restore. For backupIntType 1 and 3, data holds only status (1 = snapshot
 * backup is on); for 2 it is the stored snapshot.
 */
public final class RestoreResult {
    @SerializedName("data")
    private BackupData data;

    public final BackupData getData() {
        return this.data;
    }
}
