package app.melnobex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.dialog.SwitchAction
import app.sync.SessionManager
import java.util.Date
import java.util.HashSet

/** Adds the work types that a preset template names and the project lacks, then applies the template. */
class AddMissingWorkTypesTask(private val missingNames: HashSet<String>, private val callback: SwitchAction) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(missingNames: HashSet<String>, callback: SwitchAction, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(missingNames, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // The callback runs only after buildTemplateAlarms returns; an exception skips it.
        SessionManager.currentProject().buildTemplateAlarms(missingNames)
        callback.invoke()
    }
}
