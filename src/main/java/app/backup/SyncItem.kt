package app.backup

import com.google.gson.annotations.SerializedName

/** One element of an upload's DTO list that carries a delete marker instead of a row. */
class SyncItem(@SerializedName("del") @JvmField val marker: DeleteMarker)
