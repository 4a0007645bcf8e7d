/*
 * A launchable suspend task that redraws every widget of the app through
 * WidgetUpdater.updateWidgets when kind is 2, and does nothing for any other kind.
 */
package app.widget

import com.melnolia.pbzs.AppContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Widget message tasks for Launcher.launch; 2 = update every widget. */
class WidgetUpdateAction(private val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 2) WidgetUpdater.updateWidgets(AppContext.application)
    }
}
