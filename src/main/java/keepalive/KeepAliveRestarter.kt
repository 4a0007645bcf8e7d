/*
 * Refreshes the foreground service notification when the keep-alive is restarted.
 */
package keepalive

import android.content.Context
import com.melnolia.pbzs.remote.service.AlarmForegroundService

suspend fun restartKeepAlive(context: Context) {
    AlarmForegroundService.updateNotification(context)
}
