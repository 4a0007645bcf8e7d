package app.remote

import com.google.gson.annotations.SerializedName

/** Body of /user/v1/info: the user's token and the options flags (2, or 6 when forced). */
data class UserInfoRequest(
    @SerializedName("token") val token: String,
    @SerializedName("options") val options: Int
)
