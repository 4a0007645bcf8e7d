package app.ui.actions

import app.sync.AdManager

/**
 * Returns the ad config untyped; request failures propagate to the caller.
 */
suspend fun loadConfig(): Any {
    return AdManager.requestAdConfig()
}

/** [loadConfig] as a coroutine block ([kind] is the launch site's lambda number). */
class ConfigLoadCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = loadConfig()
}
