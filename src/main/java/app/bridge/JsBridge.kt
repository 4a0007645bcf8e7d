/*
 * Exposes JavaScript-callable methods that each return a JSON string: fixed app metadata, or an
 * ExecResult code for a share request. A share with a url is passed straight to WeChatShare, while
 * an empty request schedules fetchInviteInfo after a delay and answers 0 at once. fetchInviteInfo
 * reuses the invite held in the companion's cachedInvite when it belongs to the current logged-in
 * uid, and otherwise requests a new one, stores it and shares it.
 */
package app.bridge

import android.webkit.JavascriptInterface
import app.model.InviteInfo
import app.remote.ApiClient
import timber.log.Timber
import app.sync.SessionManager
import app.share.AppHelper
import app.share.GsonHolder.GSON
import app.share.ToastUtils
import app.share.WeChatShare
import app.util.AppUtils
import com.google.gson.reflect.TypeToken
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

/** Methods exposed to WebView JavaScript. */
class JsBridge {
    private data class ShareData(val url: String?)

    @JavascriptInterface
    fun getAppInfo(): String {
        return GSON.toJson(mapOf(
            "platform" to "android", "appId" to "10085",
            "pkgName" to "com.melnolia.pbzs", "appVer" to 52,
            "appVerName" to "3.14", "channel" to AppContext.application.getChannel2()
        ))
    }

    @JavascriptInterface
    fun share(data: String?): String {
        Timber.d("----  $data")
        val defaultMsg = AppContext.application.getString(R.string.error)
        try {
            // Null or empty data answers 0 before the invite is fetched or shared, so the
            // JavaScript caller never learns whether that later share worked.
            if (data.isNullOrEmpty()) { AppUtils.launchWithDelay({ fetchInviteInfo() }); return ExecResult(0, null).let { GSON.toJson(it) } }
            // The inner catch turns malformed JSON into null, so it reaches code 103 below rather
            // than the outer catch's 100.
            val shareData = try {
                GSON.fromJson<ShareData>(data, object : TypeToken<ShareData>() {}.type)
            } catch (t: Throwable) { null }
            if (shareData != null) {
                val (ok, error) = WeChatShare.shareWebpage(shareData.url, null, null)
                // ok being false or null both give 102, carrying WeChatShare's error text.
                return GSON.toJson(if (ok != true) ExecResult(102, error as String?) else ExecResult(0, null))
            }
            // Unparsable share data: report 103 with its own message, keeping the default one if lookup fails.
            val msg = runCatching { AppContext.application.getString(R.string.share_data_invalid) }.getOrDefault(defaultMsg)
            return GSON.toJson(ExecResult(103, msg))
        } catch (t: Throwable) {
            // Any other throwable, including one from the share call, gives 100 with the generic
            // error string.
            return GSON.toJson(ExecResult(100, defaultMsg))
        }
    }

    private suspend fun fetchInviteInfo() {
        val cached = cachedInvite
        // A hit needs both the same uid and a logged-in user; any mismatch drops the cache so
        // another account's invite is never reused.
        if (cached != null && cached.first == SessionManager.user.uid && SessionManager.user.isLoggedIn()) {
            val invite = cached.second
            if (invite != null) {
                WeChatShare.shareWebpage(invite.shareUrl, invite.shareTitle, invite.shareDesc)
                return
            }
        } else {
            cachedInvite = null
        }
        val r = ApiClient.createInvite()
        // A failed call, null data or an empty shareUrl shows the server message and stores
        // nothing.
        if (!r.isSuccess || r.data == null || r.data?.shareUrl.isNullOrEmpty()) return ToastUtils.showToast(r.message)
        // The invite is stored before sharing, so an exception in the share below does not lose
        // it.
        cachedInvite = SessionManager.user.uid to r.data
        val invite = r.data
        // Exceptions from the share and from the service call are swallowed; nothing is reported
        // back to JavaScript.
        runCatching {
            WeChatShare.shareWebpage(invite!!.shareUrl, invite.shareTitle, invite.shareDesc)
            AppHelper.service.d("invite_${SessionManager.user.uid}", GSON.toJson(invite))
        }
    }

    /**
     * cachedInvite lives here, so every JsBridge instance reads and replaces the same entry.
     */
    companion object {
        /** Invite info cached together with the user id it was fetched for. */
        private var cachedInvite: Pair<Long, InviteInfo?>? = null

        /** The static form the continuation frame SuspendContinuation resumes through. */
        @JvmStatic
        suspend fun fetchInviteInfo(owner: JsBridge) = owner.fetchInviteInfo()
    }
}
