/*
 * Keeps the schedule form state in monthState and turns it into a month calendar for display.
 * loadShiftCalendar runs CalendarLiveDataEmitter on the IO dispatcher, which encodes the state
 * with buildMonthRequest and lays out the grid with buildMonthGrid, and CalendarSyncCheckJob sends
 * the same request to createEventAlarms. buildMonthGrid pads the month to whole weeks, then fills
 * each day with lunar text, solar term, festival, holiday and that day's shifts. selectedMillis
 * picks the project passed to BaseViewModel.resolveProject and is also stored in the request.
 */
package app.melnobex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.remote.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ads.BaseViewModel
import app.ads.NotifyViewModel
import app.data.HolidayRegion
import app.data.WorkTypeManager
import app.db.DatabaseProvider
import timber.log.Timber
import app.lunar.LunarCalendar as LunarText
import app.lunar.LunarCalendar as LunarUtils
import app.alarm.entity.MelnoBexEntity
import app.alarm.entity.WorkDetailEntity as ShiftWorkRecordEntity
import app.vo.CalendarVo
import app.vo.MelnoBexVo
import app.vo.WorkDetailVo
import com.blankj.utilcode.util.SPUtils
import app.sync.CalendarUtils
import app.share.AppUtils
import app.vo.WorkTypeVo
import app.alarm.entity.HolidayEntity
import app.share.GsonHolder
import app.util4.getOvernightHours
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class CalendarViewModel : NotifyViewModel() {
    /**
     * 选中的工种id
     */
    var selectedMillis: Long? = null

    /** How many years past the start date the end date may be picked. */
    @JvmField
    val yearSpan = 3

    /**
     * CalendarSyncCheckJob resets this to false when no request can be built or when
     * createEventAlarms returns false.
     */
    val loading = AtomicBoolean(false)

    /** The project of the shift work shown. */
    var projectId: Long? = null

    /** Set while a new extension date is synced (see ResetSignTask). */
    val isUpdating = AtomicBoolean(false)

    /** The month grid of the current state, loaded off the main thread. */
    fun loadShiftCalendar(): LiveData<Resource<MelnoBexPreviewVo>> =
        liveData(Dispatchers.IO) { CalendarLiveDataEmitter(this@CalendarViewModel).emit(this) }

    /**
     * Runs in viewModelScope, so the returned Job is cancelled when the view model is cleared.
     */
    fun launchTask(block: suspend () -> Unit): Job = viewModelScope.launch { block() }

    /** Runs a coroutine block in this view model's scope. */
    fun dispatch(block: suspend (CoroutineScope) -> Unit): Job = viewModelScope.launch { block(this) }

    /**
     * 当前排班设置状态
     */
    @JvmField val monthState = MutableLiveData(
        getDefaultState()
    )

    /** monthState under the name MelnoBexActionListener and MelnoBexClickHandler read it by. */
    @JvmField
    val voLiveData = monthState

    companion object {
        /**
         * 构建一个默认状态
         */
        private fun getDefaultState(): AddMelnoBexVo {
            val melnoBexVo = AddMelnoBexVo(ArrayList<Any>(), 0L, 0, 0L, 0L, false, false, null)
            // 取当天日期
            val calendar = Calendar.getInstance().apply {
                CalendarUtils.clearTimeOfDay(this)
            }

            melnoBexVo.baseDate = calendar.timeInMillis
            // 本月的1号
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // For example, today 14 March gives baseDate 14 March, startDate 1 March and endDate 1
            // March of the next year, all at the time left by clearTimeOfDay.
            melnoBexVo.startDate = calendar.timeInMillis
            // 再往后一年
            calendar.add(Calendar.YEAR, 1)
            melnoBexVo.endDate = calendar.timeInMillis

            return melnoBexVo
        }

        /**
         * 转换为ShiftWorkEntity
         */
        fun buildMonthRequest(
            viewModel: CalendarViewModel
        ): MelnoBexEntity? {
            // A missing state gives null, which makes both CalendarLiveDataEmitter and
            // CalendarSyncCheckJob stop without building anything.
            val state = viewModel.monthState.value ?: return null

            // Each row of shift works is reduced to its work type entity ids and the whole list is
            // stored as JSON, so two rows holding ids 3,5 and 7 give [[3,5],[7]].
            val workTypeIds = GsonHolder.GSON.toJson(
                (state.shiftWorks as List<List<WorkTypeVo>>)
                    .map { value -> value.map { value2 -> value2.workTypeEntity.id } }
            )

            // The final argument is selectedMillis, or the current work type entity id from
            // WorkTypeManager when it is null.
            return MelnoBexEntity(
                workTypeIds,
                Date(state.startDate),
                Date(state.endDate),
                state.ignoreWeekend,
                state.ignoreHoliday,
                Date(state.baseDate),
                state.baseDateIndex,
                0, 0L,
                viewModel.selectedMillis ?: WorkTypeManager.getCurrent().entity.id
            )
        }

        /**
         * year 年 month 月
         */
        @JvmStatic
        suspend fun buildMonthGrid(
            viewModel: CalendarViewModel,
            year: Int,
            month: Int,
            melnoBexVo: MelnoBexVo
        ): MelnoBexPreviewVo {
            // start and end come from AppUtils.monthRange for year and month. They anchor the
            // padding and bound the in-month flag, and the pair is returned with the grid.
            val monthRange = AppUtils.monthRange(year, month) as kotlin.Pair<Date, Date>
            val (start, end) = monthRange

            val calendar = Calendar.getInstance()

            calendar.time = start

            // 使用SharePreference来获取
            val firstWeekDay = SPUtils.getInstance("").getInt("calendar_first_week", 2)
            // 周几？
            val weekDays = calendar.get(Calendar.DAY_OF_WEEK) - firstWeekDay

            // This counts the days of the previous month that fill the first row. DAY_OF_WEEK runs
            // from 1 (Sunday) to 7 (Saturday) and firstWeekDay defaults to 2 (Monday), so a month
            // starting on Wednesday gives 4 - 2 = 2, and one starting on Sunday gives -1, wrapped
            // to 6.
            var offsetStart = if (weekDays < 0) {
                weekDays + 7
            } else {
                weekDays
            }

            Timber.d("-----offsetStart---  $offsetStart   $weekDays")
            // 最后一排
            calendar.time = end
            // 补齐最后一排，最后一天的日期是周几
            var offsetEnd = (if (firstWeekDay == 1) {
                7
            } else {
                firstWeekDay - 1
            }) - calendar.get(Calendar.DAY_OF_WEEK)
            // offsetEnd is how many next-month days complete the last row. The row ends on
            // Saturday (7) when weeks start on Sunday, otherwise on the day before firstWeekDay.
            // With Monday first and end on a Thursday, 1 - 5 = -4 becomes 3.
            if (offsetEnd < 0) {
                offsetEnd += 7
            }

            // 日期列表
            val dayList = mutableListOf<Date>()
            calendar.time = start
            // Each step goes back one day and inserts at the front, so padding stays in date
            // order. With offsetStart 2 and the 1st on a Wednesday, the list begins Monday,
            // Tuesday.
            for (i in 0 until offsetStart) {
                calendar.add(Calendar.DATE, -1)
                dayList.add(0, calendar.time)
            }
            // 放入中间月份所有日期
            val tmpCal = Calendar.getInstance()
            tmpCal.time = start
            while (tmpCal.timeInMillis < end.time) {
                dayList.add(tmpCal.time)
                tmpCal.add(Calendar.DATE, 1)
            }
            // 补齐最后一排
            calendar.time = end
            // Trailing padding counts forward from end, one day per step.
            for (i in 0 until offsetEnd) {
                calendar.add(Calendar.DATE, 1)
                dayList.add(calendar.time)
            }
            // 查询日期区间内的节假日，按日期键索引
            val from = dayList.first()
            val to = dayList.last()
            val regionCode = HolidayRegion.currentCode()
            // A null query result leaves holidayMap null, and every cell then has no holiday.
            val holidayMap = DatabaseProvider.getQueries().holidayDao.queryReportsBetween(
                from, to, regionCode
            )?.let { it as List<HolidayEntity> }?.associateBy { it.dateText }
            // 获取当前的日期报表
            val reportMap = BaseViewModel.resolveProject(viewModel.selectedMillis).buildDailyAlarmMap(melnoBexVo)
                .mapKeys { entry -> AppUtils.formatDate(entry.key) }

            // Today is matched by year and day of year, so the time of day plays no part.
            val todayCalendar = Calendar.getInstance()

            val todayYear = todayCalendar[Calendar.YEAR]
            val todayDayOfYear = todayCalendar[Calendar.DAY_OF_YEAR]

            val startTime = start.time
            val endTime = end.time
            // 每 7 天一排
            val calendarList = dayList.withIndex()
                .groupBy { indexedValue ->
                    indexedValue.index / 7
                }.map { (_, values) ->
                    val weekCalendarVos = values.map { indexedValue ->
                        val date = indexedValue.value
                        // tmpCal is reused as scratch for every cell. The rows are built one after
                        // another, so each cell reads only its own date.
                        tmpCal.time = date
                        // 当前日历的日期
                        val queXiuYear = tmpCal[Calendar.YEAR]
                        val queXiuDayOfYear = tmpCal[Calendar.DAY_OF_YEAR]
                        val queXiuDay = tmpCal[Calendar.DAY_OF_MONTH]
                        val queXiuDayOfWeek = tmpCal[Calendar.DAY_OF_WEEK]
                        // Calendar.MONTH is 0-based, so January becomes 1 here for the lunar
                        // lookups and the cell.
                        val queXiuMonth = tmpCal[Calendar.MONTH] + 1
                        val dateKey = AppUtils.formatDate(date)
                        // 公历转农历
                        val queXiuLunarArr = LunarUtils.solarToLunar(queXiuYear, queXiuMonth, queXiuDay)
                        val solarTerm = LunarText.getSolarTerm(queXiuYear, queXiuMonth, queXiuDay)
                        val festival = LunarText.getFestival(queXiuYear, queXiuMonth, queXiuDay)
                        // 是今天
                        var flag = 0
                        // flag is a bit set where 1 marks today and 8 marks a day from start to
                        // end inclusive. Today inside the month gives 9, and an ordinary padding
                        // day gives 0.
                        if (todayYear == queXiuYear && todayDayOfYear == queXiuDayOfYear) {
                            flag = 1
                        }
                        // 在本月范围内
                        if (startTime <= date.time && date.time <= endTime) {
                            flag = flag or 8
                        }
                        // This stays empty when reportMap has no entry for the day, and entries
                        // whose id findAlarmById does not resolve are dropped by mapNotNull.
                        val workDetailList = mutableListOf<WorkDetailVo>()
                        // 报表
                        reportMap[dateKey]?.let { workTypeVos ->
                            workDetailList.addAll(
                                workTypeVos.mapNotNull { workTypeVo ->
                                    BaseViewModel.resolveProject(viewModel.selectedMillis)
                                        .findAlarmById(workTypeVo.workTypeEntity.id)
                                        ?.let { alarm ->
                                            val entity = alarm.workTypeEntity
                                            // The record takes its work type id from the report
                                            // entry but its times, pay and rest from the resolved
                                            // alarm's entity.
                                            val record = ShiftWorkRecordEntity(
                                                dateKey,
                                                date,
                                                workTypeVo.workTypeEntity.id,
                                                entity.workTimeType,
                                                entity.workStartTime,
                                                entity.workEndTime,
                                                entity.hourSalary,
                                                0L,
                                                0,
                                                entity.restDuration, 0L
                                            )
                                            WorkDetailVo(
                                                alarm.workTimeType,
                                                entity.id,
                                                entity.workStartTime,
                                                entity.workEndTime,
                                                entity.hourSalary,
                                                alarm.name,
                                                entity.getOvernightHours(),
                                                alarm.hour,
                                                alarm,
                                                record,
                                            )
                                        }
                                }
                            )
                        }

                        val lunarText = LunarText.lunarText(queXiuLunarArr[1], queXiuLunarArr[2], queXiuLunarArr[3])
                        val lunarNumText = LunarText.numToChinese(queXiuLunarArr[1], queXiuLunarArr[2], queXiuLunarArr[3])

                        CalendarVo(
                            // 日期对象
                            date,
                            dateKey,
                            lunarText,
                            lunarNumText,
                            festival,
                            flag,
                            queXiuMonth,
                            queXiuDay,
                            // 周几
                            queXiuDayOfWeek,
                            solarTerm,
                            holidayMap?.get(dateKey),
                            workDetailList,
                            ArrayList<Any?>()
                        )
                    }

                    // Each group of up to seven cells becomes one row of the returned grid.
                    weekCalendarVos
                }

            // 生成报表
            return MelnoBexPreviewVo(ArrayList(calendarList), monthRange)
        }
    }

}
