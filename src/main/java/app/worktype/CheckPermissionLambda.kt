/*
 * Saves the given id order through the current project's updateAlarmOrder, shows a toast when that
 * fails, and in either case then posts the project's resolved list to host.workTypes.
 */
package app.worktype

import app.alarm.entity.WorkTypeEntity
import app.share.ToastUtils
import app.sync.SessionManager
import com.melnolia.pbzs.R

suspend fun checkPermissionLambda(items: List<Long>, host: WorkTypeSettingsViewModel) {
    val updateSuccess = SessionManager.currentProject().updateAlarmOrder(items)

    if (!updateSuccess) {
        ToastUtils.showToast(R.string.save_order_failed)
    }
    host.workTypes.postValue(
        SessionManager.currentProject().resolveAlarms(null)
    )
}
