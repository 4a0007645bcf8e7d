/*
 * Builds one month of notes for display. When the user ID matches a known project, it loads the
 * notes in the month's date range, groups them by work date and sorts them through a TreeMap. Each
 * date becomes a CalendarVo that carries its notes as list items. The result, or null when no
 * project matches, is posted to liveNotes, so callers observe that LiveData instead of reading a
 * return value.
 */
package app.notes

import app.util4.toListItem
import timber.log.Timber

import androidx.lifecycle.MutableLiveData
import app.ads.NotifyViewModel
import app.alarm.entity.NoteEntity
import app.util3.AppUtils
import app.sync.SessionManager
import app.vo.CalendarVo
import java.util.Calendar
import java.util.Date
import java.util.TreeMap

/**
 * 历史记录的ViewModel
 */
class NoteListViewModel : NotifyViewModel() {

    /**
     * Must be set before loadCurrentNotes, because it drives both the project check and the note
     * query.
     */
    @JvmField
    var userId = 0L

    @JvmField
    val liveNotes = MutableLiveData<DailyList?>()

    /**
     * 处理历史记录中数据，从数据库中读取，并转换成UI展示用的VO对象；
     * 根据当前选中的年月份，加载1个月的数据并转换为进入实体VO对象，然后放入liveData中；
     */
    suspend fun loadCurrentNotes(localYear: Int, month: Int) {
        // An unknown user posts null, which clears the list instead of leaving the previous month
        // on screen.
        if (SessionManager.findProjectById(userId) == null) {
            liveNotes.postValue(null)
            return
        }
        // 当前月份的首尾日期
        val monthRange = app.share.AppUtils.monthRange(localYear, month) as Pair<Date, Date>
        val start = monthRange.first
        val end = monthRange.second
        val queries = AppUtils.getQueries()
        // 数据库中，当前月份有数据的笔记事项
        val allNotes = queries.noteDao.loadNotesByDateRange(start, end, userId)
        // Notes that share one workDateLong go into the same list, so two notes on one day become
        // a single calendar entry with two items.
        val mapData = LinkedHashMap<Date, MutableList<NoteEntity>>()
        allNotes.forEach { note ->
            mapData.getOrPut(note.workDateLong) { mutableListOf() }.add(note)
        }

        // 取日历的首尾日期
        val leftVisibleDate = start.time
        val rightVisibleDate = end.time
        val days = ArrayList<CalendarVo>()
        val currCal = Calendar.getInstance()
        val currentYear = currCal.get(Calendar.YEAR)
        val today = currCal.get(Calendar.DAY_OF_YEAR)

        val cal = Calendar.getInstance()
        // 使用TreeMap按日期排序
        val sortMap = TreeMap<Date, MutableList<NoteEntity>>(DateComparator(1))
        sortMap.putAll(mapData)
        sortMap.entries.forEach { (date, shiftList) ->
            cal.time = date
            val year = cal.get(Calendar.YEAR)
            val dayOfYear = cal.get(Calendar.DAY_OF_YEAR) // 一年中的第几天,1-366，如第3天
            val day = cal.get(Calendar.DAY_OF_MONTH)
            val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
            val month = cal.get(Calendar.MONTH) + 1
            Timber.d("loadCurrentNotes: ${date}")

            // flag is a bit set: bit 1 marks today (same year and day of year as now), and bit 8
            // marks a date between the month's start and end. Today inside the range therefore
            // gives 9.
            var flag = 0
            if (currentYear == year && today == dayOfYear) {
                flag = 1
            }
            if (leftVisibleDate <= date.time && date.time <= rightVisibleDate) {
                flag = flag or 8
            }

            val vo = CalendarVo(date, app.share.AppUtils.formatDate(date), "", "", null,
                flag, month, day, dayOfWeek, null, null,
                mutableListOf<Any?>(), shiftList.map { it.toListItem() }.toMutableList()
            )
            days.add(vo)
        }
        // month here is the method parameter, not the per-day month declared inside the loop.
        liveNotes.postValue(DailyList(days, localYear, month))
    }

    /**
     * Static form that forwards to the instance method, for callers that pass the view model as an
     * argument.
     */
    companion object {
        /** loadCurrentNotes in the static form the decompiled continuation (LoadNotesContinuation) calls. */
        @JvmStatic
        suspend fun loadCurrentNotes(viewModel: NoteListViewModel, localYear: Int, month: Int) = viewModel.loadCurrentNotes(localYear, month)
    }
}
