package app.melnobex

import app.dialog.SwitchAction
import app.sync.SessionManager
import java.util.Date
import java.util.HashSet

class ClearDatesTask(private val dates: HashSet<Date>, private val callback: SwitchAction) {
    suspend fun run() {
        // The callback runs only after clearDates returns; an exception skips it.
        SessionManager.currentProject().clearDates(dates)
        callback.invoke()
    }
}
