/*
 * Runs as a coroutine block: it gets the application context and passes it to
 * WidgetUpdater.refreshAll, whatever scope it is launched in.
 */
package app.widget3

import app.widget.WidgetUpdater
import com.melnolia.pbzs.AppContext

class AppContextTask() : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form PayWidgetActions launches: a suspend block (arity, completion). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The !! throws if AppContext.application has not been set yet, so this must run only
        // after it is assigned.
        val appContext = AppContext.application!!

        WidgetUpdater.refreshAll(appContext)
    }
}
