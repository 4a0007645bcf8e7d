/*
 * Builds and pushes the RemoteViews of eight home-screen widget kinds, from month grids and week
 * lists to single-day work and to-do views. Every update path ends in render, which takes one
 * widget id or all ids of a kind's provider, builds each widget with buildViews and then has the
 * host reload its grid or list. Per-widget state lives in the renderers map (one DayCellPainter
 * per id) and in the widget's AppWidgetManager options, where month widgets keep their paged year
 * and month and week-style widgets their start date. The today functions clear that stored
 * position.
 */
package app.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.format.DateFormat
import android.view.View
import android.widget.RemoteViews
import androidx.core.widget.RemoteViewsCompat
import app.sync.CalendarUtils
import app.sync.SessionManager
import app.util.AppUtils
import app.vo.CalendarVo
import app.vo.NoteVo
import app.vo.WorkDetailVo
import com.blankj.utilcode.util.SPUtils
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import com.melnolia.pbzs.remote.appwidget.AppWidgetMonthRemoteListService
import com.melnolia.pbzs.remote.appwidget.AppWidgetWeekRemoteListService
import com.melnolia.pbzs.remote.appwidget.AppWidgetWeekTodoRemoteListService
import com.melnolia.pbzs.remote.appwidget.MainAppWidgetClickReceiver
import com.melnolia.pbzs.remote.appwidget.MonthAppWidgetProvider
import com.melnolia.pbzs.remote.appwidget.MonthCustomWidgetProvider
import com.melnolia.pbzs.remote.appwidget.NextMinAppWidgetProvider
import com.melnolia.pbzs.remote.appwidget.TodayMinAppWidgetProvider
import com.melnolia.pbzs.remote.appwidget.TodayTodoWidgetProvider
import com.melnolia.pbzs.remote.appwidget.TodoCustomWidgetProvider
import com.melnolia.pbzs.remote.appwidget.WeekAppWidgetProvider
import com.melnolia.pbzs.remote.appwidget.WeekCustomWidgetProvider
import com.melnolia.pbzs.remote.receiver.AlarmWorkReceiver
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Draws the home-screen widgets of the providers in the manifest and pushes their RemoteViews through
 * AppWidgetManager. Each widget id has its DayCellPainter (its saved WidgetConfig); the month grid and
 * the week rows come from the remote-views services, the rest is drawn here as bitmaps.
 */
object WidgetUpdater {
    /**
     * Prefix of every click action. The click function appends the button or cell name, so the
     * month prev button sends ACTION_CLICK_MONTH_PREV.
     */
    private const val ACTION = "com.melnolia.pbzs.appwidget.ACTION_CLICK_"
    /**
     * Message code of the batched full update. scheduleRefresh removes pending messages by this
     * code before posting a new one.
     */
    private const val MSG_UPDATE_ALL = 11122

    /** The painter of each widget id; a deleted widget's entry is removed by its provider. */
    @JvmField val renderers: MutableMap<Int, DayCellPainter> = ConcurrentHashMap()

    /**
     * Created on first use and bound to the main looper, so delayed messages are handled on the UI
     * thread whichever thread scheduled them.
     */
    private val handler by lazy { Handler(Looper.getMainLooper(), WidgetMessageHandler()) }

    /**
     * The first request for an id creates its painter. Later calls for the same id get that same
     * instance back, so its view type and config carry over between redraws.
     */
    @JvmStatic fun getRenderer(appWidgetId: Int): DayCellPainter = renderers.getOrPut(appWidgetId) { DayCellPainter(appWidgetId) }

    /** The widget's reported minimum width in px, or the screen width less margins before the host reports one. */
    @JvmStatic fun getWidgetMinWidth(appWidgetId: Int): Int {
        val context = AppContext.application
        // Missing options, or a host that has not reported a width yet, give 0.
        val dp = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
        // The fallback on a 1080 px wide screen at density 3 is 1080 − 32 × 3 = 984 px.
        return if (dp > 0) dp.dpToPx2() else context.resources.displayMetrics.widthPixels - 32.dpToPx2()
    }

    /** The name of the index-th column, counted from the first day of week the calendar settings choose. */
    @JvmStatic fun getWeekdayName(index: Int): String {
        // The stored first weekday uses Calendar numbering, where Sunday is 1 and Saturday is 7,
        // and defaults to Monday (2).
        val first = SPUtils.getInstance("").getInt("calendar_first_week", Calendar.MONDAY)
        // Shifting by first − 1 and wrapping mod 7 turns a column into a week array slot. With
        // Monday first, column 0 reads slot 1 and column 6 reads (2 − 1 + 6) % 7 = 0. With Sunday
        // first, column 0 reads slot 0.
        return AppContext.application.resources.getStringArray(R.array.week)[(first - 1 + index) % 7]
    }

