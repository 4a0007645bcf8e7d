/*
 * Implements PermissionHelper for one fragment: it checks runtime permissions and system settings,
 * and sends the user to the matching permission dialog or settings screen. Every launcher is
 * registered while the helper is being built, because the Activity Result API requires
 * registration before the fragment starts. Each request method first clears pendingCallback. If
 * the permission is already present it calls back at once; otherwise it launches a request and
 * stores the callback, which the launcher's result handler then invokes. The callback is held in a
 * SoftReference, so it is skipped if that reference has been cleared.
 */
package app.alarm2

import timber.log.Timber

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.PowerManager
import android.os.Process
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBindingFragment
import com.melnolia.pbzs.AppContext
import kotlinx.coroutines.launch
import java.lang.ref.SoftReference

class PermissionHelper2(@JvmField val fragment: BaseBindingFragment): PermissionHelper {

    /**
     * Only one request is tracked at a time: each request method replaces this, so starting a
     * second request drops the first one's callback.
     */
    @JvmField
    var pendingCallback: SoftReference<() -> Unit>? = null
    /**
     * Permissions for recheckPermissions to check; the init block fills it.
     */
    @JvmField
    val permissionList = ArrayList<String>()

    /**
     * Finishes a request left open while the user was on a settings page: the pending callback runs
     * once none of [permissionList] is denied any more; the list and the callback are cleared.
     */
    fun recheckPermissions() {
        if (permissionList.isEmpty()) return
        if (filterDeniedPermissions(permissionList).isEmpty()) {
            pendingCallback?.get()?.invoke()
        }
        // The list and callback are cleared whether or not the callback ran, so later rechecks
        // return at once unless something is added again.
        permissionList.clear()
        pendingCallback = null
    }

