/*
 * For logged-in users only, sends ConfigItem(source, 1) through FetchUserConfigCall and does not
 * use the result.
 */
package app.sync

import app.model.ConfigItem
import app.remote.ApiClient
import app.remote.FetchUserConfigCall

suspend fun reportAdEvent(source: String) {
    if (SessionManager.userModel.isLoggedIn()) {
        ApiClient.callWithRetry(FetchUserConfigCall(listOf(ConfigItem(source, 1))))
    }
}
