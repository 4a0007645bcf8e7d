/*
 * Helpers for an alarm and work-schedule app. Stored entities become list value objects, with
 * hours computed from minute-of-day start and end values, where an end below the start runs past
 * midnight. Byte arrays are gzip-compressed and decompressed in memory, and small SQL helpers
 * build placeholder lists, quote keys, run one statement and raise SQLException. A key-dispatch
 * routine mirrors activity and dialog ordering on API levels below 28, caching its reflection
 * lookups in file-level fields. Rect geometry helpers rank focus candidates in the four focus
 * directions.
 */
@file:JvmName("AppUtil")

package app.util4

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.database.SQLException
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import app.alarm.entity.AttachmentEntity
import app.alarm.entity.MonthNoteEntity
import app.alarm.entity.NoteEntity
import app.alarm.entity.MelnoBexEntity
import app.alarm.entity.WorkDetailEntity
import app.alarm.entity.WorkTypeEntity
import app.util3.AppUtils.getQueries
import app.ext.formatTwoDigits
import app.ext.roundToBigDecimal
import app.project.ProjectManager
import app.share.GsonHolder
import app.vo.AttachmentVo
import app.vo.MonthNoteVo
import app.vo.NoteVo
import app.vo.MelnoBexVo
import app.vo.WorkDetailVo
import app.vo.WorkTypeVo
import com.google.gson.reflect.TypeToken
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Calendar
import java.util.UUID
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipException
import kotlin.math.abs
import kotlin.math.max

/**
 * Chunk size in bytes that both gzip helpers use to copy between streams; it limits the buffer,
 * not the size of the data.
 */
private const val COMPRESS_BUFFER_SIZE = 4096

/**
 * Only type 2 has clock times. Its span wraps when the end is below the start: start 1320 and end
 * 360 give 1440 - 1320 + 360 = 480 minutes, so 8.0 hours. Rest is not subtracted here, and every
 * other type gets 0.0 hours.
 */
fun WorkTypeEntity.toSimpleItem(): WorkTypeVo {
    val hours = if (workTimeType == 2) {
        val duration = if (workEndTime < workStartTime) {
            1440 - workStartTime + workEndTime
        } else workEndTime - workStartTime
        duration / 60.0
    } else 0.0
    // Type 2 shows the start time, then the end text from formatTimeRange, for example "22:00-"
    // followed by the next-day string for 06:00. Type 1 shows the custom label and any other value
    // the full-day label.
    val workTime = when (workTimeType) {
        2 -> {
            "${formatMinutesOfDay(workStartTime)}-${formatTimeRange()}"
        }

        1 -> AppContext.application!!.getString(R.string.custom)
        else -> {
            AppContext.application!!.getString(R.string.full_day)
        }
    }
    return WorkTypeVo(
        name,
        workTimeType, color,
        workTime, hours, this
    )
}

/**
 * For type 2, equal start and end count as zero, and an end below the start wraps by 1440 minutes.
 * Example: start 1320, end 360, rest 60 gives (1440 - 1320 + 360 - 60) / 60 = 7.0 before
 * roundToBigDecimal.
 */
fun WorkTypeEntity.getOvernightHours(): Double = when (workTimeType) {
    0, 1 -> 0.0
    2 -> {
        val result = if (workStartTime == workEndTime) 0.0
        else if (workEndTime > workStartTime) {
            ((workEndTime - workStartTime - restDuration) / 60.0).roundToBigDecimal().toDouble()
        } else {
            ((1440 - workStartTime + workEndTime - restDuration) / 60.0).roundToBigDecimal()
                .toDouble()
        }
        // A rest longer than the span would give a negative value, so the result is clamped to
        // zero.
        max(result, 0.0)
    }

    else -> 0.0
}

/**
 * Same computation as the WorkTypeEntity version, on this detail's own times and rest. Change the
 * two together or list items and details will disagree.
 */
fun WorkDetailEntity.getOvernightHours(): Double = when (workTimeType) {
    0, 1 -> 0.0
    2 -> {
        val result = if (workStartTime == workEndTime) 0.0
        else if (workEndTime > workStartTime) {
            ((workEndTime - workStartTime - restDuration) / 60.0).roundToBigDecimal().toDouble()
        } else {
            ((1440 - workStartTime + workEndTime - restDuration) / 60.0).roundToBigDecimal()
                .toDouble()
        }
        max(result, 0.0)
    }

    else -> 0.0
}