    @JvmField val permissionLauncher: ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // If any requested permission was refused, the callback is dropped before the invoke
            // below, so it runs only when all were granted; for example, {CAMERA=true,
            // POST_NOTIFICATIONS=false} runs nothing.
            if (it.any { e -> !e.value }) {
                pendingCallback = null
            }
            pendingCallback?.get()?.invoke()
        }

    /**
     * The settings-screen launchers ignore the result code and run the callback whenever the user
     * returns, so a callback that needs the outcome has to check the state again.
     */
    private val notificationLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            pendingCallback?.get()?.invoke()
        }

    private val overlayLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            pendingCallback?.get()?.invoke()
        }

    private val batteryLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            pendingCallback?.get()?.invoke()
        }

    private val settingsLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            pendingCallback?.get()?.invoke()
        }

    private val autoStartLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            pendingCallback?.get()?.invoke()
        }

    @JvmField val storageLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            pendingCallback?.get()?.invoke()
        }

    init {
        fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            pendingCallback?.get()?.invoke()
        }
        fragment.lifecycleScope.launch {
            permissionList.run {
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so only then is it
                // queued for recheckPermissions.
                if (Build.VERSION.SDK_INT >= 33) {
                    add(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }

    /**
     * 是否关闭了电池优化
     */
    override fun isIgnoringBatteryOptimizations(): Boolean {
        val context = fragment.requireContext()
        val pm = context.getSystemService(PowerManager::class.java)
        // A missing PowerManager counts as not ignoring battery optimizations.
        return pm?.isIgnoringBatteryOptimizations(context.packageName) ?: false
    }

    /**
     * 检查通知是否已开启
     */
    override fun hasOverlayPermission(): Boolean {
        val context = fragment.requireContext()
        // Returns the context's isNotificationEnabled result; requestNotificationPermission uses
        // this as its already-enabled check.
        return context.isNotificationEnabled()
    }

    /**
     * 检查后台弹出界面权限
     */
    override fun hasBackgroundStartPermission(): Boolean {
        val context = fragment.requireContext()
        // Returns the context's canScheduleExactAlarms result.
        return context.canScheduleExactAlarms()
    }

    /**
     * 过滤出需要申请的权限
     * 返回值：过滤后的权限列表
     */
    override fun filterDeniedPermissions(perms: List<String>): ArrayList<String> {
        // Keeps the input order and drops granted permissions; an empty input gives an empty list,
        // which callers treat as all granted.
        val result = ArrayList<String>()
        val context = fragment.requireContext()
        perms.forEach { perm ->
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                result.add(perm)
            }
        }
        return result
    }

    /**
     * 获取后台弹出界面权限状态
     * 返回值：
     *  0 表示未开启，
     *  否则为 STATE_ALLOWED（已开启）或 STATE_UNKNOWN（未知）
     */
    @Suppress("PrivateApi")
    override fun getBackgroundStartState(): Int {
        // One of three probes is chosen by device type. Each probe maps an allowed state to
        // STATE_ALLOWED and a readable refusal to 0. Reflection or query errors, and any
        // unrecognised device, give STATE_UNKNOWN.
        val unknown = PermissionStatusCodes.STATE_UNKNOWN
        val disallow = 0
        val allow = PermissionStatusCodes.STATE_ALLOWED
        var state: Int
        if (BitmapUtils.isHuaweiDevice()) {
            val app = AppContext.application!!
            try {
                // This probe calls a vendor AppOpsManager extension by reflection, with the
                // calling uid and the op code passed as-is; a missing class or method ends in the
                // catch.
                val appOpsManagerEx = Class.forName("com.huawei.android.app.AppOpsManagerEx")
                val checkHwOpNoThrow = appOpsManagerEx.getDeclaredMethod(
                    "checkHwOpNoThrow",
                    AppOpsManager::class.java,
                    Int::class.java,
                    Int::class.java,
                    String::class.java
                )
                val obj = appOpsManagerEx.newInstance()
                val value = checkHwOpNoThrow.invoke(
                    obj,
                    app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager,
                    100000,
                    Binder.getCallingUid(),
                    app.packageName)
                state = if (value as Int == AppOpsManager.MODE_ALLOWED) allow else disallow
            } catch (e: Exception) {
                Timber.e(e)
                state = unknown
            }
        } else if (BitmapUtils.hasOpNoThrowAppOps()) {
            val app = AppContext.application!!
            val appOpsManager = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            try {
                // checkOpNoThrow is found by reflection and called with a fixed op number; only
                // MODE_ALLOWED counts as allowed, and a failure here is not logged.
                val opNoThrow = appOpsManager.javaClass.getMethod(
                    "checkOpNoThrow",
                    Int::class.java,
                    Int::class.java,
                    String::class.java
                )
                val op = 10021
                val invoke = opNoThrow.invoke(appOpsManager, op, Process.myUid(), app.packageName)
                state = if (invoke as Int == AppOpsManager.MODE_ALLOWED) allow else disallow
            } catch (e: Exception) {
                state = unknown
            }
        } else if (BitmapUtils.isVivoDevice()) {
            val app = AppContext.application!!
            val args = arrayOf(app.packageName)
            val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
            val contentResolver = app.contentResolver
            // The state starts as unknown, so a null or empty cursor or a missing currentstate
            // column leaves it unknown. In a returned row, 0 means allowed and any other value
            // means disallowed.
            state = unknown
            try {
                contentResolver.query(uri, null, "pkgname = ?", args, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnCurrentState = cursor.getColumnIndex("currentstate")
                        state = if (columnCurrentState != -1) {
                            if (cursor.getInt(columnCurrentState) == 0) allow else disallow
                        } else {
                            unknown
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                state = unknown
            }
        } else {
            BitmapUtils.logUnknownDevice()
            state = unknown
        }
        return state
    }

    /**
     * 是否已开启悬浮窗权限
     */
    override fun canDrawOverlays(): Boolean {
        val context = fragment.requireContext()
        return context.canDrawOverlays()
    }

    /**
     * 打开应用详情设置页
     */
    override fun openAppDetailsSettings(cb: () -> Unit) {
        val launcher = settingsLauncher
        // The old callback is dropped before launching, and the new one is stored only afterwards;
        // the result comes later, so it still finds this callback. A launch that throws is retried
        // once with FLAG_ACTIVITY_NEW_TASK, and the callback is stored even if both launches fail.
        pendingCallback = null
        val context = fragment.requireContext()
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = "package:${context.packageName}".toUri()
        }
        runCatching {
            launcher.launch(intent)
        }.onFailure {
            Timber.e(it)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching {
                launcher.launch(intent)
            }.onFailure { t ->
                Timber.e(t)
            }
        }
        pendingCallback = SoftReference(cb)
    }

    /**
     * 申请悬浮窗权限
     *
     * 已经有权限则直接回调，
     * 否则跳转到设置页面
     */
    override fun requestOverlayPermission(cb: () -> Unit) {
        val launcher = overlayLauncher
        pendingCallback = null
        val context = fragment.requireContext()
        // If the permission is already granted, the callback runs synchronously and nothing is
        // launched or stored.
        if (canDrawOverlays()) {
            cb()
            return
        }
        val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            data = "package:${context.packageName}".toUri()
            putExtra("app_package", context.packageName)
        }
        runCatching {
            launcher.launch(intent)
        }.onFailure {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching {
                launcher.launch(intent)
            }
        }
        pendingCallback = SoftReference(cb)
    }

    /**
     * 申请忽略电池优化
     */
    override fun requestBatteryOptimization(cb: () -> Unit) {
        val launcher = batteryLauncher
        pendingCallback = null
        // Same early return when the app is already exempt from battery optimizations.
        if (isIgnoringBatteryOptimizations()) {
            cb()
            return
        }
        val context = fragment.requireContext()
        val intent = Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
            data = "package:${context.packageName}".toUri()
        }
        runCatching {
            launcher.launch(intent)
        }.onFailure {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching {
                launcher.launch(intent)
            }
        }
        pendingCallback = SoftReference(cb)
    }

    /**
     * 检查通知权限，没有就申请
     * 如果有多个提醒渠道，可以指定只申请某个渠道的权限
     */
    override fun requestNotificationPermission(
        channelId: String?,
        cb: () -> Unit) {
        val launcher = notificationLauncher
        pendingCallback = null
        // The shortcut applies only when no channel id is given. With a channel id, the flow goes
        // on even if notifications are already on.
        if (hasOverlayPermission() && channelId == null) {
            cb()
            return
        }
        val level = Build.VERSION.SDK_INT
        if (level >= 33) {
            // From API 33 the runtime permission dialog replaces the settings page, and channelId
            // is not used.
            requestPermissions(listOf(Manifest.permission.POST_NOTIFICATIONS), cb)
            return
        }
        val context = fragment.requireContext()
        val intent = Intent()
        // From API 26 the settings page gets the standard package and channel extras; below that,
        // the same action is sent with app_package and app_uid extras.
        if (level >= 26) {
            intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
            if (channelId != null) {
                intent.putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, channelId)
            }
        } else {
            intent.action = android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid);
        }
        runCatching {
            launcher.launch(intent)
        }.onFailure {
            Timber.e(it)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching {
                launcher.launch(intent)
            }.onFailure { t ->
                Timber.e(t)
            }
        }
        pendingCallback = SoftReference(cb)
    }

    /**
     * 检查是否已有该权限，没有就申请
     */
    override fun requestPermissions(perms: List<String>, cb: () -> Unit) {
        val launcher = permissionLauncher
        pendingCallback = null
        val context = fragment.requireContext()
        // Only the still-denied permissions are requested, and the callback is stored before the
        // launch because permissionLauncher's result handler reads it.
        val filtered = filterDeniedPermissions(perms)
        if (filtered.isEmpty()) {
            cb()
            return
        }
        pendingCallback = SoftReference(cb)
        launcher.launch(filtered.toTypedArray())
    }
}
