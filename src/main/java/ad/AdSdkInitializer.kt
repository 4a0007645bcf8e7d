/*
 * Lazily starts two ad SDKs, each at most once, and reports whether the one an ad type needs is
 * ready. The first caller of initCsj or initGdt flips that SDK's atomic state from 0 to 1,
 * configures and starts the SDK, and hands its continuation to the start callback, so the awaiting
 * caller resumes when startup reports back. Later callers resume at once with whatever state is
 * stored, so while a start is still in progress they get 1 and checkAdPermission returns false.
 * checkAdPermission picks the SDK by ad type and compares the resumed state with 1000.
 */
package ad

import android.os.SystemClock
import app.compat.ObjectWrapper
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.melnolia.pbzs.AppContext
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AdSdkInitializer {
    /**
     * CSJ state: 0 means not started, and the first initCsj call sets it to 1.
     */
    @JvmField
    val csjInitState = AtomicInteger()
    @JvmField
    val gdtInitState = AtomicInteger()

    // Ad type 1 uses the CSJ SDK, 2 the GDT SDK; an init state of 1000 means the SDK is ready.
    suspend fun checkAdPermission(adCode: Int?): Boolean {
        // A null type returns false without starting either SDK.
        if (adCode == null) return false
        return when (adCode) {
            2 -> {
                awaitGdtInit() == 1000
            }
            1 -> {
                awaitCsjInit() == 1000
            }
            // Type 0 and every unknown type return false and start nothing.
            0 -> {
                false
            }
            else -> {
                false
            }
        }
    }

    /**
     * Suspends until initGdt resumes it, either right away or from the start listener.
     */
    suspend fun awaitGdtInit(): Int = suspendCoroutine { cont -> initGdt(cont) }

    @JvmStatic
    fun initGdt(cont: Continuation<Int>?) {
        val state = gdtInitState
        // Only the caller that wins this 0-to-1 swap runs setup, so concurrent callers cannot
        // start the SDK twice.
        if (state.compareAndSet(0, 1)) {
            val appContext = AppContext.application!!
            val channelName = appContext.channel
            var channel = -1
            // Maps the app's channel name to a numeric GDT channel, so "xiaomi" gives 10. Unlisted
            // names keep -1, and the check below skips setChannel for them.
            when (channelName) {
                "yyb" -> channel = 9
                "oppo" -> channel = 6
                "vivo" -> channel = 7
                "sogou" -> channel = 4
                "meizu" -> channel = 13
                "mi", "xiaomi" -> channel = 10
                "huawei" -> channel = 8
            }
            if (channel > 0) {
                GlobalSetting.setChannel(channel)
            }
            val sdkContext = AppContext.application!!
            GDTAdSdk.initWithoutStart(sdkContext, "YOUR_GDT_APP_ID")
            GDTAdSdk.start(SdkStartListener(cont))
        } else if (cont != null) {
            cont.resume(state.get())
        }
    }

    suspend fun awaitCsjInit(): Int = suspendCoroutine { cont -> initCsj(cont) }

    @JvmStatic
    fun initCsj(cont: Continuation<Int>?) {
        val state = csjInitState
        if (state.compareAndSet(0, 1)) {
            val appContext = AppContext.application!!
            // Elapsed realtime is recorded into the extra map passed with the config.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val application = AppContext.application!!
            // The app name comes from a string resource.
            val appLabel = application.getString(2131886306)
            val emptyInts = IntArray(0)
            val startTs = elapsedRealtime
            val map = HashMap<String, Any>()
            map.put("csj_b_st_ts", java.lang.Long.valueOf(startTs))
            val config = TTAdConfig()
            config.appId = "YOUR_CSJ_APP_ID"
            config.appName = appLabel
            config.useMediation = true
            config.directDownloadNetworkType = emptyInts
            config.themeStatus = 2
            config.extra = map
            // The map is already referenced by config.extra, so this second timestamp, taken after
            // the config is built, still travels with the config.
            map.put("csj_c_i_ts", java.lang.Long.valueOf(SystemClock.elapsedRealtime()))
            // The continuation goes into the init callback, so the awaiting caller resumes when
            // CSJ finishes starting.
            val callback = ObjectWrapper(4, cont)
            TTAdSdk.init(appContext, config, callback)
        } else if (cont != null) {
            cont.resume(state.get())
        }
    }
}
