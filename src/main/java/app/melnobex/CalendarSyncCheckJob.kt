/*
 * Creates event alarms for the current schedule on the project chosen by selectedMillis, using the
 * request from buildMonthRequest. On true, a success message with the reminder-created text is
 * posted. On false, an error message is posted and loading is cleared, just as it is when no
 * request exists. Success leaves loading unchanged.
 */
package app.melnobex

import app.ads.BaseViewModel
import app.ads.NotifyViewModel
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

/**
 * 按当前排班设置保存排班，失败时重置 loading。
 */
class CalendarSyncCheckJob(private val viewModel: CalendarViewModel) {
    suspend fun run() {
        val calendarLoading = viewModel.loading
        val monthRequest = CalendarViewModel.buildMonthRequest(viewModel)
        if (monthRequest == null) {
            calendarLoading.set(false)
            return
        }
        val success = BaseViewModel.resolveProject(viewModel.selectedMillis).createEventAlarms(monthRequest)
        if (success) {
            NotifyViewModel.postSuccess(
                viewModel,
                1,
                AppContext.instance!!.getString(R.string.reminder_created_success), null, null, null, 0
            )
        } else {
            NotifyViewModel.postError(
                viewModel,
                1,
                AppContext.instance!!.getString(2131886117)
            )
            calendarLoading.set(false)
            return
        }
    }
}
