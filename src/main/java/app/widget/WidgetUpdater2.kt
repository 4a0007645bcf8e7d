/*
 * Builds the collection items behind the calendar app widgets: a grid of day cells for a month, a
 * single grid of work entries for a week, and a single grid of notes for a week. Each loader reads
 * its widget's option Bundle, loads calendar data through CalendarUtils for the current project,
 * and returns a RemoteViews collection built with RemoteViewsCompat. The month loader writes the
 * chosen cell index back into the same options, so the next load can reuse it. It also measures an
 * inflated layout offscreen to size each cell. saveWidgetImage writes a bitmap to a per-widget
 * file named by the hash of its PNG bytes and prunes older files.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RemoteViews
import androidx.core.widget.RemoteViewsCompat
import app.binding.CoordinatorContentBinding
import app.date.DateUtils
import timber.log.Timber
import app.sync.CalendarUtils
import app.sync.SessionManager
import app.util.AppUtils
import app.vo.CalendarVo
import app.vo.NoteVo
import app.vo.WorkDetailVo
import com.melnolia.pbzs.AppContext
import java.io.File
import java.io.FileOutputStream
import java.security.DigestOutputStream
import java.security.MessageDigest
import java.util.Calendar
import java.util.Date

/**
 * Has no fields of its own; shared state lives in each widget's option Bundle and in the files
 * under filesDir.
 */