/**
 * An end of 1440 or more is reduced to a minute of the day and marked as next day: 1500 gives over
 * 1 and endOfDay 60, so the next_day_end string wraps "01:00". An end below the start is also
 * marked as next day; otherwise the plain time is returned.
 */
fun WorkTypeEntity.formatTimeRange(): String {
    val over = workEndTime / 1440
    return if (over > 0) {
        // Subtracting whole days equals workEndTime % 1440 for non-negative values.
        val endOfDay = workEndTime - (over * 1440)
        AppContext.application!!.getString(R.string.next_day_end, formatMinutesOfDay(endOfDay))
    } else if (workStartTime > workEndTime) {
        AppContext.application!!.getString(R.string.next_day_end, formatMinutesOfDay(workEndTime))
    } else formatMinutesOfDay(workEndTime)
}

/**
 * Same rules as the WorkTypeEntity version.
 */
fun WorkDetailEntity.formatTimeRange(): String {
    val over = workEndTime / 1440
    return if (over > 0) {
        val endOfDay = workEndTime - (over * 1440)
        AppContext.application!!.getString(R.string.next_day_end, formatMinutesOfDay(endOfDay))
    } else if (workStartTime > workEndTime) {
        AppContext.application!!.getString(R.string.next_day_end, formatMinutesOfDay(workEndTime))
    } else formatMinutesOfDay(workEndTime)
}

/**
 * Joins hours and minutes with localized units: 90 gives "1", hour, "30", min; 120 gives only "2"
 * and hour; 45 gives "45" and min. Zero or negative rest returns null.
 */
fun WorkDetailEntity.formatRestDuration(): String? {
    if (restDuration > 0) {
        val hours = restDuration / 60
        val minute = restDuration % 60
        if (hours > 0 && minute >= 0) {
            return if (minute == 0) {
                "$hours${AppContext.application!!.getString(R.string.hour)}"
            } else {
                "$hours${AppContext.application!!.getString(R.string.hour)}$minute${
                    AppContext.application!!.getString(
                        R.string.min
                    )
                }"
            }
        }
        // Reached only when hours is 0, since the branch above returns whenever hours is positive.
        if (hours == 0 && minute > 0) {
            return "$minute${AppContext.application!!.getString(R.string.min)}"
        }
    }
    return null
}

/**
 * Returns null when the current project has no alarm with workTypeId, so callers must handle a
 * missing type. workHours is computed for every type and ignores rest, while getOvernightHours
 * subtracts rest.
 */
fun WorkDetailEntity.toAlarmVo(): WorkDetailVo? {
    ProjectManager.getCurrentProject().findAlarmById(workTypeId)?.let { item ->
        // An end below the start is the next day's, as in toSimpleItem.
        val workHours = (if (workEndTime < workStartTime) 1440 - workStartTime + workEndTime else workEndTime - workStartTime) / 60.0
        val workTime = when (workTimeType) {
            2 -> {
                "${formatMinutesOfDay(workStartTime)}-${formatTimeRange()}"
            }

            1 -> AppContext.application!!.getString(R.string.custom)
            else -> {
                AppContext.application!!.getString(R.string.full_day)
            }
        }
        return WorkDetailVo(
            workTimeType, workTypeId,
            workStartTime, workEndTime,
            hourSalary, workTime,
            getOvernightHours(), workHours, item, this
        )
    }
    return null
}

/**
 * Splits minutes since midnight into hour and minute, each passed through formatTwoDigits. Hours
 * are not reduced modulo 24, so 1500 gives hour 25; formatTimeRange reduces the value before
 * calling this.
 */
fun formatMinutesOfDay(totalMinutes: Int): String {
    val h = totalMinutes / 60
    val m = totalMinutes % 60
    return "${h.formatTwoDigits()}:${m.formatTwoDigits()}"
}

/**
 * Compresses the whole array in memory, copying in COMPRESS_BUFFER_SIZE chunks; a read or write
 * failure propagates as IOException.
 */
