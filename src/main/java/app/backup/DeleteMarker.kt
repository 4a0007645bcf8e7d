package app.backup

import com.google.gson.annotations.SerializedName

/**
 * The sync header a delete sends for a row that may be gone already, in SyncDto's form: the op (2),
 * the row's item type, its server refId, its local id and the pid.
 */
class DeleteMarker(
    @SerializedName("op") @JvmField val op: Int,
    @SerializedName("type") @JvmField val version: Int,
    @SerializedName("refId") @JvmField val serverId: Long,
    @SerializedName("localId") @JvmField val localId: Long,
    @SerializedName("pid") @JvmField val uuid: String?,
)
