/*
 * Refreshes widgets through WidgetUpdater with the global AppContext. As a suspend
 * (CoroutineScope) -> Unit it can be launched directly, and invoke ignores the scope.
 */
package app.widget3

import app.widget.WidgetUpdater
import com.melnolia.pbzs.AppContext

class AppStartupJob() : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form PayWidgetActions launches: a suspend block (arity, completion). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val ctx = AppContext.instance!!
        WidgetUpdater.update(ctx)
    }
}
