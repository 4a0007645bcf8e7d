/*
 * Builds a debug text block from getChannel2, the application class name, the APK check result,
 * the API base URL, login state, settings and ad config. It then shows the block in DebugFragment
 * through setText. The builder runs once in a liveData block on the app scope's coroutine context
 * and is observed on the view lifecycle, so the text is delivered only while the view exists.
 */
package app.backup.ui

import androidx.lifecycle.liveData
import app.sync.AdManager
import app.sync.AppUtils
import app.sync.UpdateAndLoginHelper
import app.util.ApkUtils
import com.melnolia.pbzs.AppContext

fun DebugFragment.loadVersionInfo() {
    liveData(AppContext.instance!!.appScope.coroutineContext) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("版本：3.14 (52) " + AppContext.instance!!.getChannel2())
        stringBuilder.append("【正式版】\nApplication：")
        // If the fragment has no context, each safe call yields null, and the text null is
        // appended rather than failing.
        stringBuilder.append(context?.packageManager?.getPackageInfo("com.melnolia.pbzs", 0)?.applicationInfo?.className)

        stringBuilder.append("---" + context?.applicationContext?.javaClass?.name)
        stringBuilder.append(
            "---" + context?.let {
                ApkUtils.checkApkValid(it)
            }
        )
        stringBuilder.append("\nAPI：" + app.remote.ApiClient.baseUrl + "\n\n\n用户信息：")
        var userModel = AppUtils.userModel
        if (userModel.isLoggedIn()) {
            stringBuilder.append(userModel.nickName + "  " + userModel.uid)
        } else {
            stringBuilder.append("【未登录】")
        }
        stringBuilder.append("\n\n")

        stringBuilder.append(UpdateAndLoginHelper.getSettings().toString() + "\n")
        stringBuilder.append(AdManager.getCurrentConfig())
        // loadUserInfo runs after the user line is built, so its effect does not appear in this
        // text.
        UpdateAndLoginHelper.loadUserInfo()

        emit(stringBuilder)
    }.observe(this.viewLifecycleOwner, this::setText)
}
