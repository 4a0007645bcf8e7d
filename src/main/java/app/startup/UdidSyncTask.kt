/*
 * Registers the device with the server to get a UDID and stores a non-empty one in preferences
 * under k_udid. If the first attempt throws, the request is sent once more. An exception from that
 * second attempt is not caught and reaches the caller of run.
 */
package app.startup

import app.commerce.DeviceUuidInfo
import com.blankj.utilcode.util.SPUtils
import app.remote.ApiClient
import app.remote.ApiResult
import app.remote.UdidRegisterRequest

class UdidSyncTask {
    suspend fun run() {
        runCatching {
            val response = ApiClient.callWithRetry(UdidRegisterRequest()) as ApiResult<*>
            if (response.isSuccess) {
                val udid = (response.data as DeviceUuidInfo?)?.uuid
                if (!udid.isNullOrEmpty()) {
                    // An empty or missing uuid is not written, so any earlier stored value stays.
                    SPUtils.getInstance("").put("k_udid", (response.data as DeviceUuidInfo?)?.uuid)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
            .onFailure {
                // 首次处理出现异常时再请求一次
                val response = ApiClient.callWithRetry(UdidRegisterRequest()) as ApiResult<*>
                // If the retry is unsuccessful or returns no uuid, nothing is stored and run still
                // returns normally.
                if (response.isSuccess) {
                    val udid = (response.data as DeviceUuidInfo?)?.uuid
                    if (!udid.isNullOrEmpty()) {
                        SPUtils.getInstance("").put("k_udid", (response.data as DeviceUuidInfo?)?.uuid)
                    }
                }
            }
    }
}
