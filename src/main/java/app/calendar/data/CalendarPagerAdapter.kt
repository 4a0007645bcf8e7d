/*
 * Pages a month calendar in a RecyclerView, where each position maps to a month offset from the
 * constructor date. The adapter runs in one of two modes. In MONTH_CALENDAR each page lists every
 * session project's records for that month, drawn as rows or as a table depending on a saved
 * style. In the other mode each page shows the current project's month grid. Binding starts a
 * LiveData that loads on the IO dispatcher and is observed with the owner's lifecycle, and
 * observeFor keeps one source per holder so recycled holders stop hearing about earlier pages.
 */
package app.calendar.data

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import app.ext.loadLayout
import com.blankj.utilcode.util.SPUtils
import app.share.AppUtils
import app.sync.CalendarUtils
import app.sync.SessionManager
import app.vo.CalendarVo as CalendarRecordVo
import app.vo.ProjectTableVo
import com.melnolia.pbzs.R
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import java.util.Date

class CalendarPagerAdapter(
    private val date: Date,
    private val owner: LifecycleOwner,
    viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Any type other than MONTH_CALENDAR_WORK falls back to MONTH_CALENDAR
    private val viewType: Int = if (viewType == MONTH_CALENDAR_WORK) MONTH_CALENDAR_WORK else MONTH_CALENDAR

    /** The data each holder currently observes. */
    private val observed = HashMap<RecyclerView.ViewHolder, LiveData<*>>()

    /**
     * Drops the owner's observers from the holder's previous source before registering the new
     * one; without this, a recycled holder could be rebound by a late result for a month it no
     * longer shows.
     */
    private fun <T> observeFor(holder: RecyclerView.ViewHolder, data: LiveData<T>, observer: Observer<T>) {
        observed.remove(holder)?.removeObservers(owner)
        observed[holder] = data
        data.observe(owner, observer)
    }

    companion object {
        const val MONTH_CALENDAR = 0
        const val MONTH_CALENDAR_WORK = 1
    }

    /**
     * Both modes expose 1999 pages; with getDateAt's offset of 1000, positions run from 1000
     * months before the constructor date's month to 998 months after it.
     */
    override fun getItemCount(): Int = when (viewType) {
        MONTH_CALENDAR -> 1999
        else -> 1999
    }

    /**
     * The all_works_style setting is read on every call, so a changed value takes effect for views
     * created afterwards: style 1 yields type 2, and anything else yields type 1. The other mode
     * uses the default type.
     */
    override fun getItemViewType(position: Int): Int = when (viewType) {
        MONTH_CALENDAR -> {
            val style = SPUtils.getInstance("").getInt("all_works_style", 0)
            if (style == 1) 2 else 1
        }

        else -> super.getItemViewType(position)
    }

    /**
     * Dispatches on the adapter's mode first, then on the item type from getItemViewType; type 2
     * builds CalendarScrollViewHolder and any other type builds WorkRowViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            MONTH_CALENDAR -> if (viewType == 2) {
                val view = loadLayout(parent, R.layout.recycle_row_work_table)
                CalendarScrollViewHolder(view)
            } else {
                val view = loadLayout(parent, R.layout.item_month_calendar)
                WorkRowViewHolder(view)
            }

            else -> {
                val view = loadLayout(parent, 2131493030)
                CalendarViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            MONTH_CALENDAR -> {
                val date = getDateAt(position)
                when (holder) {
                    is WorkRowViewHolder -> {
                        owner.run {
                            // Builds one list entry per project, in SessionManager.projectList
                            // order, pairing the project's name with its records across the month
                            // range; the list is emitted once, after every project has loaded.
                            val data = liveData(Dispatchers.IO) {
                                val datas =
                                    ArrayList<Pair<Any?, List<CalendarRecordVo?>>>()
                                for (project in SessionManager.projectList) {
                                    val startEnd = AppUtils.monthRange(date.first, date.second)
                                    val monthCalendar: List<CalendarRecordVo?> = CalendarUtils.DEFAULT_INSTANCE
                                        .loadDateRange(project, startEnd.first as Date, startEnd.second as Date)

                                    datas.add(Pair<Any?, List<CalendarRecordVo?>>(project.entity.name, monthCalendar))
                                }
                                emit(datas)
                            }
                            observeFor(holder, data, Observer {
                                holder.bindData(it)
                            })
                        }
                    }

                    is CalendarScrollViewHolder -> {
                        owner.run {
                            val data = liveData(Dispatchers.IO) {
                                val projectTables =
                                    ArrayList<ProjectTableVo?>()
                                for (projectVo in SessionManager.projectList) {
                                    val startEnd = AppUtils.monthRange(date.first, date.second)
                                    val monthCalendar = CalendarUtils.DEFAULT_INSTANCE
                                        .loadDateRange(projectVo, startEnd.first as Date, startEnd.second as Date)
                                    // The first argument is the largest workVos count over the
                                    // month's records; maxOf needs at least one record in the
                                    // range or it throws.
                                    projectTables.add(
                                        ProjectTableVo(
                                            monthCalendar.maxOf { it.workVos.size },
                                            projectVo.entity.name, monthCalendar
                                        )
                                    )
                                }
                                emit(projectTables)
                            }
                            observeFor(holder, data, Observer {
                                holder.bindData(it)
                            })
                        }
                    }
                }
            }
            else -> {
                val holder = holder as CalendarViewHolder
                val date = getDateAt(position)
                val sp = SPUtils.getInstance("")
                val firstDayOfWeek = sp.getInt("calendar_first_week", Calendar.MONDAY)
                // The week header starts on the saved first weekday, or Monday when nothing is
                // saved. The bottom margin is only cleared when the params carry margins, and the
                // params are set back so the change is applied.
                holder.weekIndexView.run {
                    setFirstWeek(firstDayOfWeek)
                    val params = layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.bottomMargin = 0
                        layoutParams = params
                    }
                }
                holder.calendarLayout.setBackgroundResource(R.drawable.input_shape)
                val year = date.first
                val month = date.second
                // Loads the month grid for whichever project is current at bind time, not when the
                // adapter was created.
                liveData<List<List<CalendarRecordVo>>?>(Dispatchers.IO) {
                    val monthCalendar = CalendarUtils.DEFAULT_INSTANCE
                        .loadMonthCalendar(year, month, SessionManager.currentProject().entity.id)

                    emit(monthCalendar)
                }.let {
                    observeFor(
                        holder, it,
                        Observer<List<List<CalendarRecordVo>>?>(
                            { data: List<List<CalendarRecordVo>>? -> holder.bindData(data!!) })
                    )
                }
            }
        }
    }

    /**
     * Shifts the constructor date by position - 1000 months and returns the year with a 1-based
     * month. For example, position 1000 gives the date's own month, and 999 gives the month
     * before, crossing into the previous year when the date is in January.
     */
    fun getDateAt(position: Int): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, position - 1000)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1

        return Pair(year, month)
    }
}
