/*
 * Calls the dialog's callback with a null note and a null flag, then dismisses the dialog. The
 * wrapper class runs this as a suspend block over a CoroutineScope.
 */
package app.dialog

import app.vo.NoteVo

internal suspend fun TaskListDialog.dismissContinuation() {
    (callback as (suspend (NoteVo?, Boolean?) -> Any?)?)?.invoke(null, null)
    // Reached only after the callback's suspend call has returned.
    dismiss()
}

/** [dismissContinuation] as the block that the dialog's close action launches. */
class DismissContinuation(private val dialog: TaskListDialog, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = dialog.dismissContinuation()
}