object WidgetUpdater2 {
    /**
     * Produces one collection item per loaded day, keyed by its index, and sized so the rows fill
     * the height left under the header texts.
     */
    suspend fun loadMonthViews(
        intent: Intent
    ): Any {
        // Stable ids are the list indices added at the end, so a cell keeps its id across reloads
        // of the same month.
        val rb = RemoteViewsCompat.RemoteCollectionItems.Builder()
        rb.setHasStableIds(true).setViewTypeCount(1)
        // A missing extra gives INVALID_APPWIDGET_ID, and the options of that id are then read.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val monthType = intent.getStringExtra("extra.type")
        val context = AppContext.getInstance()
        val widgetManager = AppWidgetManager.getInstance(context)
        val options = widgetManager.getAppWidgetOptions(appWidgetId)
        val monthItems = mutableListOf<MonthLayoutItem>()
        var currPos = AdapterView.INVALID_POSITION
        // A failure while loading or measuring keeps the items collected so far
        runCatching {
            // A value of -1 in either field means no month was stored, and the loader falls back
            // to the current month; months are 1-based here, matching Calendar.MONTH + 1.
            var currentYear = options.getInt("year", -1)
            var currentMonth = options.getInt("month", -1)
            var isCurrentMonth = false
            // Index of the cell selected in an earlier load, kept across loads through the widget
            // options.
            val oldPos = options.getInt("_extra.selected_position", AdapterView.INVALID_POSITION)
            val list = if (currentYear == -1 || currentMonth == -1) {
                isCurrentMonth = true
                val calendar = Calendar.getInstance()
                currentYear = calendar.get(Calendar.YEAR)
                currentMonth = calendar.get(Calendar.MONTH) + 1
                CalendarUtils.loadMonth(SessionManager.currentProject(), currentYear, currentMonth)
            } else {
                val calendar = Calendar.getInstance()
                // A stored month that equals today's year and month is still treated as the
                // current month, so today's cell can be chosen as the default selection.
                if (currentYear == calendar.get(Calendar.YEAR) && currentMonth == calendar.get(Calendar.MONTH) + 1) {
                    isCurrentMonth = true
                }
                CalendarUtils.loadMonth(SessionManager.currentProject(), currentYear, currentMonth)
            }
            // A remembered index is reused only while it falls inside the new list. Otherwise the
            // first isSelected cell is chosen in the current month, or the first isMarked cell in
            // any other month; indexOfFirst yields -1, the same value as INVALID_POSITION, when
            // nothing matches.
            if (oldPos != AdapterView.INVALID_POSITION && oldPos < list.size) {
                currPos = oldPos
            } else {
                if (isCurrentMonth) {
                    currPos = list.indexOfFirst {
                        it.isSelected()
                    }
                } else {
                    currPos = list.indexOfFirst {
                        it.isMarked()
                    }
                }
            }
            Timber.d("--------find----currPos $currPos   old: $oldPos  vos size: ${list.size}  $currentYear $currentMonth")
            // The Bundle is changed in place and pushed back, so the next load and the day views
            // see the same selected index.
            options.putInt("_extra.selected_position", currPos)
            widgetManager.updateAppWidgetOptions(appWidgetId, options);
            // The option sizes are in dp; only the max height is converted to pixels below.
            val min_width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            val max_height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            val max_width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            var widgetHeight = max_height

            val widgetWidth = WidgetUpdater.getWidgetMinWidth(appWidgetId)
            // A min width of 0 or less means the host has not reported a size yet, so a default
            // height from resources is used.
            if (min_width <= 0) {
                widgetHeight = AppContext.application.resources.getDimensionPixelOffset(com.melnolia.pbzs.R.dimen.default_calendar_widget_height)
            } else {
                widgetHeight = AppUtils.dpToPx(widgetHeight)
            }
            // 其实是计算列表视图的高度
            Timber.d("onDataSetChanged:  ${monthType} ${widgetWidth}  ${widgetHeight}  $min_width $max_width $max_height  ")
            val isMonthViewCustom = monthType == "month_custom"

            // The content layout is inflated offscreen only to be measured, so the space its three
            // text rows take can be found at the widget's exact size.
            val binding = CoordinatorContentBinding.inflate(
                LayoutInflater.from(AppContext.getInstance())
            )
            binding.root.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, widgetHeight)
            val listContainer: LinearLayout = binding.root as LinearLayout
            if (isMonthViewCustom) {
                val config: WidgetConfig = WidgetUpdater.getRenderer(appWidgetId).getConfig()
                if (!WidgetConfig.isFlagEnabled(config, "showTodo")) {
                    binding.thirdText.visibility = View.GONE
                }
            }

            listContainer.measure(
                View.MeasureSpec.makeMeasureSpec(widgetWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(widgetHeight, View.MeasureSpec.EXACTLY)
            )
            // 剩余的高度
            var remain =
                listContainer.measuredHeight - binding.secondText.measuredHeight - binding.firstText.measuredHeight - binding.thirdText.measuredHeight
            // Seven cells per row share the width equally; for example, a width of 700 px gives
            // cells 100 px wide.
            var item_with = widgetWidth.toFloat() / 7
            monthItems.clear()
            // Cell heights: 45 dp for one line, 70 dp for two lines, and 20 dp more for each extra
            // line in the custom view.
            val item_with0 = AppUtils.dpToPxFloatFromInt(45)
            val item_with1 = AppUtils.dpToPxFloatFromInt(70)
            val item_with2 = AppUtils.dpToPxFloatFromInt(20)
            val monthItems0 = mutableListOf<MonthLayoutItem>()
            // Number of full weeks; 42 days give 6 and 40 give 5, so a partial trailing row is not
            // counted.
            val ro = list.size / 7
            val config: WidgetConfig = WidgetUpdater.getRenderer(appWidgetId).getConfig()
            var needTotal = 0f
            // With whole weeks, each row is as tall as its tallest cell, and every cell in the row
            // takes that height.
            if (list.size.rem(7) == 0) {
                for (i in 0 until ro) {
                    val p = i * 7
                    val subList = list.subList(p, p + 7)
                    var lastLineHeight = 0F
                    var lastWorkLines = 1
                    subList.forEach {
                        // Custom view: lines = workVos size capped at showWorkLines, and at least
                        // 1; with showWorkLines 3 and 5 works, that is 3 lines, giving 45 + 2 × 20
                        // = 85 dp.
                        var lines = 1
                        var lineHeight = 0f
                        if (isMonthViewCustom) {
                            val size = it?.workVos?.size ?: 0
                            lines = if (size >= config.showWorkLines) {
                                config.showWorkLines
                            } else {
                                maxOf(size, 1)
                            }
                            lineHeight = (lines - 1) * item_with2 + item_with0
                        } else {
                            // Default view: lastWorkLines carries over from the cell before, so
                            // once a cell in the row needs 2 lines, each later cell in that row
                            // also counts as 2.
                            val temLines = maxOf(minOf(it?.workVos?.size ?: 0, 2), lastWorkLines)
                            if (temLines == 1) {
                                lineHeight = item_with0
                                lines = 1
                            } else {
                                lineHeight = item_with1
                                lines = 2
                            }
                        }
                        lastLineHeight = maxOf(lastLineHeight, lineHeight)
                        lastWorkLines = lines
                    }
                    subList.forEach {
                        // Each cell in the row gets the line count of the row's last cell, not the
                        // largest line count in the row.
                        monthItems0.add(MonthLayoutItem(it, lastWorkLines, item_with, lastLineHeight))
                    }
                    needTotal += lastLineHeight
                }
            } else {
                // When the length is not a multiple of 7, every cell gets the same fixed height,
                // and only the ro full rows count toward needTotal.
                var lastLineHeight = 0F
                for (it in list) {
                    if (isMonthViewCustom) {
                        val lines = config.showWorkLines
                        val lineHeight = item_with0 + (lines - 1) * item_with2
                        lastLineHeight = lineHeight
                        monthItems0.add(
                            MonthLayoutItem(
                                it,
                                lines,
                                item_with, lineHeight
                            )
                        )
                    } else {
                        monthItems0.add(
                            MonthLayoutItem(
                                it,
                                2,
                                item_with, item_with1
                            )
                        )
                    }
                }
                if (isMonthViewCustom) {
                    needTotal = ro * lastLineHeight
                } else {
                    needTotal = ro * item_with1
                }
            }
            // Extra height is split into ro + 2 equal gaps. For example, remain 600, needTotal 420
            // and ro 6 give 180 / 8 = 22.5 px added to each cell. When there is no surplus, cells
            // keep their needed heights even if they overflow.
            val space = if (remain > needTotal) {
                (remain - needTotal) / (ro + 2)
            } else {
                0f
            }
            if (space > 0) {
                monthItems0.forEach {
                    it.height = it.height + space
                    // Half of the added gap goes above the content, so the cell's content is
                    // centred in its taller slot.
                    it.offset = space / 2
                }
            }
            // Items are published only after all sizing has finished, so a failure earlier in the
            // block leaves the collection empty.
            monthItems.addAll(monthItems0)
        }
        // currPos goes to every cell, so the builder can tell which index is the selected one.
        monthItems.forEachIndexed { index, item ->
            val remoteViews: RemoteViews = WidgetUpdater.buildDayImageViews(
                AppContext.getInstance(),
                appWidgetId,
                monthType,
                index,
                currPos,
                item.calendarVo,
                item.width,
                item.height,
                item.offset
            )
            rb.addItem(index.toLong(), remoteViews)
        }
        return rb.build()
    }

