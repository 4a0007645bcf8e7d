/*
 * Registers the device by sending a map of hardware, OS, ROM and package details to the service's
 * registerUDID call; the map is rebuilt on each call, so every retry by UdidRegisterRequest sends
 * freshly read values.
 */
package app.remote

import android.content.Context
import android.os.Build
import app.share.AppUtils
import com.melnolia.pbzs.AppContext
import app.commerce.DeviceUuidInfo

suspend fun registerUdid() =  ApiClient.apiService.registerUDID(uDIDBody())

// 设备与应用信息，ROM 或包信息获取失败时忽略
private fun uDIDBody(): HashMap<String, String?> {
    // Throws if AppContext.context is still null, so the app context must be set before the first
    // call.
    val context: Context = AppContext.context!!
    val map = HashMap<String, String?>()
    map["p"] = "1"
    map["deviceModel"] = Build.MODEL
    map["deviceManufacture"] = Build.MANUFACTURER
    map["deviceBrand"] = Build.BRAND
    map["deviceProduct"] = Build.PRODUCT
    map["device"] = Build.DEVICE
    map["deviceFingerprint"] = Build.FINGERPRINT
    map["androidSDK"] = Build.VERSION.SDK_INT.toString()
    // A failure here keeps the entries already added and skips the rest, while the build fields
    // above are always sent.
    runCatching {
        val romInfo = com.blankj.utilcode.util.RomUtils.getRomInfo()
        map["rom"] = romInfo.name
        map["romVersion"] = romInfo.version
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        map["appFirstInstallTime"] = packageInfo.firstInstallTime.toString()
        map["appLastUpdateTime"] = packageInfo.lastUpdateTime.toString()
        map["pkgName"] = packageInfo.packageName
        map["pkgVer"] = packageInfo.versionCode.toString()
    }
    return map
}

/** Registers the device for ApiClient.callWithRetry. */
class UdidRegisterRequest : suspend () -> ApiResult<DeviceUuidInfo> {
    override suspend fun invoke(): ApiResult<DeviceUuidInfo> = registerUdid()
}
