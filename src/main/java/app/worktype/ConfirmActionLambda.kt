/*
 * Removes a work type through the project returned by BaseViewModel.resolveProject and posts a
 * success or error notification to the host. ConfirmActionLambda wraps that call as a suspend
 * function of a CoroutineScope.
 */
package app.worktype

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.ads.BaseViewModel
import app.ads.NotifyViewModel
import app.alarm.entity.WorkTypeEntity
import com.melnolia.pbzs.R

suspend fun confirmActionLambda(host: WorkTypeSettingsViewModel, item: WorkTypeEntity, checked: Boolean) {
    val viewModel = BaseViewModel.resolveProject(null)
    val success = viewModel.removeAlarm(item, checked)

    if (success) {
        NotifyViewModel.postSuccess(
            host,
            2,
            BaseViewModel.getString(R.string.work_type_removed), null, null, null, 0
        )
    } else {
        NotifyViewModel.postError(host, 2, BaseViewModel.getString(R.string.work_type_remove_failed))
    }
}

/** The coroutine block of confirmActionLambda, in the form the Java callers construct (with the trailing continuation). */
class ConfirmActionLambda(private val host: WorkTypeSettingsViewModel, private val item: WorkTypeEntity, private val checked: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and completion are ignored, so invoke simply runs confirmActionLambda inside the
     * caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = confirmActionLambda(host, item, checked)
}
