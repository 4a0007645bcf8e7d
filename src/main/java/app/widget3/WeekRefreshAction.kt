/*
 * Wraps a widget refresh as a suspend function of a coroutine scope so it can be launched
 * directly; invoking it ignores the scope and redraws the widgets through WidgetUpdater.
 */
package app.widget3

import app.widget.WidgetUpdater
import com.melnolia.pbzs.AppContext

class WidgetRefreshAction() : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form PayWidgetActions launches: a suspend block (arity, completion). */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()


    /**
     * 刷新小部件
     */
    suspend fun run() {
        val application = AppContext.application
        // Throws NullPointerException if AppContext.application has not been set.
        WidgetUpdater.updateWidgets(application!!)
    }
}
