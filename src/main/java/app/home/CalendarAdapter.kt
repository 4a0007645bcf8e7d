/*
 * Pages through months in a RecyclerView, with one month per position. Position 1000 is the month
 * of selectedDate, which is fixed at construction from a configurable start day of the month. A
 * full bind styles the page by the home calendar mode and loads that month through a LiveData that
 * is built for each holder and observed with an AlarmClickAction. A payload bind instead patches
 * one work or note entry of the selected day in place. The map of observed data ties each holder
 * to its latest LiveData, so a rebind drops the old observation before it starts a new one.
 */
package app.home

import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import app.alarm.AlarmClickAction
import calendarview.CalendarItemContainer
import calendarview.ItemViewHolder
import calendarview.WorkItemHolder as WorkItemViewHolder
import app.util2.AppUtils.Companion.inflateItem
import app.vo.CalendarActionVo
import app.vo.CalendarVo
import com.blankj.utilcode.util.SPUtils
import app.widget4.CalendarSettings
import app.sync.CalendarUtils
import app.util2.AppUtils
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import java.util.Date

class CalendarAdapter(
    val viewModel: HomeViewModel,
    val lifecycleOwner: HomeFragment,
    val dayHolderState: DispatchingLambda,
    val itemCallback: DispatchingCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var isLoading = false
    /**
     * Set true at construction. bindMonth reads it at bind time and passes that value into the
     * month load.
     */
    @JvmField
    var isFirstLoad = false
    /**
     * Month count of the start period, year*12 plus the 0-based month. For March of year Y it is
     * Y*12+2. monthIndexOf subtracts it to turn a date into a position.
     */
    @JvmField
    var baseMonthIndex: Int = 0
    /**
     * Start of the current period; monthDateAt counts positions as month offsets from this date.
     */
    @JvmField
    var selectedDate: Date
    /**
     * One instance is shared with every holder that onCreateViewHolder creates, so all month pages
     * see the same selection.
     */
    @JvmField
    val selectedState = StateRecord()

    /** The data each holder currently observes. */
    private val observed = HashMap<RecyclerView.ViewHolder, LiveData<*>>()

    init {
        // -1 in these fields means nothing is selected yet.
        selectedState.adapterPosition = -1
        selectedState.selectedRow = -1
        selectedState.selectedPosition = -1

        val calendar = Calendar.getInstance()
        val defaultPrefs = SPUtils.getInstance("")
        // A missing setting gives 1, which falls outside 2..29, so periods start on the 1st of the
        // current month.
        val validDay = defaultPrefs.getInt("calendar_day_of_month", 1)
        // Before the configured month start day, the current period began in the previous month
        if (validDay in 2..29 && validDay > calendar[Calendar.DAY_OF_MONTH]) {
            // The day is moved to the 1st before stepping back a month, then set to the start day
            // capped at that month's length. With a start day of 10 on the 5th, selectedDate becomes
            // the 10th of the previous month.
            calendar[Calendar.DAY_OF_MONTH] = 1
            calendar.add(Calendar.MONTH, -1)
            // For example, with a start day of 29 and a previous month of 28 days, the day becomes
            // the 28th.
            calendar[Calendar.DAY_OF_MONTH] = minOf(validDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        // Computed from the adjusted calendar, so it matches the month of selectedDate below.
        baseMonthIndex = calendar[Calendar.YEAR] * 12 + calendar[Calendar.MONTH]
        selectedDate = calendar.time
        isFirstLoad = true
    }

    /**
     * There are 1999 positions, and position 1000 holds the start month. Scrolling therefore
     * reaches 1000 months back (position 0) and 998 months forward (position 1998).
     */
    override fun getItemCount(): Int {
        return 1999
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindMonth(holder as CalendarViewHolder, position)
    }

    /**
     * An empty payload list or an Int payload rebinds the whole month. A CalendarActionVo patches
     * the page in place. Only the first payload is read, and payloads of any other type do
     * nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val viewHolder = holder as CalendarViewHolder
        if (payloads.isEmpty()) {
            bindMonth(viewHolder, position)
        } else {
            when (val firstPayload = payloads.firstOrNull()) {
                is CalendarActionVo -> {
                    val action = firstPayload.type
                    val noteVo = firstPayload.noteVo
                    val workDetailVo = firstPayload.workDetailVo
                    val calendarLayout = viewHolder.calendarLayout
                    // Type 1 adds the work or note to the layout, type 2 removes it, and type 3
                    // replaces a matching entry of the selected day. Any other type changes
                    // nothing.
                    if (action == 1) {
                        calendarLayout.addItem(workDetailVo, noteVo)
                    } else if (action == 2) {
                        calendarLayout.removeItem(workDetailVo, noteVo)
                    } else if (action == 3) {
                        // In style mode 1 only the day's data is replaced and refreshSelectedRow
                        // redraws the row. Other modes rebind the child views of the open expanded
                        // group directly.
                        if (calendarLayout.styleMode == 1) {
                            // getOrNull makes a selectedRow or selectedPosition of -1, or one past
                            // the end, fall through with no change.
                            val rowList: List<CalendarVo>? =
                                calendarLayout.dayRows.getOrNull(calendarLayout.selectedRow) as List<CalendarVo>?
                            if (rowList != null) {
                                val selectedItem =
                                    rowList.getOrNull(calendarLayout.selectedPosition) as CalendarVo?
                                if (selectedItem != null) {
                                    if (workDetailVo != null) {
                                        // Work entries are matched by entity key. A key that is
                                        // not in the list leaves workVos as it is.
                                        val oldIndex =
                                            selectedItem.workVos.indexOfFirst { calendarWork ->
                                                calendarWork.workDetailEntity.getKey() == workDetailVo.workDetailEntity.getKey()
                                            }
                                        if (oldIndex != -1) {
                                            selectedItem.workVos[oldIndex] = workDetailVo
                                            // Sorting again after the replacement keeps workVos in
                                            // CalendarUtils order, since the new entry may belong
                                            // in another place.
                                            selectedItem.workVos =
                                                CalendarUtils.sortEvents(selectedItem.workVos)
                                        }
                                    }
                                    if (noteVo != null) {
                                        // Notes are matched by note entity id. A missing id leaves
                                        // the notes unchanged.
                                        val index =
                                            selectedItem.noteVos.indexOfFirst { calendarNote ->
                                                calendarNote.noteEntity.getId() == noteVo.noteEntity.getId()
                                            }
                                        if (index != -1) {
                                            selectedItem.replaceNote(index, noteVo)
                                        }
                                    }
                                    calendarLayout.refreshSelectedRow()
                                }
                            }
                        } else {
                            val expandedView = calendarLayout.expandedGroupView
                            // Only an expanded view that is still attached to this layout is
                            // updated. Otherwise nothing changes.
                            if (expandedView != null && expandedView.parent == calendarLayout) {
                                val rowList: List<CalendarVo>? =
                                    calendarLayout.dayRows.getOrNull(calendarLayout.selectedRow) as List<CalendarVo>?
                                if (rowList != null) {
                                    val selectedItem =
                                        rowList.getOrNull(calendarLayout.selectedPosition) as CalendarVo?
                                    if (selectedItem != null) {
                                        if (workDetailVo != null) {
                                            val index =
                                                selectedItem.workVos.indexOfFirst { calendarWork ->
                                                    calendarWork.workDetailEntity.getKey() == workDetailVo.workDetailEntity.getKey()
                                                }
                                            // This return leaves onBindViewHolder entirely, so a
                                            // work miss also skips the note update and
                                            // refreshSelectedRow. The returns at each later "?:
                                            // return" behave the same way.
                                            if (index == -1) {
                                                return
                                            }
                                            Timber.d("--updateWork-- $index   ${workDetailVo.workDetailEntity.getKey()} ")
                                            // The expanded view's child at index i shows work
                                            // entry i; the lookup relies on that order.
                                            val child = expandedView.getChildAt(index) ?: return
                                            val childHolder = child.tag
                                            // The data is replaced only when the child's tag is a
                                            // WorkItemViewHolder, so the view and the list change
                                            // together.
                                            if (childHolder is WorkItemViewHolder) {
                                                childHolder.bind(workDetailVo)
                                                selectedItem.workVos[index] = workDetailVo
                                                selectedItem.workVos =
                                                    CalendarUtils.sortEvents(selectedItem.workVos)
                                            }
                                        }
                                        if (noteVo != null) {
                                            // The note container is the child right after the work
                                            // rows, at index workVos.size. With 3 work entries, it
                                            // is child 3.
                                            val noteContainer =
                                                expandedView.getChildAt(selectedItem.workVos.size) ?: return
                                            val container = noteContainer.tag
                                            val index =
                                                selectedItem.noteVos.indexOfFirst { calendarNote ->
                                                    calendarNote.noteEntity.getId() == noteVo.noteEntity.getId()
                                                }
                                            if (index == -1) {
                                                return
                                            }
                                            // The note data is replaced whenever the container
                                            // matches, even if the recycler has no child at that
                                            // index to rebind.
                                            if (container is CalendarItemContainer) {
                                                val beginNotifyPayloadDeliveryItemView =
                                                    container.binding.recycler.getChildAt(index)
                                                if (beginNotifyPayloadDeliveryItemView != null) {
                                                    val itemViewHolder =
                                                        beginNotifyPayloadDeliveryItemView.tag
                                                    if (itemViewHolder is ItemViewHolder) {
                                                        itemViewHolder.bind(noteVo)
                                                    }
                                                }
                                                selectedItem.replaceNote(index, noteVo)
                                            }
                                        }
                                        calendarLayout.refreshSelectedRow()
                                    }
                                }
                            }
                        }
                    }
                }
                is Int -> {
                    bindMonth(viewHolder, position)
                }
            }
        }
    }

    /**
     * Each holder gets the shared selection state and the two callbacks passed to this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = inflateItem(parent, 2131493030)
        return CalendarViewHolder(itemView, selectedState, dayHolderState, itemCallback)
    }

    /**
     * Maps a date to its position. With baseMonthIndex for March, a date in May of the same year
     * gives 1000 + 2 = 1002, and a date in January gives 998.
     */
    fun monthIndexOf(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val monthNumber = calendar[Calendar.YEAR] * 12 + calendar[Calendar.MONTH]
        return 1000 + (monthNumber - baseMonthIndex)
    }

    /**
     * Maps a position back to a month relative to selectedDate and returns the year with a 1-based
     * month. For a start month of January, position 999 gives December of the year before, paired
     * with 12.
     */
    fun monthDateAt(position: Int): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        val offset = position - 1000
        calendar.add(Calendar.MONTH, offset)
        return Pair(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH] + 1
        )
    }

    fun bindMonth(viewHolder: CalendarViewHolder, position: Int) {
        val monthDateAt = monthDateAt(position)

        // Style 1 sets the week row's bottom margin to 0 and gives the layout a background. Other
        // styles use a 2 dp margin and clear the background.
        val style = CalendarSettings.getHomeCalendarMode()
        val calendarLayout = viewHolder.calendarLayout
        val weekIndex = viewHolder.weekIndexView

        if (style == 1) {
            val params = weekIndex.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.bottomMargin = 0
                weekIndex.layoutParams = params
            }
            calendarLayout.setBackgroundResource(2131231177)
        } else {
            val params = weekIndex.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.bottomMargin = util.AppUtils.dpToPx(2)
                weekIndex.layoutParams = params
            }
            calendarLayout.setBackgroundResource(0)
        }

        // The first weekday comes from settings on every bind and defaults to 2 when none is
        // stored.
        weekIndex.setFirstWeek(SPUtils.getInstance("").getInt("calendar_first_week", 2))
        val year = monthDateAt.first
        val month = monthDateAt.second
        // Captured now, so the load uses the flag's value at bind time even if it changes before
        // the IO block runs.
        val firstLoad = isFirstLoad
        // Loads on the IO dispatcher. The observer receives the result on the main thread and is
        // removed when the holder is bound again or the fragment's lifecycle is destroyed.
        observed.remove(viewHolder)?.removeObservers(lifecycleOwner)
        val data = liveData<HomeCalendarVo>(Dispatchers.IO) {
            with(NoteListLiveBuilder(firstLoad, year, month)) { build() }
        }
        // Keeping the LiveData per holder lets the next bind remove this observer. Without that, a
        // recycled holder would also receive the result of a month it no longer shows.
        observed[viewHolder] = data
        // The observer is given the holder, this adapter and the position, so the result is
        // applied to the page it was loaded for.
        data.observe(
            lifecycleOwner,
            LiveDataObserver(AlarmClickAction(viewHolder, this, position, 2), 0),
        )
    }
}
