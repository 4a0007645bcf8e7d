/*
 * Sets up the application process: every process installs MultiDex, initialises AppGlobals with a
 * pool of 16 and pre-initialises Umeng with the channel, but only the main process goes on to
 * migrate stored preferences, register the module handlers, load calendar name tables, restore the
 * signed-in user, open the database and wire widget refreshes to event-bus events, an alarm and
 * network changes. onCreate sets the static application and context before initApplication runs,
 * and initApplication sets instance. Full analytics and cached config wait in initAppConfig until
 * the stored policy version equals 52. appScope carries the background work of refreshUserInfo and
 * initAppConfig.
 */
package com.melnolia.pbzs

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.multidex.MultiDex
import base.AppGlobals
import base.PoolFactory
import com.blankj.utilcode.util.SPUtils
import app.model.UserModel
import calendar.CalendarNames
import calendar.FestivalTexts
import kotlinx.coroutines.launch
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import event.CalendarChangeEvent
import event.ChangeUiEvent
import event.ProjectChangeEvent
import ad.AdController
import app.share.GsonHolder.GSON
import helper.toTypeObject
import timber.log.Timber
import app.sync.CalendarUtils
import app.sync.SessionManager
import app.sync.UpdateAndLoginHelper
import me.jessyan.autosize.AutoSizeConfig
import app.commerce.ConfigModel
import module.BaseFeedbackFragmentFactory
import module.CommonFragmentFactory
import module.ConnectivityCallback
import module.DefaultFragmentFactory
import module.ExtendedFragmentFactory
import app.startup.UdidSyncTask
import app.recommend.DatePickerHelper
import app.util3.AppUtils
import kotlinx.coroutines.SupervisorJob
import app.widget.WidgetChangeObserver
import app.widget.WidgetUpdater
import app.remote.ApiClient

class AppContext : Application() {

