package app.remote

import com.google.gson.annotations.SerializedName

/** The server's reply envelope {"code":0,"msg":"...","data":...}; code 0 is success. */
class ApiResult<T>(
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: T?,
    @SerializedName("msg") val message: String?
) {
    val isSuccess: Boolean get() = code == 0
}
