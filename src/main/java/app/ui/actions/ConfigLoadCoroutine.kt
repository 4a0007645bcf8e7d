package app.ui.actions

import app.sync.AdManager

/**
 * Returns the ad config untyped; request failures propagate to the caller.
 */
suspend fun loadConfig(): Any {
    return AdManager.requestAdConfig()
}
