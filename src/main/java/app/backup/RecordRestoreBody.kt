package app.backup

import com.google.gson.annotations.SerializedName

/** Body of /pbzs/v1/restore: 1 or 3 asks for the backup status, 2 downloads the snapshot. */
data class RecordRestoreBody(@SerializedName("backupIntType") val backupIntType: Int)
