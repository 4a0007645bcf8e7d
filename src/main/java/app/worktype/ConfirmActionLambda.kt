package app.worktype

import app.ads.BaseViewModel
import app.ads.NotifyViewModel
import app.alarm.entity.WorkTypeEntity
import com.melnolia.pbzs.R

suspend fun confirmActionLambda(host: WorkTypeSettingsViewModel, item: WorkTypeEntity, checked: Boolean) {
    val viewModel = BaseViewModel.findOrDefault(null)
    // The checked flag is passed through unchanged; a false result posts the failure message
    // instead.
    val success = viewModel.removeAlarm(item, checked)

    if (success) {
        NotifyViewModel.postMessage(
            host,
            2,
            BaseViewModel.getStringRes(R.string.work_type_removed)
        )
    } else {
        NotifyViewModel.postError(host, 2, BaseViewModel.getStringRes(R.string.work_type_remove_failed))
    }
}
