package app.sync

import com.google.gson.JsonParser

/** Checks on what an event-log entry carries before it is uploaded. */
object PayloadChecks {
    /** A payload is a non-empty JSON array of row objects. */
    @JvmStatic
    fun isValidPayload(payload: String?): Boolean {
        if (payload.isNullOrBlank()) return false
        return runCatching { JsonParser.parseString(payload).let { it.isJsonArray && it.asJsonArray.size() > 0 } }.getOrDefault(false)
    }

    /** A style value (json = true) must be empty or parse as JSON; a link must be empty or a URL with a scheme. */
    @JvmStatic
    fun isValidValue(value: String?, json: Boolean): Boolean {
        if (value.isNullOrEmpty()) return true
        return if (json) runCatching { JsonParser.parseString(value); true }.getOrDefault(false) else value.contains("://")
    }
}
