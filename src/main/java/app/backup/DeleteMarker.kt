package app.backup

import com.google.gson.annotations.SerializedName

/** What a delete sends for a row that may be gone already: the op (2), its version, server id, local id and uuid. */
class DeleteMarker(
    @SerializedName("op") @JvmField val op: Int,
    @SerializedName("version") @JvmField val version: Int,
    @SerializedName("serverId") @JvmField val serverId: Long,
    @SerializedName("localId") @JvmField val localId: Long,
    @SerializedName("uuid") @JvmField val uuid: String?,
)
