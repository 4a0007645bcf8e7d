package app.commerce

import com.google.gson.annotations.SerializedName

/** One uploaded file: the URL it is served from and its path in the bucket. */
data class UploadData(
    @SerializedName("url") val url: String,
    @SerializedName("path") val path: String
)
