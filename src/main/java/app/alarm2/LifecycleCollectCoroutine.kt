/*
 * Rechecks permissions each time the host fragment reaches RESUMED, suspending until its lifecycle
 * is destroyed.
 */
package app.alarm2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun PermissionHelper2.collectLifecycle() {
    val host = this
    host.fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        host.recheckPermissions()
    }

}
