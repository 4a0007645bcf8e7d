/*
 * Builds the statistics for one analysis period and emits them once as an AnalysisVo. It turns
 * analysisViewModel.days, year and month into a date range and loads that range's calendar days
 * through CalendarUtils. It then walks the days twice. The first pass builds chart bars, per month
 * or per day, plus per-work-type date sets and hour totals. The second pass counts work and rest
 * days, streaks, night shifts and the longest day. Every alarm of the current project is then
 * paired with its day count and hours, and all results go into DaysVo and AnalysisVo.
 */
package app.analysis

import androidx.lifecycle.LiveDataScope
import app.share.AppUtils
import timber.log.Timber
import app.vo.AnalysisWorkVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import java.util.Calendar
import java.util.Date

/**
 * Runs inside a liveData builder. year and month pick the period for the 30, 90 and 365 day modes,
 * with month read as 1 to 12 as the quarter table shows; mode 0 ignores them and uses the view
 * model's start and end millis.
 */
suspend fun LiveDataScope<AnalysisVo>.periodStatsFlow(
    analysisViewModel: AnalysisViewModel,
    year: Int,
    month: Int
) {
    // Mode 0 is a custom range, 30 a calendar month, 90 a calendar quarter and 365 a calendar
    // year.
    val timeRange = when (analysisViewModel.days) {
        0 -> {
            val startTime = analysisViewModel.startDate
            val endTime = analysisViewModel.endDate
            val startDate: Date = Date(startTime)
            val endDate: Date = Date(endTime)
            Pair(startDate, endDate)
        }

        30 -> {
            AppUtils.monthRange(year, month) as Pair<Date, Date>
        }

        90 -> {
            // Maps a 1-based month to its quarter: month 5 gives 5 % 3 = 2, so 5 / 3 + 1 = 2,
            // while month 6 gives 6 / 3 = 2.
            val season = if (month % 3 == 0) month / 3 else month / 3 + 1

            val startMonth: Int = when (season) {
                1 -> 1          // 第一季度：1, 2, 3月
                2 -> 4          // 第二季度：4, 5, 6月
                3 -> 7          // 第三季度：7, 8, 9月
                4 -> 10         // 第四季度：10, 11, 12月
                else -> 1
            }

            // Calendar.getInstance starts at the current moment, and set(year, month, day) leaves
            // the clock fields untouched, so hour through millisecond are zeroed to start at
            // midnight.
            val quarterStart = Calendar.getInstance()
            quarterStart.set(year, startMonth - 1, 1)
            quarterStart.set(Calendar.HOUR_OF_DAY, 0)
            quarterStart.set(Calendar.MINUTE, 0)
            quarterStart.set(Calendar.SECOND, 0)
            quarterStart.set(Calendar.MILLISECOND, 0)

            val quarterEnd = Calendar.getInstance()
            // Calendar months are 0-based, so startMonth + 1 indexes the quarter's third month:
            // startMonth 4 gives index 5, June, whose last day and final millisecond end the
            // range.
            quarterEnd.set(year, startMonth + 1, 1)
            quarterEnd.set(Calendar.DAY_OF_MONTH, quarterEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
            quarterEnd.set(Calendar.HOUR_OF_DAY, 23)
            quarterEnd.set(Calendar.MINUTE, 59)
            quarterEnd.set(Calendar.SECOND, 59)
            quarterEnd.set(Calendar.MILLISECOND, 999)

            val startDate = quarterStart.time
            val endDate = quarterEnd.time

            Pair(startDate, endDate)
        }

        365 -> {
            // Same pattern for the whole year: January 1 at midnight through the last day of
            // December at 23:59:59.999.
            val yearStart = Calendar.getInstance()
            yearStart.set(year, Calendar.JANUARY, 1)
            yearStart.set(Calendar.HOUR_OF_DAY, 0)
            yearStart.set(Calendar.MINUTE, 0)
            yearStart.set(Calendar.SECOND, 0)
            yearStart.set(Calendar.MILLISECOND, 0)

            val yearEnd = Calendar.getInstance()
            yearEnd.set(year, Calendar.DECEMBER, 1)
            yearEnd.set(Calendar.DAY_OF_MONTH, yearEnd.getActualMaximum(Calendar.DAY_OF_MONTH))
            yearEnd.set(Calendar.HOUR_OF_DAY, 23)
            yearEnd.set(Calendar.MINUTE, 59)
            yearEnd.set(Calendar.SECOND, 59)
            yearEnd.set(Calendar.MILLISECOND, 999)

            val startDate = yearStart.time
            val endDate = yearEnd.time

            Pair(startDate, endDate)
        }


        else -> {
            // Any other days value collapses the range to today; daysBetween is then zero, which
            // selects the per-day layout.
            Pair(AppUtils.today(), AppUtils.today())
        }
    }
    val calendarVoList =
        app.sync.CalendarUtils.DEFAULT_INSTANCE.loadDateRange(
            app.sync.SessionManager.currentProject(),
            timeRange.first,
            timeRange.second
        )
    // Keyed by workTypeId, the set of ymd strings on which that type appears, so several entries
    // of one type on one day count as one day.
    val alarmDateTimeMap: kotlin.collections.HashMap<kotlin.Long, kotlin.collections.HashSet<kotlin.String>> =
        HashMap<kotlin.Long, kotlin.collections.HashSet<kotlin.String>>()
    // Keyed by workTypeId, the summed hours of that type over the whole range.
    val workDuration2Map: kotlin.collections.HashMap<kotlin.Long, kotlin.Double> =
        HashMap<kotlin.Long, kotlin.Double>()
    // Y-axis ceiling that only the per-day layout fills; it stays 0 in the monthly layout.
    var maxCount = 0
    val workDurationVoList: kotlin.collections.ArrayList<WorkDurationVo> = ArrayList()
    var selectedIndex = 0
    // True means per-day bars: the 30 and 90 modes always, and any range whose ends are at most 91
    // days apart; a 365 range or a longer custom range gives false and monthly bars.
    val isAllMonths =
        analysisViewModel.days == 30 || analysisViewModel.days == 90 || AppUtils.daysBetween(
            timeRange.first,
            timeRange.second
        ) <= 91
    // 自定义范围超过约一个季度时按月汇总，否则按日展示
    if (!isAllMonths) {
        // Month key to summed hours of all entries in that month.
        val xDataHashMap = HashMap<String, Double>()
        var selectDate: String = ""
        for (calendarVo in calendarVoList) {
            val yyyyMMdd = calendarVo.ymd
            for (workDetailVo in calendarVo.workVos) {
                val alarmId = workDetailVo.workTypeId
                // The set is created on the first entry of a type and then receives the day;
                // repeated days are dropped by the set.
                val alarmDateSet = alarmDateTimeMap.get(alarmId)
                if (alarmDateSet == null) {
                    val newAlarmDateSet = HashSet<String>()
                    alarmDateTimeMap.put(alarmId, newAlarmDateSet)
                }
                alarmDateTimeMap.get(alarmId)!!.add(yyyyMMdd)

                val workDuration2 = workDuration2Map.get(alarmId) ?: 0.0

                workDuration2Map.put(alarmId, workDuration2 + workDetailVo.workDuration)
            }

            // The first seven characters of ymd, its yyyy-MM prefix, group the day into its month.
            val xData = yyyyMMdd.substring(0, "yyyy-MM".length)
            val value = xDataHashMap.get(xData) ?: 0.0
            var value2 = 0.0
            for (workDetailVo in calendarVo.workVos) {
                value2 += workDetailVo.workDuration
            }
            // Only the first selected day fixes the selected month.
            if (calendarVo.isSelected && selectDate.length == 0) {
                selectDate = xData
            }
            xDataHashMap.put(xData, value + value2)
        }

        for ((key, value) in xDataHashMap.entries) {
            val xData = key
            val value2 = value
            val xToolTip = "$key\n${app.util2.AppUtils.formatTwoDecimals(value2)}"
            // Monthly bars carry no per-type breakdown, so the item list is empty.
            workDurationVoList.add(
                WorkDurationVo(
                    xData,
                    value2,
                    xToolTip,
                    emptyList<Any>()
                )
            )
        }

        if (workDurationVoList.size > 1) {
            // HashMap iteration order is unspecified, so the bars are sorted by their month key
            // string.
            workDurationVoList.sortWith(compareBy { it.xData })
        }

        selectedIndex = if (selectDate.length > 0) {
            val foundIndex = workDurationVoList.indexOfFirst { it.xData == selectDate }
            // indexOfFirst returns -1 when the month has no bar, which falls back to index 0.
            if (foundIndex > 0) foundIndex else 0
        } else {
            0
        }
        Timber.d("------cmcmcm   ${selectDate}    ${selectedIndex} ")

    } else {
        for ((index, calendarVo) in calendarVoList.withIndex()) {
            val yyyyMMdd = calendarVo.ymd
            // One bar is added per loaded day, so the list position is also the bar index.
            val calendarDay = index

            for (workDetailVo in calendarVo.workVos) {
                val alarmId = workDetailVo.workTypeId
                val alarmDateSet = alarmDateTimeMap.get(alarmId)
                if (alarmDateSet == null) {
                    val newAlarmDateSet = HashSet<String>()
                    alarmDateTimeMap.put(alarmId, newAlarmDateSet)
                }
                alarmDateTimeMap.get(alarmId)!!.add(yyyyMMdd)

                val workDuration2 = workDuration2Map.get(alarmId) ?: 0.0

                workDuration2Map.put(alarmId, workDuration2 + workDetailVo.workDuration)
            }
            var currentDayWorkHour = 0.0
            for (workDetailVo in calendarVo.workVos) {
                val workDuration = workDetailVo.workDuration
                currentDayWorkHour += workDuration
            }
            // Rounds the day's hours down and adds one: 7.5 hours gives 7 + 1 = 8.
            maxCount = maxOf((currentDayWorkHour.toInt() + 1), maxCount)
            val xData = "${calendarVo.month}.${calendarVo.dayOfMonth}"
            val xToolTip = "$yyyyMMdd\n${app.util2.AppUtils.formatTwoDecimals(currentDayWorkHour)}"
            // One sub-bar per entry, labelled with the alarm name and coloured with its colour, or
            // 0 when findAlarmById finds no alarm.
            val itemWorkDurations = calendarVo.workVos.map { itemWorkDurationVo ->
                val alarmVo =
                    app.sync.SessionManager.currentProject()
                        .findAlarmById(itemWorkDurationVo.workTypeId)
                ItemWorkDurationVo(
                    "${calendarVo.month}.${calendarVo.dayOfMonth}",
                    itemWorkDurationVo.workDuration,
                    "${alarmVo?.name}\n${app.util2.AppUtils.formatTwoDecimals(itemWorkDurationVo.workDuration)}",
                    alarmVo?.color ?: 0
                )
            }
            workDurationVoList.add(
                WorkDurationVo(
                    xData,
                    currentDayWorkHour,
                    xToolTip,
                    itemWorkDurations
                )
            )

            // Unlike the monthly layout, each later selected day overwrites an earlier one, so the
            // last selected day wins.
            if (calendarVo.isSelected) {
                selectedIndex = calendarDay
            }
        }
        // Keeps the axis at least 6 hours tall even for short or empty days.
        maxCount = maxOf(maxCount, 6)
    }

    // Any entry whose work type name contains this resource string counts as rest; the match is
    // case-sensitive.
    val restFileName =
        AppContext.context!!.getString(R.string.rest)
    val maxWorkDayNames: HashSet<String> = HashSet<String>()
    var maxWorkDayHour = 0.0
    var totalWorkDayHour = 0.0
    var workDays = 0
    var restDays = 0
    var maxConsecutiveWorkDays = 0
    var maxConsecutiveRestDays = 0
    var currentConsecutiveWorkDays = 0
    var currentConsecutiveRestDays = 0
    var specialNight = 0
    // Adds each day's entry count, not one per day, so a day with two entries adds 2.
    var totalDays = 0

    calendarVoList.forEach { calendarVo ->
        val yyyyMMdd = calendarVo.ymd

        val size = calendarVo.workVos.size
        totalDays += size
        // A day without entries ends both the work streak and the rest streak.
        if (size == 0) {
            if (currentConsecutiveWorkDays > maxConsecutiveWorkDays) {
                maxConsecutiveWorkDays = currentConsecutiveWorkDays
            }
            maxOf(
                currentConsecutiveWorkDays,
                maxConsecutiveWorkDays
            ).also { maxConsecutiveWorkDays = it }
            maxOf(
                currentConsecutiveRestDays,
                maxConsecutiveRestDays
            ).also { maxConsecutiveRestDays = it }
            currentConsecutiveWorkDays = 0
            currentConsecutiveRestDays = 0
        } else if (size == 1) {

            calendarVo.workVos.firstOrNull()?.let { workVo ->
                if (workVo.workTypeVo.name.contains(restFileName, ignoreCase = false)) {
                    restDays++

                    if (currentConsecutiveWorkDays > maxConsecutiveWorkDays) {
                        maxConsecutiveWorkDays = currentConsecutiveWorkDays
                    }
                    maxOf(
                        currentConsecutiveWorkDays,
                        maxConsecutiveWorkDays
                    ).also { maxConsecutiveWorkDays = it }
                    currentConsecutiveRestDays++
                    currentConsecutiveWorkDays = 0
                } else {
                    val workType = workVo.workType
                    val workDuration = workVo.workDuration
                    // Only workType 2 entries feed the night-shift count and the longest day, but
                    // any non-rest entry adds to workDays and totalWorkDayHour.
                    if (workType == 2) {
                        val begin = workVo.workStartTime
                        val end = workVo.workEndTime
                        if (AnalysisViewModel.isNightTimeRange(analysisViewModel, begin, end)) {
                            specialNight++
                        }
                        if (workDuration > 0) {
                            // A longer day replaces the recorded dates, and an equal one is added,
                            // so ties keep every such date.
                            if (workDuration > maxWorkDayHour) {
                                maxWorkDayNames.clear()
                                maxWorkDayNames.add(yyyyMMdd)
                                maxWorkDayHour = workDuration
                            } else {
                                if (workDuration == maxWorkDayHour) {
                                    maxWorkDayNames.add(yyyyMMdd)
                                }
                            }
                        }
                    }
                    workDays++
                    totalWorkDayHour += workDuration

                    maxOf(
                        currentConsecutiveRestDays,
                        maxConsecutiveRestDays
                    ).also { maxConsecutiveRestDays = it }
                    currentConsecutiveWorkDays++
                    currentConsecutiveRestDays = 0
                }
            }

        } else {
            // With several entries, rest entries are skipped, yet the day still counts as one work
            // day and extends the work streak even when all of its entries are rest.
            var isSpecialNight = false
            var workTime = 0.0
            calendarVo.workVos.forEach { workVo ->
                // 跳过休息类型的记录
                if (!workVo.workTypeVo.name.contains(restFileName, ignoreCase = false)) {
                    val workType = workVo.workType
                    val workDuration = workVo.workDuration
                    totalWorkDayHour += workDuration

                    if (workType == 2) {
                        val begin = workVo.workStartTime
                        val end = workVo.workEndTime

                        // isSpecialNight makes a day count at most once toward specialNight,
                        // however many night entries it has.
                        if (!isSpecialNight && AnalysisViewModel.isNightTimeRange(analysisViewModel, begin, end)) {
                            isSpecialNight = true
                        }
                        workTime += workDuration
                    }
                }
            }

            // The longest day here is judged by the summed hours of its workType 2 entries only.
            if (workTime > 0) {
                // 更新最大工作日
                if (workTime > maxWorkDayHour) {
                    maxWorkDayNames.clear()
                    maxWorkDayNames.add(yyyyMMdd)
                    maxWorkDayHour = workTime
                } else if (workTime == maxWorkDayHour) {
                    maxWorkDayNames.add(yyyyMMdd)
                }
            }
            if (isSpecialNight) {
                specialNight++
            }
            workDays++
            maxOf(
                currentConsecutiveRestDays,
                maxConsecutiveRestDays
            ).also { maxConsecutiveRestDays = it }
            currentConsecutiveWorkDays++
            currentConsecutiveRestDays = 0
        }
    }
    // 计入区间末尾仍在持续的连续天数
    maxConsecutiveWorkDays = maxOf(currentConsecutiveWorkDays, maxConsecutiveWorkDays)
    maxConsecutiveRestDays = maxOf(currentConsecutiveRestDays, maxConsecutiveRestDays)


    val alarmWorkTypeVos = ArrayList<app.vo.AnalysisWorkVo>()

    // first() throws NoSuchElementException when no days were loaded; the first day's date is
    // stamped on every AnalysisWorkVo.
    val dateVo: Date = calendarVoList.first().date
    // Each alarm resolved for the project gets an entry; types never seen in the range get 0 days
    // and 0.0 hours.
    app.sync.SessionManager.currentProject().resolveAlarms(null).forEach { workType ->
        var workDuration = workDuration2Map.get(workType.workTypeEntity.id)
        val dateSet = alarmDateTimeMap.get(workType.workTypeEntity.id)

        if (dateSet != null) {
            val dateCount = dateSet.size
            if (workDuration == null) {
                workDuration = 0.0
            }
            val analysisWorkVo =
                AnalysisWorkVo(
                    dateVo,
                    workType,
                    dateCount,
                    workDuration
                )
            alarmWorkTypeVos.add(analysisWorkVo)
        } else {
            val dateCount = 0
            val analysisWorkVo =
                AnalysisWorkVo(
                    dateVo,
                    workType,
                    dateCount,
                    0.0
                )
            alarmWorkTypeVos.add(analysisWorkVo)

        }


    }
    // Average hours per work day: 40 hours over 5 work days gives 8.0, and 0.0 when there is no
    // work.
    val daysVo = DaysVo(
        workDays, restDays,
        totalWorkDayHour, maxConsecutiveWorkDays,
        maxConsecutiveRestDays,
        if (workDays > 0 && totalWorkDayHour > 0) {
            totalWorkDayHour / workDays
        } else {
            0.0
        },
        if (specialNight > 0 && workDays > 0) {
            // Night-shift share as a percent capped at 100: 3 night days among 12 work days gives
            // 25.0.
            if (specialNight >= workDays) {
                100.0
            } else {
                (specialNight.toDouble() / workDays.toDouble()) * 100
            }
        } else {
            0.0
        },
        if (maxWorkDayHour > 0) {
            maxWorkDayHour
        } else {
            0.0
        },
        maxWorkDayNames,
        totalDays

    )
    val analysisVo = AnalysisVo(
        alarmWorkTypeVos,
        maxCount,
        isAllMonths,
        workDurationVoList,
        selectedIndex, daysVo
    )
    // The result is emitted once; a new period needs a new call.
    emit(
        analysisVo
    )
}