    /**
     * Returns a collection with exactly one item, the whole week grid built by
     * WidgetUpdater.buildMonthRemoteViews.
     */
    suspend fun loadWeekViews(
        intent: Intent,
    ): Any {
        val rb = RemoteViewsCompat.RemoteCollectionItems.Builder()
        rb.setHasStableIds(true).setViewTypeCount(1)
        val appWidgetId = intent.getIntExtra(
            AppWidgetManager
                .EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        )
        val type = intent.getStringExtra(
            "extra.type"
        )
        // The week_middle type shows content only to VIP users; others get an empty collection.
        if (type == "week_middle") {
            val model = SessionManager.getUserModel()
            if (!model.isVip()) {
                return rb.build()
            }
        }
        val context = AppContext.getInstance()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val options: Bundle? = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val currentDateStr = options?.getString("_extra.current_date")
        // With no stored start date the week is loaded for today; otherwise the range runs from
        // that date to 6 days later, 7 days in all.
        val currentDate: Date? = if (options != null && currentDateStr != null) {
            DateUtils.parseDate(currentDateStr);
        } else {
            null
        }
        val data = mutableListOf<ItemListHolder>()
        // A failure while loading leaves the rows empty
        runCatching {
            val weeksList: MutableList<CalendarVo>
            if (currentDate == null) {
                weeksList = CalendarUtils.loadWeek(
                    SessionManager.currentProject(),
                    DateUtils.today()
                )
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = currentDate
                calendar.add(Calendar.DATE, 6)
                val endDate = calendar.time
                weeksList = CalendarUtils.loadDateRange(
                    SessionManager.currentProject(),
                    currentDate,
                    endDate
                )
            }
            // Turns per-day lists into rows: row i holds the i-th work of each day. A missing
            // entry is tagged 1 in the first row, which marks a day with no works at all, and 2 in
            // later rows.
            val rows = mutableListOf<ItemListHolder>()
            var finish = false
            var tempFinish = 0
            var i = 0
            do {
                val list = mutableListOf<Pair<Int, WorkDetailVo?>>()
                for ((index, it) in weeksList.withIndex()) {
                    val workDetailVo = it.workVos.getOrNull(i)
                    if (workDetailVo == null) {
                        tempFinish++
                        if (i == 0) {
                            list.add(Pair(1, null))
                        } else {
                            list.add(Pair(2, null))
                        }
                    } else {
                        list.add(Pair(2, workDetailVo))
                    }
                }
                rows.add(ItemListHolder(list))
                // The loop ends after the first row in which every day is empty, and that row is
                // still added. Days holding 2, 0 and 1 works give 3 rows, and an empty week gives
                // a single empty row.
                if (tempFinish == weeksList.size) {
                    finish = true
                } else {
                    finish = false
                    tempFinish = 0
                }
                i++
            } while (!finish)
            data.clear()
            data.addAll(rows)
        }
        // Runs even when loading failed, so the widget always gets one item, possibly with no
        // rows.
        val rv = WidgetUpdater.buildMonthRemoteViews(context, appWidgetId, data, type)
        rb.addItem(0L, rv)
        return rb.build()
    }

