/*
 * Supplies one month's calendar data to the liveData block in bindMonth. It emits the
 * HomeCalendarVo from viewModel.monthCache if one is there. Otherwise it loads the month from
 * CalendarUtils for the current project, caches the result and emits it. Both paths call
 * applyCachedStates on the day list before emitting.
 */
package app.melnobex

import androidx.lifecycle.LiveDataScope
import app.home.HomeCalendarVo
import app.sync.CalendarUtils
import app.sync.SessionManager

    class MonthDataLoader(
        private val year: Int,
        private val month: Int,
        private val viewModel: ManualWorksViewModel,
    ) {
        /**
         * Declared as an extension on LiveDataScope so emit is available; bindMonth calls it
         * through with() inside the liveData builder.
         */
        suspend fun LiveDataScope<HomeCalendarVo>.load() {
            // The month here is 1-based, as produced by monthOf, so March of year Y is keyed
            // "Y-3".
            val cacheKey = "$year-$month"
            // A key that is mapped to null falls through to the database load, the same as a
            // missing key.
            val calendarState = if (viewModel.monthCache.containsKey(cacheKey)) {
                viewModel.monthCache[cacheKey] as HomeCalendarVo?
            } else {
                null
            }
            if (calendarState != null) {
                ManualWorksViewModel.applyCachedStates(viewModel, calendarState.vos)
                // 命中缓存 : 直接回显
                emit(calendarState)
                return
            }
            // 未命中 : 按当前项目加载该月数据
            val projectId = SessionManager.currentProject().entity.id
            val fromDatabase = CalendarUtils.loadMonthCalendar(year, month, projectId)
            val snapshot = fromDatabase.toMutableList()
            ManualWorksViewModel.applyCachedStates(viewModel, snapshot)
            // 包装成月视图
            val vo = HomeCalendarVo(
                projectId,
                year,
                month,
                snapshot,
                null,
            )
            // Caching the result lets later binds of the same month skip the database.
            viewModel.monthCache[cacheKey] = vo
            emit(vo)
        }
    }
