/*
 * Posts a "used" activity entry through ApiClient with the given date and type plus a fixed
 * lastAction of "1". run returns the client's result, while invoke ignores its scope and drops
 * that result.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.remote.ApiClient

class ReportUsage(
    private val date: String,
    private val type: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(date: String, type: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(date, type)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run(): Any? {
            val lastAction = "1"
            val map = mapOf(kotlin.Pair("date", this@ReportUsage.date), kotlin.Pair("type", this@ReportUsage.type), kotlin.Pair("lastAction", lastAction))
            return ApiClient.postActivityEntry("used", map)
    }
}
