/*
 * Copies the given parameters and adds sdkInt and isVip, replacing any keys of the same name. It
 * then sends the result through callWithRetry as a V2 or an original event request, depending on
 * the user-model flag.
 */
package app.widget

import android.os.Build
import timber.log.Timber
import app.remote.ApiClient
import app.remote.AppEventRequest
import app.remote.AppEventV2Request
import app.sync.SessionManager

suspend fun errorEventReporter(curParams: Map<String, Any>) {
    val myParams = HashMap<String, Any>(curParams).apply {
        this["sdkInt"] = Build.VERSION.SDK_INT
        this["isVip"] = SessionManager.userModel.isVip
    }
    Timber.d("-sendErrorEvent-- $myParams")
    if (SessionManager.userModel.useV2Event()) {
        ApiClient.callWithRetry(AppEventV2Request(myParams))
    } else {
        ApiClient.callWithRetry(AppEventRequest(myParams))
    }
}