@Throws(IOException::class)
fun gzipCompress(data: ByteArray): ByteArray {
    var inputStream: ByteArrayInputStream? = null
    var outputStream: ByteArrayOutputStream? = null
    var gzipOutputStream: GZIPOutputStream? = null
    try {
        inputStream = ByteArrayInputStream(data)
        outputStream = ByteArrayOutputStream()
        gzipOutputStream = GZIPOutputStream(outputStream)

        val buffer = ByteArray(COMPRESS_BUFFER_SIZE)
        var bytesRead: Int
        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
            gzipOutputStream.write(buffer, 0, bytesRead)
        }

        gzipOutputStream.flush()
        // finish writes the remaining deflated data and the gzip trailer into outputStream.
        // Without it, toByteArray would return an incomplete stream.
        gzipOutputStream.finish()
        return outputStream.toByteArray()
    } finally {
        try {
            inputStream?.close()
        } catch (_: Exception) {
        }
        try {
            outputStream?.close()
        } catch (_: Exception) {
        }
        try {
            gzipOutputStream?.close()
        } catch (_: Exception) {
        }
    }
}

/**
 * Builds SQL parameter lists, for example count 3 gives "?,?,?"; a zero or negative count appends
 * nothing.
 */
fun appendPlaceholders(builder: StringBuilder, count: Int) {
    for (i in 0 until count) {
        builder.append("?")
        // The comma goes only between items, never after the last.
        if (i < count - 1) {
            builder.append(",")
        }
    }
}

// Quotes the key, escaping line breaks and double quotes
fun appendQuotedString(key: String, builder: StringBuilder) {
    // The three characters are replaced with percent codes, so the value stays on one line and the
    // closing quote is unambiguous: a"b becomes "a%22b". Every other character, backslash
    // included, passes through unchanged.
    builder.append('"')
    for (ch in key) {
        when (ch) {
            '\n' -> builder.append("%0A")
            '\r' -> builder.append("%0D")
            '"' -> builder.append("%22")
            else -> builder.append(ch)
        }
    }
    builder.append('"')
}

/**
 * Inverse of gzipCompress. The GZIPInputStream constructor reads the header, so input that is not
 * gzip fails there with ZipException, an IOException.
 */
@Throws(IOException::class)
fun gzipDecompress(data: ByteArray): ByteArray {
    var inputStream: ByteArrayInputStream? = null
    var decompressStream: GZIPInputStream? = null
    var outputStream: ByteArrayOutputStream? = null
    try {
        inputStream = ByteArrayInputStream(data)
        decompressStream = GZIPInputStream(inputStream)

        val buffer = ByteArray(COMPRESS_BUFFER_SIZE)
        outputStream = ByteArrayOutputStream()
        var bytesRead: Int

        // read returns -1 once the end of the compressed stream is reached.
        while (decompressStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }

        outputStream.flush()
        return outputStream.toByteArray()
    } finally {
        try {
            outputStream?.close()
        } catch (_: Exception) {
        }
        try {
            decompressStream?.close()
        } catch (_: Exception) {
        }
        try {
            inputStream?.close()
        } catch (_: Exception) {
        }
    }
}

/**
 * These cache the reflection lookups across calls. Each flag records that a lookup was attempted,
 * so a failed lookup stays null and is not retried.
 */
private var onMenuKeyEventMethod: Method? = null
private var menuMethodResolved = false
private var dialogKeyListenerField: Field? = null
private var dialogFieldResolved = false


/**
 * Returns false when listener is null. On API 28 and later it delegates straight to the listener.
 * Below that it rebuilds the dispatch order by callback type: Activity, Dialog, or anything else.
 */
