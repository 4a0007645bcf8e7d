package app.melnobex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.dialog.SwitchAction
import app.sync.SessionManager
import java.util.Date
import java.util.HashSet

class ClearDatesTask(private val dates: HashSet<String>, private val callback: SwitchAction) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(dates: HashSet<String>, callback: SwitchAction, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(dates, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // The callback runs only after clearDates returns; an exception skips it.
        SessionManager.currentProject().buildTemplateAlarms(dates)
        callback.invoke()
    }
}
