package app.worktype

import app.ads.BaseViewModel
import app.ads.NotifyViewModel
import com.melnolia.pbzs.R

/**
 * With no old entity nothing is removed, so that case posts the removal-failure message.
 */
suspend fun toggleCheckLambda(state: AddWorkVo, host: AddWorkTypeViewModel, enabled: Boolean) {
    var removed = false
    val oldWorkTypeEntity = state.oldWorkTypeEntity
    if (oldWorkTypeEntity != null) {
        removed =
            BaseViewModel.findOrDefault(null).removeAlarm(oldWorkTypeEntity, enabled)
    }
    if (removed) {
        NotifyViewModel.postMessage(
            host,
            2,
            BaseViewModel.getStringRes(R.string.work_type_removed)
        )
    } else {
        NotifyViewModel.postError(host, 2, BaseViewModel.getStringRes(R.string.work_type_remove_failed))
    }
}
