/*
 * Each collection emits one Resource. The view model state becomes a request through
 * buildMonthRequest, then a MelnoBexVo through toListItem, and a null at either step emits a null
 * success instead of a grid.
 */
package app.melnobex

import androidx.lifecycle.LiveDataScope
import app.remote.Resource
import timber.log.Timber
import app.util4.toListItem
import java.util.Calendar

/**
 * 加载当月日历数据并 emit 到 LiveData。
 */
class CalendarLiveDataEmitter(private val viewModel: CalendarViewModel) {
    suspend fun emit(collector: LiveDataScope<Resource<MelnoBexPreviewVo>>) {
        val request = CalendarViewModel.buildMonthRequest(viewModel)
        if (request == null) {
            collector.emit(Resource.success(null))
            Timber.d("----null--")
            return
        }
        val melnoBexVo = request.toListItem()
        if (melnoBexVo == null) {
            collector.emit(Resource.success(null))
            Timber.d("----null--")
            return
        }
        val calendar = Calendar.getInstance()
        viewModel.monthState.value?.let { calendar.timeInMillis = it.startDate }
        // The month comes from the state's start date, and Calendar.MONTH is 0-based, so it is
        // shifted to the 1-based month that buildMonthGrid takes.
        val result = Resource.success(
            CalendarViewModel.buildMonthGrid(
                viewModel = viewModel,
                year = calendar[Calendar.YEAR],
                month = calendar[Calendar.MONTH] + 1,
                melnoBexVo = melnoBexVo
            )
        )
        collector.emit(result)
    }
}
