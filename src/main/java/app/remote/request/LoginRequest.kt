package app.remote.request

import com.google.gson.annotations.SerializedName

/** Body of /user/v1/login; every field is sent whatever the login type. */
data class LoginRequest(
    @SerializedName("loginType") val loginType: Int,
    @SerializedName("account") val account: String,
    @SerializedName("code") val code: String,
    @SerializedName("password") val password: String
)
