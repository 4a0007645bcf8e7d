/*
 * Turns seven days of notes into rows for a widget list. Row n holds, for every day, that day's
 * n-th note or an empty slot, so columns line up with days. The rows replace items, and errors
 * come back as a failed Result.
 */
package app.widget

import android.os.Bundle
import app.sync.CalendarUtils
import app.sync.SessionManager
import app.util.AppUtils
import app.vo.NoteVo
import java.util.Calendar

suspend fun WidgetViewsFactory.loadTodoRows(extras: Bundle?): Result<Boolean> {
    val dateString = extras?.getString("_extra.current_date")
    val date = dateString?.let { AppUtils.parseDate(it) }
    return runCatching {
        // With no date this loads the current week. Otherwise it loads from the date to six days
        // later.
        val lists = if (date == null) {
            val today = AppUtils.today()
            CalendarUtils.loadWeek(
                SessionManager.currentProject(), today
            )
        } else {
            val c = Calendar.getInstance()
            c.time = date
            c.add(Calendar.DATE, 6)
            CalendarUtils.loadDateRange(
                SessionManager.currentProject(), date, c.time
            )
        }
        val completables = mutableListOf<WrappedList>()
        var allEmpty = true
        var index = 0
        // The loop ends after a row in which no day has a note, and that empty row is still added.
        // With at most two notes per day this gives three rows, and with no days at all it gives
        // one empty row.
        while (allEmpty) {
            var emptyCount = 0
            val list = mutableListOf<Pair<Int, NoteVo?>>()
            for (i in 0 until lists.size) {
                val vo = lists[i].noteVos.getOrNull(index)
                if (vo == null) {
                    emptyCount++
                    if (index == 0) {//第一行
                        // Tag 1 marks an empty slot in the first row, and tag 2 marks every other
                        // slot, filled or not.
                        list.add(Pair(1, null))
                    } else
                        list.add(Pair(2, null))
                } else {
                    list.add(Pair(2, vo))
                }

            }
            completables += WrappedList(list)
            allEmpty = emptyCount != lists.size //跳出条件
            index++
        }
        // items changes only after all rows are built, so an exception earlier leaves it as it
        // was.
        items.clear()
        items.addAll(completables)
    }
}
