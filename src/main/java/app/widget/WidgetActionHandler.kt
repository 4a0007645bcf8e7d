/*
 * Reads a widget click intent and sends it to the WidgetUpdater call that matches both the action
 * and the widget kind in "extra.type". The month and week "today" buttons and the month prev and
 * next buttons first write -1 to the widget's "_extra.selected_position" option, while a date
 * click stores the tapped position there instead. A click on a to-do item toggles that note's
 * status in the database, then refreshes today's to-do widgets and posts a "change_ui" event.
 * Exceptions end up in the returned Result instead of being thrown. A null value means there was
 * no intent or no action, the action was not recognised, or the note was not found.
 */
package app.widget

import android.appwidget.AppWidgetManager
import app.util4.toListItem
import app.event.ChangeUiEvent
import app.util4.parseDate
import com.jeremyliao.liveeventbus.LiveEventBus

internal suspend fun handleWidgetAction(
  intent: android.content.Intent?,
  context: android.content.Context,
): Result<Unit?> = runCatching {
  val intent = intent ?: return@runCatching null
  // The to-do branch reads this same key as a Long event id. Here a missing extra gives
  // INVALID_APPWIDGET_ID.
  val widgetId = intent.getIntExtra("extra.data.id", AppWidgetManager.INVALID_APPWIDGET_ID)
  // A null or unlisted kind takes each branch's fallback, which is the plain month or week
  // updater.
  val appUpdate = intent.getStringExtra("extra.type")
  val action = intent.action ?: return@runCatching null
  when (action) {
    "com.melnolia.pbzs.appwidget.ACTION_CLICK_MONTH_TODAY" -> {
      // The -1 is written back through updateAppWidgetOptions before the redraw, so the update
      // call that follows sees the cleared selection.
      val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId)
      if (options != null) {
        val key = "_extra.selected_position"
        options.putInt(key, -1)
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, options)
      }
      if (appUpdate == "month_custom") {
        WidgetUpdater.updateMonthCustomToday(context, widgetId)
      } else {
        WidgetUpdater.updateMonthToday(context, widgetId)
      }
    }

    "com.melnolia.pbzs.appwidget.ACTION_CLICK_MONTH_PREV" -> {
      // The handler computes no month offset itself. PREV and NEXT make the same calls, so the
      // month shown comes only from the date carried in the intent.
      val dateText = intent.getStringExtra("extra.date")
      val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId)
      if (options != null) {
        val key = "_extra.selected_position"
        options.putInt(key, -1)
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, options)
      }
      if (appUpdate == "month_custom") {
        WidgetUpdater.updateMonthCustomWidgets(context, parseDate(dateText), widgetId)
      } else {
        WidgetUpdater.updateMonthWidgets(context, parseDate(dateText), widgetId)
      }
    }

    "com.melnolia.pbzs.appwidget.ACTION_CLICK_MONTH_NEXT" -> {
      val dateText = intent.getStringExtra("extra.date")
      val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId)
      if (options != null) {
        val key = "_extra.selected_position"
        options.putInt(key, -1)
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, options)
      }
      if (appUpdate == "month_custom") {
        WidgetUpdater.updateMonthCustomWidgets(context, parseDate(dateText), widgetId)
      } else {
        WidgetUpdater.updateMonthWidgets(context, parseDate(dateText), widgetId)
      }
    }

    "com.melnolia.pbzs.appwidget.ACTION_CLICK_DATE" -> {
      val dateText = intent.getStringExtra("extra.date")
      val position = intent.getIntExtra("extra.position", -1)
      // A selection is stored only for a positive widget id and a non-negative position. For
      // example, a missing "extra.position" gives -1, so the stored option stays unchanged but the
      // widget is still redrawn for the date.
      if (widgetId > 0 && position >= 0) {
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId)
        if (options != null) {
          options.putInt("_extra.selected_position", position)
          AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, options)
        }
      }
      // Here "month" must be named explicitly and any other kind falls back to the week widget,
      // which is the reverse of the month branches.
      when (appUpdate) {
        "month_custom" -> WidgetUpdater.updateMonthCustomWidgets(context, parseDate(dateText), widgetId)
        "todo_custom" -> WidgetUpdater.updateTodoCustomWidgets(context, parseDate(dateText), widgetId)
        "week_custom" -> WidgetUpdater.updateWeekCustomWidgets(context, parseDate(dateText), widgetId)
        "month" -> WidgetUpdater.updateMonthWidgets(context, parseDate(dateText), widgetId)
        else -> WidgetUpdater.updateWeekWidgets(context, parseDate(dateText), widgetId)
      }
    }

    "com.melnolia.pbzs.appwidget.ACTION_CLICK_WEEK_PREV", "com.melnolia.pbzs.appwidget.ACTION_CLICK_WEEK_NEXT" -> {
      val dateText = intent.getStringExtra("extra.date")
      // Unlike the "today" branches, week paging leaves the stored selected position alone.
      if (appUpdate == "todo_custom") {
        WidgetUpdater.updateTodoCustomWidgets(context, parseDate(dateText), widgetId)
      } else if (appUpdate == "week_custom") {
        WidgetUpdater.updateWeekCustomWidgets(context, parseDate(dateText), widgetId)
      } else {
        WidgetUpdater.updateWeekWidgets(context, parseDate(dateText), widgetId)
      }
    }

    "com.melnolia.pbzs.appwidget.ACTION_CLICK_WEEK_TODAY" -> {
      val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(widgetId)
      if (options != null) {
        val key = "_extra.selected_position"
        options.putInt(key, -1)
        AppWidgetManager.getInstance(context).updateAppWidgetOptions(widgetId, options)
      }
      when (appUpdate) {
        "todo_custom" -> WidgetUpdater.updateTodoCustomToday(context, widgetId)
        "week_custom" -> WidgetUpdater.updateWeekCustomToday(context, widgetId)
        else -> WidgetUpdater.updateWeekToday(context, widgetId)
      }
    }

    "com.melnolia.pbzs.appwidget.ACTION_CLICK_TODO_ITEM" -> {
      // An id of 0 or less, including a missing extra, skips all work and still returns Unit.
      val eventId = intent.getLongExtra("extra.data.id", 0L)
      if (eventId > 0L) {
        val queries = app.util3.AppUtils.getQueries()
        val entity = queries.noteDao.loadShiftNotes(eventId) ?: return@runCatching null
        val listItem = entity.toListItem()
        val shadow = listItem.noteEntity
        // Toggles the note: a successful item goes back to status 0 with statusTime 0, and any
        // other item becomes 200 stamped with the current time.
        shadow.status = if (listItem.isSuccess) 0 else 200
        if (shadow.status == 200) {
          shadow.statusTime = System.currentTimeMillis()
        } else {
          shadow.statusTime = 0L
        }
        val result = app.util3.AppUtils.getQueries().updateShadowWork(shadow)
        // A result of zero or less counts as nothing saved, so no widget refresh or UI event
        // follows.
        if (result.toInt() <= 0) return@runCatching Unit
        WidgetUpdater.updateTodayTodoWidgets(context)
        val changeUiEvent = ChangeUiEvent()
        // Posted only after the widgets are refreshed, so that listeners of "change_ui" can update
        // any open screens.
        LiveEventBus.get("change_ui", ChangeUiEvent::class.java).post(changeUiEvent)
      }
    }

    else -> return@runCatching null
  }
  // Every handled action ends here with a non-null Unit.
  Unit
}
