package app.home

import app.remote.ApiClient

class ReportUsage(
    private val date: String,
    private val type: String,
) {
    /**
     * Posts a "used" entry with date, type and a fixed lastAction of "1".
     */
    suspend fun run(): Any? {
            val lastAction = "1"
            val map = mapOf(kotlin.Pair("date", this@ReportUsage.date), kotlin.Pair("type", this@ReportUsage.type), kotlin.Pair("lastAction", lastAction))
            return ApiClient.postActivityEntry("used", map)
    }
}
