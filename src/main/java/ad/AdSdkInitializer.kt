package ad

import android.os.SystemClock
import app.compat.ObjectWrapper
import X2.D_2
import X2.E_2
import X2.G_2
import X2.m_2
import com.byazt.fd.ti
import com.byazt.wo.n_2
import com.melnolia.pbzs.AppContext
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AdSdkInitializer {
    @JvmField
    val csjInitState = AtomicInteger()
    @JvmField
    val gdtInitState = AtomicInteger()

    // Ad type 1 uses the CSJ SDK, 2 the GDT SDK; an init state of 1000 means the SDK is ready.
    suspend fun checkAdPermission(adCode: Int?): Boolean {
        if (adCode == null) return false
        return when (adCode) {
            2 -> {
                awaitGdtInit() == 1000
            }
            1 -> {
                awaitCsjInit() == 1000
            }
            0 -> {
                false
            }
            else -> {
                false
            }
        }
    }

    suspend fun awaitGdtInit(): Int = suspendCoroutine { cont -> initGdt(cont) }

    /**
     * Only the caller that moves the state from 0 to 1 runs initialisation; a caller arriving once
     * the state is 1000 is resumed with that value straight away.
     */
    fun initGdt(cont: Continuation<Int>?) {
        val state = gdtInitState
        if (state.compareAndSet(0, 1)) {
            val appContext = AppContext.application!!
            val channelName = appContext.channel
            var channel = -1
            // Unlisted channel names keep -1, so no channel is set on the SDK.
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
        } else if (state.get() == 1000 && cont != null) {
            cont.resume(state.get())
        }
    }

    suspend fun awaitCsjInit(): Int = suspendCoroutine { cont -> initCsj(cont) }

    fun initCsj(cont: Continuation<Int>?) {
        val state = csjInitState
        if (state.compareAndSet(0, 1)) {
            val appContext = AppContext.application!!
            // Elapsed realtime is recorded before and after ti.k into the extra map passed with
            // the config.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val application = AppContext.application!!
            val appLabel = application.getString(2131886306)
            val emptyInts = IntArray(0)
            val startTs = elapsedRealtime
            val map = HashMap<String, Any>()
            map.put("csj_b_st_ts", java.lang.Long.valueOf(startTs))
            val config = m_2()
            config.a = "YOUR_CSJ_APP_ID"
            config.b = appLabel
            config.c = true
            config.d = emptyInts
            config.f = 2
            config.e = map
            ti.k(appContext)
            map.put("csj_c_i_ts", java.lang.Long.valueOf(SystemClock.elapsedRealtime()))
            // The config is stored in E_2.a first, so the null checks below read the stored value.
            E_2.a = config
            val tTAdConfig = E_2.a
            if (tTAdConfig == null) {
                throw IllegalArgumentException("TTAdConfig is null, please check.")
            }
            G_2.l(appContext)
            // The live_init entry is forwarded only when n_2.k() is false and the entry is a Map.
            if (!n_2.k()) {
                val extra = tTAdConfig.e
                if (extra != null) {
                    val liveInit = extra["live_init"]
                    if (liveInit is Map<*, *>) {
                        com.byazt.ec.m_2.k().k(liveInit)
                    }
                }
            }
            // The continuation goes into the start callback, so the awaiting caller resumes when
            // CSJ finishes starting.
            val callback = ObjectWrapper(4, cont)
            if (E_2.a == null) {
                throw IllegalArgumentException("TTAdConfig is null, please exec TTAdSdk.init before TTAdSdk.start.")
            }
            D_2.a.k(G_2.e(), E_2.a, callback)
        } else if (state.get() == 1000 && cont != null) {
            cont.resume(state.get())
        }
    }
}
