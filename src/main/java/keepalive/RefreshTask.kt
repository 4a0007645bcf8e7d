package keepalive

import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.remote.service.AlarmForegroundService
import kotlinx.coroutines.runBlocking
import java.util.TimerTask

/** The alarm service's hourly timer task: brings its notification up to date. */
class RefreshTask : TimerTask() {
    override fun run() {
        runBlocking { AlarmForegroundService.updateNotification(AppContext.instance) }
    }
}
