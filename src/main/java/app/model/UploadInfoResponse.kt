package app.model

import com.google.gson.annotations.SerializedName

/** Reply of /apps/v2/uploadInfo: the object-storage host, path and temporary credentials. */
class UploadInfoResponse(
    @SerializedName("host") val host: String?,
    @SerializedName("startTime") val startTime: Long?,
    @SerializedName("endTime") val endTime: Long?,
    @SerializedName("secretId") val secretId: String?,
    @SerializedName("secretKey") val secretKey: String?,
    @SerializedName("securityToken") val securityToken: String?,
    @SerializedName("path") val path: String?,
    @SerializedName("cdnDomain") val cdnDomain: String?
)