fun superDispatchKeyEvent(listener: androidx.core.view.KeyEventDispatcher.Component?,
                          anchor: View?,
                          callback: Window.Callback?,
                          event: KeyEvent): Boolean {
    if (listener != null) {
        if (Build.VERSION.SDK_INT >= 28) {
            return listener.superDispatchKeyEvent(event)
        }
        return when (callback) {
            is Activity -> {
                // Activity path: onUserInteraction comes first, then the menu key is offered to
                // the action bar, then the window, then the unhandled-key fallback.
                callback.onUserInteraction()
                val win: Window = callback.window
                if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // Delegate the menu key event
                        if (!menuMethodResolved) {
                            onMenuKeyEventMethod = try {
                                // getMethod finds only public methods, inherited ones included.
                                // When the method is missing the cache stays null and the menu key
                                // falls through to the window.
                                actionBar.javaClass.getMethod(
                                    "onMenuKeyEvent",
                                    KeyEvent::class.java
                                )
                            } catch (_: NoSuchMethodException) {
                                null
                            }
                            menuMethodResolved = true
                        }
                        val handled = onMenuKeyEventMethod?.let {
                            try {
                                // A null return from the reflected call counts as not handled.
                                it.invoke(actionBar, event)?.let { it1 -> it1 as Boolean }
                                    ?: false
                            } catch (_: IllegalAccessException) {
                                false
                            } catch (_: InvocationTargetException) {
                                false
                            }
                        } ?: false
                        if (handled) {
                            return true
                        }
                    }
                }
                when {
                    win.superDispatchKeyEvent(event) -> true
                    else -> dispatchUnhandledKeyEventCompat(win, callback, event)
                }
            }

            is Dialog -> {
                // Dialog path: the dialog's own key listener is read from Dialog's private
                // mOnKeyListener field, made accessible once and cached.
                if (!dialogFieldResolved) {
                    dialogKeyListenerField = try {
                        Dialog::class.java.getDeclaredField("mOnKeyListener").apply {
                            isAccessible = true
                        }
                    } catch (_: NoSuchFieldException) {
                        null
                    }
                    dialogFieldResolved = true
                }
                val dialog = callback
                val listener = dialogKeyListenerField?.let {
                    try {
                        it.get(dialog) as? DialogInterface.OnKeyListener
                    } catch (_: IllegalAccessException) {
                        null
                    }
                }
                // The dialog's key listener gets the event first, then the window, then the
                // unhandled-key fallback; evaluation stops at the first true. The local listener
                // shadows the parameter here.
                listener?.onKey(dialog, event.keyCode, event) == true ||
                        dialog.window!!.superDispatchKeyEvent(event) ||
                        dispatchUnhandledKeyEventCompat(dialog.window!!, dialog, event)
            }

            else -> (anchor != null && androidx.core.view.KeyEventDispatcher.dispatchBeforeHierarchy(anchor, event)) ||
                    listener.superDispatchKeyEvent(event)
        }
    } else {
        return false
    }
}

/**
 * Listeners registered on the decor view get the event first. Otherwise KeyEvent.dispatch sends it
 * to the receiver's onKeyDown, onKeyUp or related handler, with the decor's dispatcher state for
 * long-press tracking.
 */
private fun dispatchUnhandledKeyEventCompat(
    window: Window,
    receiver: KeyEvent.Callback,
    event: KeyEvent
): Boolean {
    val decor = window.decorView
    return if (androidx.core.view.KeyEventDispatcher.dispatchBeforeHierarchy(decor, event)) {
        true
    } else {
        event.dispatch(
            receiver,
            decor?.keyDispatcherState,
            receiver
        )
    }
}

/**
 * Calendar.MONTH is zero-based, so January becomes 1. Attachments are loaded by this note's id.
 * Any attachment for which toMediaItem returns null is dropped, and items stays null when the
 * query returns null.
 */
suspend fun MonthNoteEntity.toListItem(): MonthNoteVo {
    val cal = Calendar.getInstance()
    cal.time = workDateLong
    val year = cal.get(Calendar.YEAR)
    val month = cal.get(Calendar.MONTH) + 1
    val items = getQueries().attachmentDao.getAttachmentsByRefId(id)?.let {
        val mediaItems = ArrayList<AttachmentVo>()
        it.forEach { entity ->
            val item = entity.toMediaItem()
            if (item != null) {
                mediaItems.add(item)
            }
        }
        mediaItems
    }
    val item = MonthNoteVo(
        workDateLong, year, month,
        content, items, this
    )
    return item
}

/**
 * rules is JSON holding lists of work type ids, for example [[1,2],[3]] gives two groups. Returns
 * null when rules is null, empty, unparseable, or parses to an empty list.
 */
