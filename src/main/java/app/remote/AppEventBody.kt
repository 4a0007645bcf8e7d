package app.remote

import com.google.gson.annotations.SerializedName

/** Body of /apps/v1/addEvent and /apps/v2/addEvent. */
data class AppEventBody(
    @SerializedName("dataSource") val dataSource: Int,
    @SerializedName("appEventBody") val appEventBody: Map<String, Any>,
    @SerializedName("appEventEventType") val appEventEventType: Int
)