    suspend fun loadTodoViews(
        intent: Intent,
    ): Any {
        val rb = RemoteViewsCompat.RemoteCollectionItems.Builder()
        rb.setHasStableIds(true).setViewTypeCount(1)
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val type = intent.getStringExtra("extra.type")
        if (type == "todo_custom") {
            val model = SessionManager.getUserModel()
            if (!model.isVip()) {
                return rb.build()
            }
        }
        val context = AppContext.getInstance()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val options: Bundle? = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val currentDateStr = options?.getString("_extra.current_date")
        val currentDate: Date?
        if (options != null && currentDateStr != null) {
            currentDate = DateUtils.parseDate(currentDateStr)
        } else {
            currentDate = null
        }
        val data = mutableListOf<WrappedList>()
        // A failure while loading leaves the rows empty
        runCatching {
            val weeksList : MutableList<CalendarVo>
            if (currentDate == null) {
                weeksList = CalendarUtils.loadWeek(
                    SessionManager.currentProject(),
                    DateUtils.today()
                )
            } else {
                val calendar = Calendar.getInstance()
                calendar.time = currentDate
                calendar.add(Calendar.DATE, 6)
                val endDate = calendar.time
                weeksList = CalendarUtils.loadDateRange(
                    SessionManager.currentProject(),
                    currentDate,
                    endDate
                )
            }
            val rows = mutableListOf<WrappedList>()
            var finish = false
            var tempFinish = 0
            var i = 0
            do {
                val list = mutableListOf<Pair<Int, NoteVo?>>()
                for ((index, it) in weeksList.withIndex()) {
                    val workDetailVo = it.noteVos.getOrNull(i)
                    if (workDetailVo == null) {
                        tempFinish++
                        if (i == 0) {
                            list.add(Pair(1, null))
                        } else {
                            list.add(Pair(2, null))
                        }
                    } else {
                        list.add(Pair(2, workDetailVo))
                    }
                }
                rows.add(WrappedList(list))
                if (tempFinish == weeksList.size) {
                    finish = true
                } else {
                    finish = false
                    tempFinish = 0
                }
                i++
            } while (!finish)
            data.clear()
            data.addAll(rows)
        }
        val rv = WidgetUpdater.buildWeekRemoteViews(context, appWidgetId, data, type)
        rb.addItem(0L, rv)
        return rb.build()
    }