suspend fun MelnoBexEntity.toListItem(): MelnoBexVo? {
    val json = rules
    val parsed: ArrayList<List<Long>>? = if (!json.isNullOrEmpty()) {
        // runCatching turns malformed JSON into null, so bad rules behave like missing rules.
        runCatching {
            GsonHolder.GSON.fromJson<ArrayList<List<Long>>>(
                json,
                object : TypeToken<ArrayList<List<Long>>>() {}.type
            )
        }.getOrNull()
    } else null
    if (parsed.isNullOrEmpty()) return null
    val groups = ArrayList<List<WorkTypeVo>>()
    for (ids in parsed) {
        val workTypes = ArrayList<WorkTypeVo>()
        // Ids not found in the current project are logged and skipped. A group can end up empty
        // but is still added, which keeps group positions aligned with rules.
        for (workTypeId in ids) {
            val workType = ProjectManager.getCurrentProject().findAlarmById(workTypeId)
            if (workType != null) {
                workTypes.add(workType)
                continue
            }
            timber.log.Timber.d("--toVo--getWorkTypeById   $workTypeId  null")
        }
        groups.add(workTypes)
    }
    if (groups.isEmpty()) return null
    // Shift configs are looked up by this entity's id and passed along untyped.
    val configs = getQueries().shiftConfigDao.findProjectById(id) as List<*>?
    return MelnoBexVo(groups, this, configs)
}

fun NoteEntity.toListItem(): NoteVo {
    val item = NoteVo(content, this)
    return item
}

/**
 * Returns null when neither localPath nor remote is set. A local path resolves under
 * filesDir/pbzs/<projectId>/, for example project 7 and "a.jpg" give filesDir/pbzs/7/a.jpg, and is
 * kept only if that file exists.
 */
fun AttachmentEntity.toMediaItem(): AttachmentVo? {
    return if (localPath.isNullOrEmpty() && remote.isNullOrEmpty()) null else {
        val file = localPath?.let {
            if (it.isNotEmpty()) {
                val nestedDirectory =
                    File(
                        AppContext.application!!.filesDir,
                        "pbzs/$projectId/"
                    )
                File(nestedDirectory, it).takeIf { local -> local.exists() }
            } else {
                null
            }
        }?.let { Uri.fromFile(it) }
        // A missing local file still yields an item when remote is set, with a null Uri; with
        // neither, the result is null.
        if (file == null && remote.isNullOrEmpty()) null else AttachmentVo(refId, file, remote, this)
    }
}

/**
 * An IntArray is widened element by element into a new LongArray. A LongArray is returned as the
 * same instance. Null and every other type give null.
 */
fun Serializable?.toLongArray(): LongArray? {
    return when (this) {
        is IntArray -> {
            LongArray(this.size).also { longs ->
                this.indices.forEach { longs[it] = this[it].toLong() }
            }
        }

        is LongArray -> this
        else -> null
    }
}

fun androidx.sqlite.SQLiteConnection.executeSql(sql: String) {
    // use closes the statement even when step throws.
    prepare(sql).use {
        // step runs once, so this suits statements that produce no rows to iterate.
        it.step()
    }
}

/** The view with [id] among the children of [rootView] (see findViewByIdDeep). */
fun findChildViewById(id: Int, rootView: View?): View? = findViewByIdDeep(id, rootView)

/**
 * Same lookup as findChildViewById.
 */
fun findChildView(id: Int, rootView: View?): View? = findViewByIdDeep(id, rootView)

/**
 * 在子编组 nestedComponent 中搜索进行尝试
 * @param id 组件ID
 * @param nestedComponent 到查找组件的编组
 */
fun findViewByIdDeep(id: Int, nestedComponent: View?): View? {
    var result: View? = null
    // Only direct children are searched, in index order. findViewById on each child matches the
    // child itself or any descendant, and the first hit wins. The root is never matched, and a
    // null or non-ViewGroup root gives null.
    if (nestedComponent is ViewGroup) {
        for (res in 0 until nestedComponent.childCount) {
            result = nestedComponent.getChildAt(res).findViewById(id)
            if (result != null) return result
        }
    }
    return result
}

/**
 * Code 19 with message "constraint" gives "Error code: 19, message: constraint"; a null message
 * leaves only the code. The Nothing return type lets callers use this as an expression.
 */
fun throwSQLException(errorCode: Int, message: String?): Nothing {
    val builder = StringBuilder()
    builder.append("Error code: $errorCode")
    if (message != null) {
        builder.append(", message: $message")
    }
    throw SQLException(builder.toString())
}

/**
 * Returns true when rect1 should be preferred over rect2 as the next focus from source; anything
 * other than the four focus directions throws IllegalArgumentException.
 */
