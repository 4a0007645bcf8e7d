package app.remote.request

import com.google.gson.annotations.SerializedName

/** Body of /activity/v1/entry: the event name in eventant, its parameters in uparm. */
data class ActivityEntryRequest(
    @SerializedName("args") val args: Int,
    @SerializedName("eventant") val eventant: String,
    @SerializedName("uparm") val uparm: Map<String, Any?>?
)