    /**
     * 检查图片hash，相同不保存，hash作为图片文件名，必须成功保存，否则抛出异常，最后返回uri
     */
    @Synchronized
    fun saveWidgetImage(
        context: Context,
        widgetId: Int,
        version: Int,
        bitmap: Bitmap,
    ): Uri {
        // Up to checkMax of the newest older files for the same version are kept whatever their
        // age; beyond those, files older than keepTimeMs (one day) are deleted.
        val checkMax = 1
        val keepTimeMs = 24L * 60 * 60 * 1000
        var temporaryFile: File? = null
        try {
            // require throws IllegalArgumentException; the finally block still runs, so the bitmap
            // is recycled even on bad arguments.
            require(widgetId > 0)
            require(version >= -1 && version < 42)
            val directory = File(context.filesDir, "widget-images/$widgetId")
            check(directory.isDirectory || directory.mkdirs()) { "Cannot create widget image directory" }
            // The temp file is created in the target directory, so the later rename stays within
            // one directory.
            temporaryFile = File.createTempFile("image-", ".tmp", directory)
            val digest = MessageDigest.getInstance("SHA-256")
            // The SHA-256 is taken over the exact PNG bytes as they are written, so the name
            // matches the file's content without a second read.
            FileOutputStream(temporaryFile).use { output ->
                val digestOutput = DigestOutputStream(output, digest)
                check(
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, digestOutput)
                ) { "Cannot encode widget image" }
                // Flushing and then syncing the descriptor puts the bytes on disk before the file
                // is renamed into place.
                digestOutput.flush()
                output.fd.sync()
            }
            // Lowercase hex, two characters per byte, which gives 64 characters for SHA-256.
            val hash = digest.digest().joinToString(separator = "") { byte ->
                "%02x".format(byte)
            }
            // Equal images with the same version map to one name, so a repeat save reuses the
            // existing file and drops the new copy.
            val target = File(directory, "$version-$hash.png")
            // If the target already exists, the temp file is left behind and removed in the
            // finally block; a failed rename throws instead of returning a Uri.
            if (!target.exists() && !temporaryFile.renameTo(target)) {
                throw IllegalStateException("Cannot publish widget image")
            }
            val now = System.currentTimeMillis()
            // Touching the target marks a reused image as newest, so the cleanup below neither
            // deletes it nor counts it as stale.
            target.setLastModified(
                now
            )
            (directory.listFiles() ?: emptyArray()).filter { stale ->
                stale != target && stale.name.startsWith("$version-")
                        && stale.name.substringAfterLast('.', "") == "png"
            }.sortedWith(
                Comparator { left, right ->
                    right.lastModified().compareTo(left.lastModified()).takeIf {
                        // Sorted newest first by modification time, with equal times ordered by
                        // name descending, so the kept files are chosen in the same way each time.
                        it != 0
                    } ?: right.name.compareTo(left.name)
                }
            ).drop(
                checkMax
            ).filter { stale ->
                stale.lastModified() < now - keepTimeMs
            }.forEach(File::delete)
            return Uri.Builder().scheme("content")
                .authority("${context.packageName}.widgetimages").appendPath(widgetId.toString())
                .appendPath(target.name).build()
        } finally {
            // After a successful rename the temp path no longer exists, so this delete only clears
            // leftovers. The bitmap is recycled on every path, so callers must not use it after
            // this call.
            temporaryFile?.delete()
            bitmap.recycle()
        }
    }
}
