package app.backup

import com.google.gson.annotations.SerializedName

/** One element of an upload's DTO list that carries only a delete's sync header. */
class SyncItem(@SerializedName("syncDto") @JvmField val marker: DeleteMarker)