    /** Collapses bursts of changes into one update of every widget a second later (WidgetMessageHandler). */
    @JvmStatic fun scheduleRefresh() {
        // Removing the pending message restarts the one-second wait. Ten changes 200 ms apart
        // therefore give a single update about a second after the last one.
        handler.removeMessages(MSG_UPDATE_ALL)
        handler.sendEmptyMessageDelayed(MSG_UPDATE_ALL, 1000L)
    }

    @JvmStatic fun updateAllWidgets() {
        val app = AppContext.application
        // Runs on the application scope so it outlives its caller. An exception that escapes
        // render ends this pass and is logged instead of reaching the scope.
        app.appScope.launch { runCatching { updateWidgets(app) }.onFailure { Timber.e(it) } }
    }

    /** Redraws the widgets at the next midnight, through AlarmWorkReceiver, so the day shown moves on. */
    @JvmStatic fun scheduleWidgetAlarm() {
        val context = AppContext.application
        val intent = Intent(context, AlarmWorkReceiver::class.java).setAction("com.melnolia.pbzs.ALARM_UPDATE_APP_WIDGETS_ACTION")
        // The fixed request code and action make every call match the same PendingIntent. Setting
        // the alarm again therefore replaces the earlier one rather than adding another. RTC
        // alarms do not wake a sleeping device, so the redraw waits until the device is awake.
        val pending = PendingIntent.getBroadcast(context, 2147383646, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // The day is advanced before the time is set, so a call at 23:59 still targets the
        // following midnight. The first run is at 00:00:05, just after the date has turned, and
        // the alarm then repeats daily.
        val midnight = Calendar.getInstance().apply {
            add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 5)
        }
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setRepeating(
            AlarmManager.RTC, midnight.timeInMillis, AlarmManager.INTERVAL_DAY, pending)
    }

    suspend fun updateWidgets(context: Context) {
        // One pass per kind with no date and id 0, so every placed widget is redrawn at its stored
        // month or week.
        for (type in listOf("month", "month_custom", "week", "week_custom", "todo_custom", "today_min", "next_min", "today_todo")) {
            render(context, type, null, 0)
        }
    }

    /**
     * The single-day kinds take no date or id, because they always show today, tomorrow or today's
     * notes.
     */
    suspend fun updateTodayMinWidgets(context: Context) = render(context, "today_min", null, 0)
    suspend fun updateNextMinWidgets(context: Context) = render(context, "next_min", null, 0)
    suspend fun updateTodayTodoWidgets(context: Context) = render(context, "today_todo", null, 0)

    /**
     * With the default arguments, every widget of the kind is redrawn at its stored page. A date
     * moves the widgets to that date, and a positive widgetId limits the redraw to that one
     * widget.
     */
    suspend fun updateMonthWidgets(context: Context, date: Date? = null, widgetId: Int = 0) = render(context, "month", date, widgetId)
    suspend fun updateMonthCustomWidgets(context: Context, date: Date? = null, widgetId: Int = 0) = render(context, "month_custom", date, widgetId)
    suspend fun updateWeekWidgets(context: Context, date: Date? = null, widgetId: Int = 0) = render(context, "week", date, widgetId)
    suspend fun updateWeekCustomWidgets(context: Context, date: Date? = null, widgetId: Int = 0) = render(context, "week_custom", date, widgetId)
    suspend fun updateTodoCustomWidgets(context: Context, date: Date? = null, widgetId: Int = 0) = render(context, "todo_custom", date, widgetId)

    // The providers' calls with date and widget id left to their defaults (mask 6).
    @JvmStatic fun updateMonthWidgets(context: Context, date: Int, frame: Continuation<Any?>, mask: Int): Any? =
        call(frame) { updateMonthWidgets(context) }
    /**
     * Like the overload above, this ignores the int date and the mask, so the date and widget id
     * always take their defaults.
     */
    @JvmStatic fun updateMonthCustomWidgets(context: Context, date: Int, frame: Continuation<Any?>, mask: Int): Any? =
        call(frame) { updateMonthCustomWidgets(context) }
    @JvmStatic fun updateWeekWidgets(context: Context, date: Int, frame: Continuation<Any?>, mask: Int): Any? =
        call(frame) { updateWeekWidgets(context) }
    @JvmStatic fun updateWeekCustomWidgets(context: Context, date: Int, frame: Continuation<Any?>, mask: Int): Any? =
        call(frame) { updateWeekCustomWidgets(context) }
    @JvmStatic fun updateTodoCustomWidgets(context: Context, date: Int, frame: Continuation<Any?>, mask: Int): Any? =
        call(frame) { updateTodoCustomWidgets(context) }

