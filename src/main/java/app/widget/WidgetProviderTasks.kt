/*
 * Wraps the suspend work of the widget provider, the remote-views factories and the click receiver
 * as suspend function objects, so Java code can launch them in a coroutine. Each class keeps the
 * arguments it is built with and, when invoked, forwards them to one provider, factory or
 * top-level call. The completion parameter is accepted but not stored, and the scope argument is
 * never read. The update tasks return Unit, and the loaders return their factory's result untyped
 * as Any?.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The provider's refresh of all its widgets, as a suspend call. */
suspend fun MonthWidgetProvider.updateAllWidgets(context: Context) {
    // Forwards to the provider's refresh with the same context.
    refresh(context)
}

/** The provider callbacks' delayed tasks, launched from Java. */
class WidgetUpdateTask(
    private val provider: MonthWidgetProvider, private val context: Context,
    private val appWidgetManager: AppWidgetManager, private val appWidgetId: Int, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Updates only the widget appWidgetId, through the provider's own updateWidgetTask.
     */
    override suspend fun invoke(scope: CoroutineScope) = provider.updateWidgetTask(context, appWidgetManager, appWidgetId)
}

class WidgetIdsUpdateTask(
    private val provider: MonthWidgetProvider, private val context: Context,
    private val appWidgetManager: AppWidgetManager, private val appWidgetIds: IntArray, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Does the same for a whole batch of ids, handing the provider to the top-level
     * updateWidgetIdsTask.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateWidgetIdsTask(provider, context, appWidgetManager, appWidgetIds)
}

class DelayedWidgetUpdate(private val provider: MonthWidgetProvider, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedWidgetUpdate(provider)
}

/** The remote-views factories' loads and the click receiver's action, as tasks launched from Java. */
class WeekRowsLoader(private val extras: android.os.Bundle?, private val factory: WidgetViewsFactory, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = factory.loadWeekRows(extras)
}

class TodoRowsLoader(private val extras: android.os.Bundle?, private val factory: WidgetViewsFactory, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = factory.loadTodoRows(extras)
}

/**
 * Unlike the other loaders, this one takes a Bundle that is never null.
 */
class CalendarWidgetLoader(private val args: android.os.Bundle, private val factory: MonthRemoteViewsFactory, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = factory.loadCalendarWidget(args)
}

class WidgetActionHandler(private val intent: android.content.Intent?, private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = handleWidgetAction(intent, context)
}
