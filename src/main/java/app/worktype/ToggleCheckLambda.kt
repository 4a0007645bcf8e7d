/*
 * Deletes the work type that an AddWorkVo was opened with and posts a success or error
 * notification to the host; ToggleCheckLambda wraps this as a coroutine block.
 */
package app.worktype

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.ads.BaseViewModel
import app.ads.NotifyViewModel
import com.melnolia.pbzs.R

suspend fun toggleCheckLambda(state: AddWorkVo, host: AddWorkTypeViewModel, enabled: Boolean) {
    var removed = false
    val oldWorkTypeEntity = state.oldWorkTypeEntity
    // With no old entity nothing is removed and the error notification is posted.
    if (oldWorkTypeEntity != null) {
        removed =
            BaseViewModel.resolveProject(null).removeAlarm(oldWorkTypeEntity, enabled)
    }
    if (removed) {
        NotifyViewModel.postSuccess(
            host,
            2,
            BaseViewModel.getString(R.string.work_type_removed), null, null, null, 0
        )
    } else {
        NotifyViewModel.postError(host, 2, BaseViewModel.getString(R.string.work_type_remove_failed))
    }
}

/** The coroutine block of toggleCheckLambda, in the form the Java callers construct (with the trailing continuation). */
class ToggleCheckLambda(private val state: AddWorkVo, private val host: AddWorkTypeViewModel, private val enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope and completion are ignored, so this runs inside the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = toggleCheckLambda(state, host, enabled)
}