fun isBetterFocusCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
    val rect1InBeam = isOverlappingInDirection(direction, source, rect1)
    // Only a candidate inside the beam can beat one outside it
    if (!isOverlappingInDirection(direction, source, rect2) && rect1InBeam) {
        // The in-beam rect1 wins outright when rect2 is not wholly past source's leading edge, for
        // example FOCUS_LEFT with rect2.right beyond source.left.
        when (direction) {
            View.FOCUS_LEFT -> if (source.left < rect2.right) return true
            View.FOCUS_UP -> if (source.top < rect2.bottom) return true
            View.FOCUS_RIGHT -> if (source.right > rect2.left) return true
            View.FOCUS_DOWN -> if (source.bottom > rect2.top) return true
            else -> throw IllegalArgumentException("direction must be one of "
                    + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        // For up and down only, rect1 loses when its gap is at least rect2's far-edge distance,
        // with a floor of 1. Example for FOCUS_DOWN: source bottom 100, rect1 top 150 gives a gap
        // of 50; rect2 spanning 120 to 140 gives 40, and 50 >= 40 returns false.
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
            val distance = getDistanceInDirection(direction, source, rect1)
            // Distance from the source to the far edge of rect2
            val farEdgeDistance = when (direction) {
                View.FOCUS_LEFT -> source.left - rect2.left
                View.FOCUS_UP -> source.top - rect2.top
                View.FOCUS_RIGHT -> rect2.right - source.right
                View.FOCUS_DOWN -> rect2.bottom - source.bottom
                else -> throw IllegalArgumentException("direction must be one of "
                        + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            if (distance >= max(1, farEdgeDistance)) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * For FOCUS_LEFT, dest must start strictly left of source, and source's right edge must lie beyond
 * dest's right edge or source must start at or after dest's right. Source 100 to 200 against dest
 * 0 to 50 gives true; against dest 150 to 250 it gives false.
 */
fun isBeyondInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
    when (direction) {
        View.FOCUS_LEFT -> if ((source.right > dest.right || source.left >= dest.right) && source.left > dest.left) {
            return true
        }
        View.FOCUS_UP -> if ((source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top) {
            return true
        }
        View.FOCUS_RIGHT -> if ((source.left < dest.left || source.right <= dest.left) && source.right < dest.right) {
            return true
        }
        View.FOCUS_DOWN -> if ((source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom) {
            return true
        }
        else -> throw IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    return false
}

/**
 * Gap between the facing edges, clamped to 0 when they overlap. For FOCUS_RIGHT, source.right 100
 * and dest.left 130 give 30, and dest.left 90 gives 0.
 */
fun getDistanceInDirection(
    direction: Int,
    source: Rect,
    dest: Rect
): Int {
    when (direction) {
        View.FOCUS_LEFT -> return max(0, source.left - dest.right)
        View.FOCUS_UP -> return max(0, source.top - dest.bottom)
        View.FOCUS_RIGHT -> return max(0, dest.left - source.right)
        View.FOCUS_DOWN -> return max(0, dest.top - source.bottom)
        else -> throw IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Measures across the direction of travel: vertical centers for left and right, horizontal centers
 * for up and down. Halving is integer, so top 0 and height 5 give center 2.
 */
fun getCenterDistance(direction: Int, source: Rect, dest: Rect): Int {
    when (direction) {
        View.FOCUS_LEFT,
        View.FOCUS_RIGHT -> return abs(source.top + source.height() / 2 - (dest.top + dest.height() / 2))
        View.FOCUS_UP, View.FOCUS_DOWN -> return abs(source.left + source.width() / 2 - (dest.left + dest.width() / 2))
        else -> throw IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * The comparisons are strict, so edges that only touch still count as overlapping: source bottom
 * 100 and rect top 100 give true.
 */
fun isOverlappingInDirection(direction: Int, source: Rect, rect: Rect): Boolean {
    when (direction) {
        View.FOCUS_LEFT,
        View.FOCUS_RIGHT -> return !(rect.top > source.bottom)
                && !(rect.bottom < source.top)
        View.FOCUS_UP, View.FOCUS_DOWN -> return !(rect.left > source.right)
                && !(rect.right < source.left)
        else -> throw IllegalArgumentException("direction must be one of "
                + "{FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}