    /**
     * Runs the block inside the caller's continuation without dispatching. It returns the block's
     * result if the block finishes at once; otherwise it returns COROUTINE_SUSPENDED, and the
     * frame is resumed later with the result.
     */
    private fun call(frame: Continuation<Any?>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(frame)

    /** "Today" buttons: the widget goes back to the current month or week. */
    suspend fun updateMonthToday(context: Context, widgetId: Int) = today(context, "month", widgetId)
    suspend fun updateMonthCustomToday(context: Context, widgetId: Int) = today(context, "month_custom", widgetId)
    suspend fun updateWeekToday(context: Context, widgetId: Int) = today(context, "week", widgetId)
    suspend fun updateWeekCustomToday(context: Context, widgetId: Int) = today(context, "week_custom", widgetId)
    suspend fun updateTodoCustomToday(context: Context, widgetId: Int) = today(context, "todo_custom", widgetId)

    /**
     * Clears the stored paged position and then redraws the widget, so buildViews falls back to
     * the current month or week.
     */
    private suspend fun today(context: Context, type: String, widgetId: Int) {
        val manager = AppWidgetManager.getInstance(context)
        // With no options bundle there is nothing to clear, but the redraw below still runs.
        manager.getAppWidgetOptions(widgetId)?.let {
            // updateAppWidgetOptions merges the bundle, so the paged position is overwritten as unset
            // (-1, null) rather than removed.
            it.putInt("year", -1); it.putInt("month", -1); it.putString("_extra.current_date", null)
            manager.updateAppWidgetOptions(widgetId, it)
        }
        // A null date is what lets the cleared values count. The month branch reads year and month
        // only when both differ from -1, and a null current date makes the week branch load the
        // week of today.
        render(context, type, null, widgetId)
    }

    // After a widget's settings are saved (PayWidgetActions) and at start (appStartup).
    suspend fun refreshAll(context: Context) = updateMonthCustomWidgets(context)
    suspend fun update(context: Context) = updateWeekCustomWidgets(context)
    suspend fun syncReminders(context: Context) = updateTodoCustomWidgets(context)
    /**
     * Redraws the week and week_custom widgets one kind after the other, each kind over all of its
     * ids.
     */
    suspend fun syncAlarms(context: Context) { updateWeekWidgets(context); updateWeekCustomWidgets(context) }
    suspend fun syncWidgets(context: Context) { updateMonthWidgets(context); updateMonthCustomWidgets(context) }
    /**
     * Drops the painter of any id that no provider lists any more. Nothing is redrawn.
     */
    suspend fun syncConfig(context: Context) { renderers.keys.retainAll(allIds(context).toSet()) }

    // The single-widget steps of the updates above, by widget kind.
    suspend fun renderMonthWidgets(context: Context?, manager: AppWidgetManager?, widgetId: Int, width: Int, date: Date?, flags: Int): Any =
        render(context ?: AppContext.application, "month", date, widgetId)
    /**
     * These functions ignore manager, width and flags (or type). Only the context, date and
     * widgetId reach render, with the application as the fallback context.
     */
    suspend fun renderCustomMonthWidgets(context: Context?, manager: AppWidgetManager?, widgetId: Int, width: Int, date: Date?, flags: Int): Any =
        render(context ?: AppContext.application, "month_custom", date, widgetId)
    suspend fun renderWeekWidgets(context: Context?, manager: AppWidgetManager?, date: Date?, type: String?, widgetId: Int): Any =
        render(context ?: AppContext.application, "week", date, widgetId)
    suspend fun renderWeekCustomWidgets(context: Context?, manager: AppWidgetManager?, date: Date?, type: String?, widgetId: Int): Any =
        render(context ?: AppContext.application, "week_custom", date, widgetId)
    suspend fun renderTodoCustomWidgets(context: Context?, manager: AppWidgetManager?, date: Date?, type: String?, widgetId: Int): Any =
        render(context ?: AppContext.application, "todo_custom", date, widgetId)

    /**
     * Maps a kind to its provider class. Any unknown kind falls through to
     * TodayTodoWidgetProvider.
     */
    private fun providerOf(type: String): Class<*> = when (type) {
        "month" -> MonthAppWidgetProvider::class.java
        "month_custom" -> MonthCustomWidgetProvider::class.java
        "week" -> WeekAppWidgetProvider::class.java
        "week_custom" -> WeekCustomWidgetProvider::class.java
        "todo_custom" -> TodoCustomWidgetProvider::class.java
        "today_min" -> TodayMinAppWidgetProvider::class.java
        "next_min" -> NextMinAppWidgetProvider::class.java
        else -> TodayTodoWidgetProvider::class.java
    }

    /**
     * Collects the ids of every placed widget of all eight kinds, for syncConfig to prune
     * renderers against.
     */
    private fun allIds(context: Context): List<Int> = listOf("month", "month_custom", "week", "week_custom", "todo_custom", "today_min", "next_min", "today_todo")
        .flatMap { AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, providerOf(it))).toList() }

    /** Redraws widget [widgetId], or every widget of [type] when it is 0; [date] moves a month or week widget to that date. */
    private suspend fun render(context: Context, type: String, date: Date?, widgetId: Int): Unit {
        val manager = AppWidgetManager.getInstance(context)
        // A positive id redraws just that widget, and its provider is not checked. An id of 0 or
        // below takes every id of the kind's provider.
        val ids = if (widgetId > 0) intArrayOf(widgetId) else manager.getAppWidgetIds(ComponentName(context, providerOf(type)))
        for (id in ids) {
            // Each widget is built and pushed on its own, so one that throws is logged and the
            // rest still update.
            runCatching { manager.updateAppWidget(id, buildViews(context, manager, type, id, date)) }.onFailure { Timber.e(it) }
            if (type.startsWith("month")) manager.notifyAppWidgetViewDataChanged(id, R.id.widget_grid)
            else if (type.startsWith("week") || type == "todo_custom") manager.notifyAppWidgetViewDataChanged(id, R.id.widget_list)
        }
    }

    private suspend fun buildViews(context: Context, manager: AppWidgetManager, type: String, id: Int, date: Date?): RemoteViews {
        // The same bundle gives the size and later carries the paged position back to the host.
        val options = manager.getAppWidgetOptions(id)
        val painter = getRenderer(id)
        val config = painter.getConfig()
        val custom = type.endsWith("_custom")
        // The painter is switched to this kind before any drawing. Custom kinds hand it their
        // saved config, and plain kinds pass null.
        painter.setViewType(type, null, if (custom) config else null)
        val width = getWidgetMinWidth(id)
        val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        // The maximum height arrives in dp. Before the host reports it, the value is 0 and the
        // default widget height is used instead.
        val height = if (maxHeight > 0) maxHeight.dpToPx2() else context.resources.getDimensionPixelOffset(R.dimen.default_calendar_widget_height)
        // This colour applies to the title, the three buttons and the footer, and later to the
        // weekday labels.
        val textColor = if (custom) config.textColor else context.getColor(R.color.charcoalGrey)
        val views = RemoteViews(context.packageName, R.layout.widget_frame)
        // The plain widgets draw their charcoal text on the light default background.
        val background = if (custom) WidgetConfig.drawToBitmap(config, width, height) else lightBackground(context, width, height)
        // The background goes out as a uri from saveWidgetImage with slot 0. The min widgets' work
        // image below passes slot 1.
        views.setImageViewUri(R.id.widget_bg, WidgetUpdater2.saveWidgetImage(context, id, 0, background))
        for (v in intArrayOf(R.id.widget_title, R.id.widget_prev, R.id.widget_today, R.id.widget_next, R.id.widget_footer)) views.setTextColor(v, textColor)
        // Every optional area starts hidden, and each branch below shows only the areas it fills.
        for (v in intArrayOf(R.id.widget_grid, R.id.widget_list, R.id.widget_image, R.id.widget_footer)) views.setViewVisibility(v, View.GONE)
        // Tapping the title opens the app's launch activity.
        views.setOnClickPendingIntent(R.id.widget_title, openApp(context))
        val project = SessionManager.currentProject()
        when {
            type.startsWith("month") -> {
                val cal = Calendar.getInstance()
                // A given date is stored as the year and a 1-based month, so later redraws without
                // a date stay on that month.
                if (date != null) {
                    cal.time = date
                    options.putInt("year", cal.get(Calendar.YEAR)); options.putInt("month", cal.get(Calendar.MONTH) + 1)
                    manager.updateAppWidgetOptions(id, options)
                } else if (options.getInt("year", -1) != -1 && options.getInt("month", -1) != -1) {
                    // Calendar months are 0-based, hence the −1: a stored month of 3 sets MONTH to
                    // 2. When no position is stored, the current month is kept.
                    cal.set(options.getInt("year"), options.getInt("month") - 1, 1)
                }
                // The first day of the month is always used, so the title and the prev/next dates
                // all come from the 1st. A calendar on the 17th becomes the 1st, and next then
                // gives the 1st of the following month.
                cal.set(Calendar.DAY_OF_MONTH, 1)
                views.setTextViewText(R.id.widget_title, DateFormat.format("yyyy.MM", cal.time))
                navigate(context, views, type, id, "MONTH", Calendar.MONTH, cal.time)
                // Draws the seven weekday names as one image across the widget's width.
                views.setImageViewBitmap(R.id.widget_header, drawWeekdays(width, textColor))
                views.setViewVisibility(R.id.widget_grid, View.VISIBLE)
                // Binds the grid's cells, which are built per day by buildDayImageViews on either
                // API path.
                collection(context, views, id, R.id.widget_grid, serviceIntent(context, AppWidgetMonthRemoteListService::class.java, id, type))
                // A single mutable template serves all cells, and each cell's fill-in adds its own
                // position and date.
                views.setPendingIntentTemplate(R.id.widget_grid, click(context, "DATE", type, id, null, true))
                if (custom && WidgetConfig.isFlagEnabled(config, "showTodo")) {
                    // Loads the month again with a 1-based month number to find the selected day
                    // for the footer's to-do line.
                    val day = CalendarUtils.loadMonth(project, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1).firstOrNull { it.isSelected }
                    footer(context, views, day)
                }
            }
            type.startsWith("week") || type == "todo_custom" -> {
                if (date != null) {
                    // A given date becomes the week's first day. It is stored as yyyy-MM-dd text,
                    // so a later redraw without a date starts from the same day.
                    options.putString("_extra.current_date", AppUtils.formatDate(date))
                    manager.updateAppWidgetOptions(id, options)
                }
                val start = options.getString("_extra.current_date")?.let { AppUtils.parseDate(it) }
                // With no stored start, loadWeek gives the week around today. With a start, the
                // range runs from it to start + 6 × 86 400 000 ms, which is seven days.
                val days: List<CalendarVo> = if (start == null) CalendarUtils.loadWeek(project, AppUtils.today())
                else CalendarUtils.loadDateRange(project, start, Date(start.time + 6 * 86400000L))
                // If the load returns no days, today is used for the title and the navigation
                // dates.
                val first = days.firstOrNull()?.date ?: AppUtils.today()
                views.setTextViewText(R.id.widget_title, DateFormat.format("yyyy.MM", first))
                // Prev and next move seven days from the first shown day.
                navigate(context, views, type, id, "WEEK", Calendar.DATE, first)
                views.setImageViewBitmap(R.id.widget_header, drawWeekHeader(width, days, painter, if (custom) config else null, textColor))
                views.setViewVisibility(R.id.widget_list, View.VISIBLE)
                val service = if (type == "todo_custom") AppWidgetWeekTodoRemoteListService::class.java else AppWidgetWeekRemoteListService::class.java
                collection(context, views, id, R.id.widget_list, serviceIntent(context, service, id, type))
                // The week widget's to-do line (its config page's "To-dos"), as the month widget's; without VIP the notice below takes it.
                if (type == "week_custom" && WidgetConfig.isFlagEnabled(config, "showTodo")) footer(context, views, days.firstOrNull { it.isSelected })
                if (custom && !SessionManager.userModel.isVip()) {
                    views.setViewVisibility(R.id.widget_footer, View.VISIBLE)
                    views.setTextViewText(R.id.widget_footer, context.getString(R.string.widget_require_vip))
                }
            }
            else -> {
                // today_min, next_min: the works of today or tomorrow; today_todo: today's notes.
                val day = Date(AppUtils.today().time + if (type == "next_min") 86400000L else 0L)
                // Loads a one-day range. If nothing is loaded, vo is null and both lists below
                // become empty.
                val vo = CalendarUtils.loadDateRange(project, day, day).firstOrNull()
                views.setTextViewText(R.id.widget_title, DateFormat.format("MM.dd", day))
                // These kinds have no navigation buttons and no weekday header.
                for (v in intArrayOf(R.id.widget_prev, R.id.widget_today, R.id.widget_next, R.id.widget_header)) views.setViewVisibility(v, View.GONE)
                // today_todo lists the day's notes, while the two min kinds list its works.
                val items: List<Any?> = if (type == "today_todo") vo?.noteVos.orEmpty() else vo?.workVos.orEmpty()
                if (type == "today_todo") {
                    // One row per note; a tap sends ACTION_CLICK_TODO_ITEM with the note's id.
                    views.setViewVisibility(R.id.widget_list, View.VISIBLE)
                    // Row indexes serve as the stable ids, with one view type shared by all rows.
                    val rows = RemoteViewsCompat.RemoteCollectionItems.Builder().setHasStableIds(true).setViewTypeCount(1)
                    // An empty day still gets one row, drawn with a null item as the "+"
                    // placeholder.
                    items.ifEmpty { listOf(null) }.forEachIndexed { i, item ->
                        rows.addItem(i.toLong(), RemoteViews(context.packageName, R.layout.widget_cell).apply {
                            // Each row is a full-width image of one note, drawn in the lightTodo
                            // colours on the plain background.
                            setImageViewBitmap(R.id.widget_cell, drawDay(width, listOf(item), painter, lightTodo, true))
                            (item as? NoteVo)?.let { setOnClickFillInIntent(R.id.widget_cell, Intent().putExtra("extra.data.id", it.noteEntity.id)) }
                        })
                    }
                    // Unlike collection(), this list is handed to RemoteViewsCompat on every API
                    // level, with items built right here.
                    RemoteViewsCompat.setRemoteAdapter(context, views, id, R.id.widget_list, rows.build())
                    // The widget id is left out of this template so each row's note id arrives
                    // under extra.data.id.
                    views.setPendingIntentTemplate(R.id.widget_list, click(context, "TODO_ITEM", type, id, null, true))
                } else {
                views.setViewVisibility(R.id.widget_image, View.VISIBLE)
                // The min widgets' works are drawn as one tall image with a row per work, saved in
                // image slot 1.
                views.setImageViewUri(R.id.widget_image, WidgetUpdater2.saveWidgetImage(context, id, 1, drawDay(width, items, painter, config, type == "today_todo")))
                // Tapping the image opens the app.
                views.setOnClickPendingIntent(R.id.widget_image, openApp(context))
                }
            }
        }
        // "Month title" off (the config pages' showMonthTitle) hides the title row, as their previews do.
        if (custom && !WidgetConfig.isFlagEnabled(config, "showMonthTitle"))
            for (v in intArrayOf(R.id.widget_title, R.id.widget_prev, R.id.widget_today, R.id.widget_next)) views.setViewVisibility(v, View.GONE)
        return views
    }

    /** The plain to-do widget's colours: its open to-dos (and the "+" of an empty day) in black on the light background. */
    private val lightTodo = WidgetConfig(null, null, null, null, hashMapOf("noneTextColor" to "c2"))

    private fun lightBackground(context: Context, width: Int, height: Int): Bitmap {
        // Each side is at least 1 px, because createBitmap rejects a width or height of zero or
        // less.
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        // The rounded shape is drawn over the whole bitmap in the default light colour, with the
        // dimen_0054 dimension as its radius argument.
        RoundedRectDrawable(WidgetStyles.defaultLightBgColor, null, context.resources.getDimension(R.dimen.dimen_0054))
            .apply { setBounds(0, 0, bitmap.width, bitmap.height) }.draw(Canvas(bitmap))
        return bitmap
    }

    private fun footer(context: Context, views: RemoteViews, day: CalendarVo?) {
        // Shows the content of the day's first note, if the day has one.
        val note = day?.firstNote?.content
        views.setViewVisibility(R.id.widget_footer, View.VISIBLE)
        // The text is the day as MM.dd, a full-width colon, then the note. A missing day or note
        // gives the no-schedule string instead.
        views.setTextViewText(R.id.widget_footer, if (day == null || note == null) context.getString(R.string.no_schedule_today)
            else DateFormat.format("MM.dd", day.date).toString() + "：" + note)
    }

    /** Prev, today and next buttons; prev and next carry the date one month ([field] MONTH) or one week away. */
    private fun navigate(context: Context, views: RemoteViews, type: String, id: Int, unit: String, field: Int, date: Date) {
        // Month widgets step one calendar month. Week kinds step seven days on Calendar.DATE, so
        // shifted(1) from the first shown day lands a week later.
        val step = if (field == Calendar.MONTH) 1 else 7
        fun shifted(n: Int) = Calendar.getInstance().apply { time = date; add(field, n * step) }.time
        views.setOnClickPendingIntent(R.id.widget_prev, click(context, unit + "_PREV", type, id, shifted(-1), false))
        views.setOnClickPendingIntent(R.id.widget_next, click(context, unit + "_NEXT", type, id, shifted(1), false))
        // The today button carries no date, and its receiver action ends in _TODAY.
        views.setOnClickPendingIntent(R.id.widget_today, click(context, unit + "_TODAY", type, id, null, false))
    }

    /** A broadcast to MainAppWidgetClickReceiver; the grid's template is mutable so each cell can add its date and position. */
    private fun click(context: Context, action: String, type: String, id: Int, date: Date?, template: Boolean): PendingIntent {
        // The action is the prefix plus the unit and button, so the week next button sends
        // ACTION_CLICK_WEEK_NEXT.
        val intent = Intent(context, MainAppWidgetClickReceiver::class.java).setAction(ACTION + action).putExtra("extra.type", type)
        // A to-do row's fill-in carries its note's id under this key, and the template's extras win over a fill-in's.
        if (action != "TODO_ITEM") intent.putExtra("extra.data.id", id)
        // Dates travel as yyyy-MM-dd text from AppUtils.formatDate.
        if (date != null) intent.putExtra("extra.date", AppUtils.formatDate(date))
        // Fill-ins can merge only into a mutable template. From API 31 a mutability flag is
        // required, so FLAG_MUTABLE is set; earlier levels need no flag for that. Buttons stay
        // immutable.
        val mutable = if (template && Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else if (template) 0 else PendingIntent.FLAG_IMMUTABLE
        // The widget id is the request code, so each widget has its own PendingIntents, and
        // differing actions keep prev, next and today apart. FLAG_UPDATE_CURRENT replaces the
        // extras of a matching intent, such as the prev button's date after each page turn.
        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or mutable)
    }

    /**
     * Uses request code 0 for every widget. All of them open the same launch intent.
     */
    private fun openApp(context: Context): PendingIntent = PendingIntent.getActivity(context, 0,
        context.packageManager.getLaunchIntentForPackage(context.packageName), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    /**
     * Binds the grid or list: from API 31 the items are loaded here (WidgetUpdater2) and passed with
     * RemoteViewsCompat, below it the remote-views service of [intent] loads them.
     */
    private suspend fun collection(context: Context, views: RemoteViews, id: Int, viewId: Int, intent: Intent) {
        // Below API 31 the host binds to the service intent, and that service's factory loads the
        // items.
        if (Build.VERSION.SDK_INT < 31) return views.setRemoteAdapter(viewId, intent)
        // The loader is chosen by the service class named in the intent. Any other class, the week
        // service included, uses loadWeekViews.
        val items = when (intent.component?.className) {
            AppWidgetMonthRemoteListService::class.java.name -> WidgetUpdater2.loadMonthViews(intent)
            AppWidgetWeekTodoRemoteListService::class.java.name -> WidgetUpdater2.loadTodoViews(intent)
            else -> WidgetUpdater2.loadWeekViews(intent)
        }
        RemoteViewsCompat.setRemoteAdapter(context, views, id, viewId, items as RemoteViewsCompat.RemoteCollectionItems)
    }

    private fun serviceIntent(context: Context, service: Class<*>, id: Int, type: String): Intent {
        // The widget id and the kind travel as extras for the factory.
        val intent = Intent(context, service).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id).putExtra("extra.type", type)
        // A distinct data URI keeps one factory per widget.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        return intent
    }

    /** One day cell of the month grid (MonthRemoteViewsFactory); a tap sends its date and position. */
    fun buildDayImageViews(context: Context, appWidgetId: Int, type: String?, index: Int, selected: Int, vo: CalendarVo,
                           width: Float, height: Float, offset: Float): RemoteViews {
        val painter = getRenderer(appWidgetId)
        val config = painter.getConfig()
        val custom = type == "month_custom"
        // The painter is reset only when its view type differs, so cells after the first in one
        // pass leave it as it is.
        if (painter.viewType != type) painter.setViewType(type, null, if (custom) config else null)
        val views = RemoteViews(context.packageName, R.layout.widget_cell)
        // Custom month widgets pass their config, and plain ones pass null, matching the type set
        // above.
        views.setImageViewBitmap(R.id.widget_cell, painter.drawMonthCell(width, height, index, selected, vo, offset, if (custom) config else null))
        // This fill-in merges its position and date into the grid template that buildViews sets.
        views.setOnClickFillInIntent(R.id.widget_cell, Intent().putExtra("extra.position", index).putExtra("extra.date", AppUtils.formatDate(vo.date)))
        return views
    }

    /** The week widgets' row of work items (ItemListHolder rows), as one image. */
    fun buildMonthRemoteViews(context: Context, appWidgetId: Int, rows: List<*>, type: String?): RemoteViews {
        val painter = getRenderer(appWidgetId)
        // Only week_custom passes the painter's saved config when the view type changes.
        if (painter.viewType != type) painter.setViewType(type, null, if (type == "week_custom") painter.getConfig() else null)
        return RemoteViews(context.packageName, R.layout.widget_cell).apply {
            // The image width is the widget's minimum width less 12 dp.
            setImageViewBitmap(R.id.widget_cell, drawMonthBitmap(getWidgetMinWidth(appWidgetId) - 12.dpToPx2(), rows, painter))
        }
    }

    /** The to-do widget's rows of notes (WrappedList rows), as one image. */
    fun buildWeekRemoteViews(context: Context, appWidgetId: Int, rows: List<*>, type: String?): RemoteViews {
        val painter = getRenderer(appWidgetId)
        return RemoteViews(context.packageName, R.layout.widget_cell).apply {
            // Always draws with the painter's saved config, whatever the widget kind.
            setImageViewBitmap(R.id.widget_cell, drawToBitmap(getWidgetMinWidth(appWidgetId) - 12.dpToPx2(), rows, painter, painter.getConfig()))
        }
    }

    /** Rows of seven work cells: a work item, a dashed "+" for an empty day in the first row (type 1), or nothing. */
    @JvmStatic fun drawMonthBitmap(width: Int, rows: List<*>, renderer: DayCellPainter): Bitmap =
        drawRows(width, rows) { canvas, rect, type, item ->
            when {
                // Work items are drawn as event cells.
                item is WorkDetailVo -> DayCellPainter.drawEventCell(renderer, canvas, rect, item)
                // Any other non-null item is drawn as its text at the cell centre, in the
                // painter's sub-text paint.
                item != null -> canvas.drawText(item.toString(), rect.centerX(), rect.centerY(), renderer.subTextPaint)
                // A null item gets the dashed "+" only in a type 1 cell. Other empty cells stay
                // blank.
                type == 1 -> DayCellPainter.drawEventCell(renderer, canvas, rect, null)
            }
        }

    /** Rows of seven note tags, with the same placeholders as drawMonthBitmap. */
    @JvmStatic fun drawToBitmap(width: Int, rows: List<*>, renderer: DayCellPainter, config: WidgetConfig?): Bitmap =
        drawRows(width, rows) { canvas, rect, type, item ->
            if (item is NoteVo || type == 1) renderer.drawTag(canvas, rect, item as? NoteVo, config)
        }

    /**
     * Lays the cells out as seven equal columns across the width with 22 dp rows, each cell inset
     * by a 1 dp gap. Every row must be an ItemListHolder or a WrappedList of Pair(type, item). Any
     * other row is left blank but still takes its height.
     */
    private fun drawRows(width: Int, rows: List<*>, cell: (Canvas, RectF, Int, Any?) -> Unit): Bitmap {
        val rowHeight = 22.dpToPx2()
        val gap = 1.dpToPx2().toFloat()
        // The bitmap is at least 7 px wide and one row high, so an empty list still yields a valid
        // bitmap.
        val bitmap = Bitmap.createBitmap(maxOf(width, 7), maxOf(rows.size, 1) * rowHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A width of 700 px gives 100 px columns. Cell 3 of row 0 at density 3 then spans x
        // 303..397 and y 3..63.
        val cellWidth = width / 7f
        rows.forEachIndexed { r, row ->
            val items = (row as? ItemListHolder)?.items ?: (row as? WrappedList)?.items ?: return@forEachIndexed
            items.forEachIndexed { c, pair ->
                val p = pair as Pair<*, *>
                val rect = RectF(c * cellWidth + gap, r * rowHeight + gap, (c + 1) * cellWidth - gap, (r + 1) * rowHeight - gap)
                // The pair's first value must be an Int type code, and its second value is the
                // item, which may be null.
                cell(canvas, rect, p.first as Int, p.second)
            }
        }
        return bitmap
    }

    private fun drawWeekdays(width: Int, color: Int): Bitmap {
        val height = 20.dpToPx2()
        val bitmap = Bitmap.createBitmap(maxOf(width, 7), height, Bitmap.Config.ARGB_8888)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = AppUtils.spToPx(12f); this.color = color; textAlign = Paint.Align.CENTER }
        val cellWidth = width / 7f
        val canvas = Canvas(bitmap)
        // Each name is centred in its column. The baseline is the mid height less half of descent
        // + ascent, which puts the text's middle on the centre line.
        for (i in 0 until 7) canvas.drawText(getWeekdayName(i), cellWidth * i + cellWidth / 2, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return bitmap
    }

    /** Weekday names over the seven day numbers of the week; today is circled. */
    private fun drawWeekHeader(width: Int, days: List<CalendarVo>, painter: DayCellPainter, config: WidgetConfig?, color: Int): Bitmap {
        val labels = drawWeekdays(width, color)
        val cellHeight = 28.dpToPx2()
        // The height is the weekday label row plus a 28 dp row of day cells, over the labels'
        // width of at least 7 px.
        val bitmap = Bitmap.createBitmap(labels.width, labels.height + cellHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(labels, 0f, 0f, null)
        val cellWidth = width / 7f
        // The value is -1 when no day is selected, and it goes to drawWeekCell unchanged.
        val selected = days.indexOfFirst { it.isSelected }
        // take(7) draws at most seven day cells, placed below the labels at i × cellWidth.
        days.take(7).forEachIndexed { i, vo ->
            canvas.drawBitmap(painter.drawWeekCell(cellWidth, cellHeight.toFloat(), i, selected, vo, config), i * cellWidth, labels.height.toFloat(), null)
        }
        return bitmap
    }

    /** The min and today-to-do widgets: one full-width row per work item or note, or a dashed "+" when there is none. */
    private fun drawDay(width: Int, items: List<Any?>, painter: DayCellPainter, config: WidgetConfig, notes: Boolean): Bitmap {
        val rowHeight = 24.dpToPx2()
        // With nothing to show, one null row is drawn so the widget shows the "+" placeholder.
        val list = items.ifEmpty { listOf(null) }
        // Height is one 24 dp row per item: three works at density 3 give 3 × 72 = 216 px.
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), list.size * rowHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        list.forEachIndexed { i, item ->
            val rect = RectF(2f, i * rowHeight + 2f, width - 2f, (i + 1) * rowHeight - 2f)
            // Notes are drawn as tags with the given config. Works are drawn as event cells, and a
            // null item becomes the placeholder.
            if (notes) painter.drawTag(canvas, rect, item as? NoteVo, config)
            else DayCellPainter.drawEventCell(painter, canvas, rect, item as? WorkDetailVo)
        }
        return bitmap
    }
}
