/*
 * Pages through months in a RecyclerView of 1999 positions, where position 1000 is the month that
 * holds baseDate. baseDate is fixed once in init from a stored custom month-start day. Each full
 * bind drops the holder's previous LiveData and observes a new one that loads the month through
 * MonthDataLoader on Dispatchers.IO. The observed map keeps one source per holder. Partial binds
 * read only the last payload: an Int payload or a CalendarActionVo of type 0 rebinds the month,
 * type 10 refreshes the selected row and moves the selection to the next day, and any other type
 * only refreshes the selected row.
 */
package app.melnobex

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import app.alarm.AlarmClickAction
import app.home.HomeCalendarVo
import app.home.HomeTripleCallback
import app.home.LiveDataObserver
import app.vo.CalendarActionVo
import app.vo.CalendarVo
import com.melnolia.pbzs.R
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.SPUtils
import ui.LayoutUtils

class MonthAdapter(
    private val viewModel: ManualWorksViewModel,
    private val lifecycleOwner: ManualWorksFragment,
    @JvmField val listener: ManualWorkSaveHandler,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Start of the current custom month, set once in init; position 1000 in monthOf maps to its
     * month.
     */
    private val baseDate: Date

    /** The data each holder currently observes. */
    private val observed = HashMap<RecyclerView.ViewHolder, LiveData<*>>()

    @JvmField var selectedMonth: Pair<Int, Int>? = null
    /**
     * Month count since year 0, taking Calendar's 0-based month; for February of year Y this is
     * Y*12+1.
     */
    @JvmField var currentMonthIndex: Int = 0

    init {
        val calendar = Calendar.getInstance()
        // The default of 1 leaves the calendar on today; only stored days 2..29 can move it back a
        // month.
        val day = SPUtils.getInstance("").getInt("calendar_day_of_month", 1)
        // 还没到自定义的月起始日时, 归到上一个月
        if (day in 2..29 && day > calendar.get(Calendar.DAY_OF_MONTH)) {
            calendar.run {
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, -1)
                set(Calendar.DAY_OF_MONTH, minOf(day, getActualMaximum(Calendar.DAY_OF_MONTH)))
            }
        }
        currentMonthIndex = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)
        baseDate = calendar.time
    }

    /**
     * Offsets from the base month run from -1000 at position 0 to +998 at position 1998.
     */
    override fun getItemCount(): Int = 1999

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindMonth(holder as ManualWorkDayViewHolder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as ManualWorkDayViewHolder
        // No payload means a full bind. With several payloads, only the last one is used.
        val payload = if (payloads.isEmpty()) {
            bindMonth(viewHolder, position)
            return
        } else {
            payloads.last()
        }
        // An Int payload rebinds the whole month; any other payload that is not a CalendarActionVo
        // is ignored.
        if (payload !is CalendarActionVo) {
            if (payload !is Int) {
                return
            }
            bindMonth(viewHolder, position)
            return
        }
        val type = payload.type
        val binding = viewHolder.binding
        val calendarLayout = binding.calendarLayout
        if (type != 10) {
            if (type != 0) {
                calendarLayout.refreshSelectedRow()
                return
            } else {
                bindMonth(viewHolder, position)
                return
            }
        }
        // 类型 10: 刷新当前行后选中下一天
        calendarLayout.refreshSelectedRow()
        val calendarLayout2 = binding.calendarLayout
        val selectedRow = calendarLayout2.selectedRow
        val selectedCol = calendarLayout2.selectedPosition
        // getOrNull returns null for row -1, so no week view is refreshed when nothing is
        // selected.
        val list = calendarLayout2.dayRows.getOrNull(selectedRow)
        if (list != null) {
            val weekView = calendarLayout2.weekViews.getOrNull(calendarLayout2.selectedRow)
            if (weekView != null) {
                weekView.setDayItems(list)
            }
        }
        if (selectedRow == -1 || selectedCol == -1) {
            return
        }
        // Row dayRows.size-1, column 6 is the last cell of the month, so there is no next day to
        // select.
        val noNextDay =
            selectedRow == calendarLayout2.dayRows.size - 1 && selectedCol == 6
        if (noNextDay) {
            return
        }
        // Column 6 ends a week, so the selection wraps to column 0 of the next row; for example
        // (2,6) becomes (3,0).
        if (selectedCol == 6) {
            calendarLayout2.onPositionClick(selectedRow + 1, 0, true)
            return
        }
        calendarLayout2.onPositionClick(selectedRow, selectedCol + 1, true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view: View = LayoutUtils.loadLayout(this, parent, R.layout.item_home_month_layout)
        val holder = ManualWorkDayViewHolder(view)
        val binding = holder.binding
        // Reads the first weekday from preferences, with 2 as the default.
        binding.weekIndex.setFirstWeek(
            SPUtils.getInstance("").getInt(
                "calendar_first_week", 2
            )
        )
        val calendarLayout = binding.calendarLayout
        calendarLayout.maxUiLines = 10
        calendarLayout.styleMode = 1
        calendarLayout.onPointClick = (
            HomeTripleCallback(
                1, holder, this
            ) as (CalendarVo?, Int, Int, Boolean) -> Unit
        )
        return holder
    }

    /**
     * Adds position-1000 months to baseDate and returns a 1-based month. Example: with a December
     * base, position 1001 gives (Y+1, 1).
     */
    fun monthOf(position: Int): Pair<Int, Int> {
        val calendar = Calendar.getInstance().apply {
            time = baseDate
            add(Calendar.MONTH, position - 1000)
        }
        return Pair(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
    }

    private fun bindMonth(viewHolder: ManualWorkDayViewHolder, position: Int) {
        val (year, month) = monthOf(position)
        // Loading runs on Dispatchers.IO, and each bind creates a fresh LiveData tied to the
        // fragment's lifecycle, in place of the one the holder observed before.
        observed.remove(viewHolder)?.removeObservers(lifecycleOwner)
        val data = liveData<HomeCalendarVo>(Dispatchers.IO) {
            with(MonthDataLoader(year, month, viewModel)) {
                load()
            }
        }
        // Keeping the new source here is what lets the next bind of this holder detach it.
        observed[viewHolder] = data
        data.observe(lifecycleOwner, LiveDataObserver(AlarmClickAction(this, position, viewHolder, 3), 15))
    }

}