    /**
     * Lives as long as the process; SupervisorJob keeps one failed child from cancelling the
     * others, and the launches below switch to Dispatchers.IO explicitly because the default here
     * is Main.
     */
    @JvmField
    val appScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main
    )

    val localeHelper= CalendarUtils()

    /**
     * Filled in initApplication in the main process only; other processes leave it empty.
     */
    @JvmField
    val handlerMap= HandlerMap()

    /** The ad module, also registered in handlerMap under its key by initApplication(). */
    @JvmField
    var adProvider: AdController? = null

    /** The module registry under the name the alarm and sync code use. */
    val components: HandlerMap get() = handlerMap


    companion object {
        lateinit var instance: AppContext


        lateinit var application: AppContext

        @JvmField
        var context: Context? = null

        /**
         * Java callers see this as requireInstance(); like any lateinit read it throws
         * UninitializedPropertyAccessException until initApplication has set instance.
         */
        @JvmName("requireInstance")
        fun getInstance(): AppContext = instance
    }

    init {
        val startTs = System.currentTimeMillis()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every configuration change triggers a redraw of all widgets.
        WidgetUpdater.updateAllWidgets()
    }

    override fun onCreate() {
        // The statics are set first so code reached from initApplication, such as getChannel2
        // called through application when saving first_install_channel, finds them set.
        application = this
        context = this
        initApplication()
    }

    fun initApplication() {
        super.onCreate()

        instance = this

        AppGlobals.init(this)
        AppGlobals.pool = PoolFactory.create(16)

        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", getChannel2())

        // Everything below runs only in the process whose name equals the package name; other
        // processes stop after the Umeng pre-init.
        if (AppGlobals.getApp().packageName == AppGlobals.currentProcessName()) {

            // The first_install keys are written only while first_install_ver is absent (-1), so
            // later launches keep the first values.
            if (SPUtils.getInstance("").getInt("first_install_ver", -1) == -1) {
                SPUtils.getInstance("").put("first_install_ver", 52)
                SPUtils.getInstance("").put("first_install_time", System.currentTimeMillis(), false)
            }
            if (SPUtils.getInstance("").getString("first_install_channel").isNullOrEmpty()) {
                SPUtils.getInstance("").put("first_install_channel", application.getChannel2())
            }
            // The local keeps the value read before the write below, so on the run that first
            // stores 0 it still holds -1 and the month-note check in the upgrade block does not
            // fire.
            var show_month_note =
                SPUtils.getInstance("").getInt("home_calendar_show_month_note", -1)
            if (show_month_note == -1) {

                if (!SPUtils.getInstance("").getString("k_udid").isNullOrEmpty()) {
                    SPUtils.getInstance("").put("home_calendar_show_month_note", 0)
                } else {
                    SPUtils.getInstance("").put("home_calendar_show_month_note", 0)
                }
            }

            // A stored 0 (nothing saved) or 52 skips the block; any other positive value is
            // replaced by 52, so the step runs once per upgrade. Example: last_ver 35 with
            // calendar_home_style 23 becomes style 13 with 2 lines; styles outside 22 to 24, or
            // last_ver 36 and above, keep their style.
            val lastVer = SPUtils.getInstance("").getInt("last_ver", 0)
            if (lastVer > 0 && lastVer != 52) {
                if (show_month_note == 0) {
                    SPUtils.getInstance("").remove("first_home_show_month_note")
                }
                SPUtils.getInstance("").put("last_ver", 52)
                if (lastVer < 36) {
                    when (SPUtils.getInstance("").getInt("calendar_home_style", 0)) {
                        22 -> {
                            SPUtils.getInstance("").put("calendar_home_style", 12)
                            SPUtils.getInstance("").put("calendar_home_style_lines", 2)
                        }

                        23 -> {
                            SPUtils.getInstance("").put("calendar_home_style", 13)
                            SPUtils.getInstance("").put("calendar_home_style_lines", 2)
                        }

                        24 -> {
                            SPUtils.getInstance("").put("calendar_home_style", 14)
                            SPUtils.getInstance("").put("calendar_home_style_lines", 2)
                        }
                    }
                }

            }
            // Opt-in by preference: layouts then scale to a 375x667 dp design measured on height,
            // ignoring the system font scale.
            if (SPUtils.getInstance("").getBoolean("calendar_screen_adapt_ui",false)) {

                with(AutoSizeConfig.getInstance()) {
                    setDesignHeightInDp(667)
                    setDesignWidthInDp(375)
                    setCustomFragment(true)
                    setExcludeFontScale(true)
                    setBaseOnWidth(false)
                }
            }

            DatePickerHelper.prepare()

            // Unless the stored policy version equals 52, Umeng stays pre-initialised and no
            // cached config is loaded at startup.
            if (SPUtils.getInstance("").getInt("user_agree_to_policy_ver",0) == 52)
                initAppConfig()

            // 注册模块处理器
            val handlers = handlerMap.b as HashMap<Any?, Any?>
            // Each handler is stored under its own key, so a later module with the same key
            // replaces an earlier one; adProvider holds the same AdController instance as the map.
            DefaultFragmentFactory().let { handlers[it.key] = it }
            ExtendedFragmentFactory().let { handlers[it.key] = it }
            AdController().let { handlers[it.key] = it; adProvider = it }
            BaseFeedbackFragmentFactory().let { handlers[it.key] = it }
            CommonFragmentFactory().let { handlers[it.key] = it }
            app.startup.Dialog2().let { handlers[it.key] = it }


            // The null check on primaryNames loads the name tables only once per process.
            if (FestivalTexts.primaryNames == null) {
                CalendarNames.names = resources.getStringArray(2130903050)
                FestivalTexts.primaryNames = resources.getStringArray(2130903044)
                FestivalTexts.secondaryNames = resources.getStringArray(2130903053)
                FestivalTexts.extraNames = resources.getStringArray(2130903045)
                resources.getStringArray(2130903051)
                // 按地区选择公历节日
                val region = app.data.HolidayRegion.currentCode().lowercase()
                // The region code picks the solar festival list: "cn" gives 14 entries, "tw" gives
                // 11, and any other code an empty array; every entry begins with four digits
                // followed by text.
                FestivalTexts.solarFestivals = if (region == "cn") {
                    arrayOf(
                        "0101\u5143\u65e6", "0214\u60c5\u4eba\u8282", "0308\u5987\u5973\u8282",
                        "0312\u690d\u6811\u8282", "0501\u52b3\u52a8\u8282", "0504\u9752\u5e74\u8282",
                        "0512\u62a4\u58eb\u8282", "0601\u513f\u7ae5\u8282", "0701\u5efa\u515a\u8282",
                        "0801\u5efa\u519b\u8282", "0910\u6559\u5e08\u8282", "1001\u56fd\u5e86\u8282",
                        "1224\u5e73\u5b89\u591c", "1225\u5723\u8bde\u8282"
                    )
                } else if (region == "tw") {
                    arrayOf(
                        "0101\u5143\u65e6", "0308\u5a66\u5973\u7bc0", "0312\u690d\u6a39\u7bc0",
                        "0329\u9752\u5e74\u7bc0", "0404\u5152\u7ae5\u7bc0", "0501\u52de\u52d5\u7bc0",
                        "0512\u8b77\u5e2b\u7bc0", "0903\u8ecd\u4eba\u7bc0", "0928\u6559\u5e2b\u7bc0",
                        "1025\u5149\u5fa9\u7bc0", "1225\u8056\u8a95\u7bc0"
                    )
                } else arrayOf()
            }

            val userInfo = SPUtils.getInstance("").getString("user_info")
            // A stored record that fails to parse is swallowed by runCatching, leaving
            // SessionManager.userInfo as it was.
            if (userInfo != null) {
                runCatching {
                    userInfo.toTypeObject<UserModel>()?.let { SessionManager.userInfo = it }
                }
            }

            AppUtils.getDatabase()
            DatePickerHelper.attach(this)
            DatePickerHelper.state = DatePickerHelper.currentState()

            // observeForever has no lifecycle owner, so these three observers stay registered for
            // the life of the process; each event key passes a different integer to
            // WidgetChangeObserver.
            LiveEventBus.get("change_ui", ChangeUiEvent::class.java)
                .observeForever(WidgetChangeObserver(this, 0))
            LiveEventBus.get("change_calender", CalendarChangeEvent::class.java)
                .observeForever(WidgetChangeObserver(this, 1))
            LiveEventBus.get("project_change", ProjectChangeEvent::class.java)
                .observeForever(WidgetChangeObserver(this, 2))

            // 启动 Widget 定时更新
            runCatching {
                // A failure to schedule the widget alarm is logged and does not stop startup.
                WidgetUpdater.scheduleWidgetAlarm()
            }.exceptionOrNull()?.let { Timber.e(it) }

            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.registerDefaultNetworkCallback(ConnectivityCallback())

        }
    }

    val channel: String get() = getChannel2()

    /**
     * Characters up to and including a space are trimmed from both ends; a null, empty or blank
     * channel yields "default". Example: "  abc\n" gives "abc", "   " gives "default".
     */
    fun getChannel2(): String {
        val channel = ChannelReaderUtil.getChannel(this)
        return if (TextUtils.isEmpty(channel) || TextUtils.isEmpty(channel.trim { it <= ' ' })) {
            "default"
        } else channel.trim { it <= ' ' }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load during startup.
        MultiDex.install(this)
    }

    /** Reloads the signed-in user's record from the server (after a paid order) and keeps it. */
    fun refreshUserInfo() {
        // Does nothing when signed out; otherwise the fetch runs on IO, a thrown error becomes
        // null, and the user is replaced only when the reply succeeds and carries data.
        if (!SessionManager.userModel.isLoggedIn()) return
        appScope.launch(Dispatchers.IO) {
            val reply = runCatching { ApiClient.fetchUserInfo(SessionManager.userModel.token, true) }.getOrNull()
            val user = reply?.data
            if (reply != null && reply.isSuccess && user != null) SessionManager.updateUser(user)
        }
    }

    fun initAppConfig() {
        // 初始化友盟统计
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", getChannel2(), UMConfigure.DEVICE_TYPE_PHONE, null)

        // The udid sync is started on IO only while k_udid is missing or empty.
        val udid = SPUtils.getInstance("").getString("k_udid")
        if (udid.isNullOrEmpty()) {
            appScope.launch(Dispatchers.IO) { UdidSyncTask().run() }
        }

        val appConfig = SPUtils.getInstance("").getString("app_config")
        // A cached config that is absent or fails to parse leaves settingsRef unchanged.
        if (appConfig != null) {
            runCatching {
                GSON.fromJson(
                    appConfig,
                    ConfigModel::class.java
                )?.let { configModel ->
                    UpdateAndLoginHelper.settingsRef.set(configModel)
                }
            }
        }
        // Projects are refreshed whether or not a config was restored.
        UpdateAndLoginHelper.refreshProjects()
    }

}
