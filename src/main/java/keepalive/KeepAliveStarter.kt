/*
 * Starting the keep-alive refreshes the foreground service notification.
 */
package keepalive

import android.content.Context
import com.melnolia.pbzs.remote.service.AlarmForegroundService

suspend fun startKeepAlive(context: Context) {
    AlarmForegroundService.updateNotification(context)
}
