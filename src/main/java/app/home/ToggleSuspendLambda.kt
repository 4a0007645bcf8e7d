/*
 * Handles a note action for a single day. A checked note has its success state flipped by an IO
 * task. A missing note opens a TaskDialog for the day with no note. Any other case opens the
 * dialog for the existing note and suspends until NoteInputCallback resumes the continuation. The
 * wrapper class fixes the fragment and the day, so callers pass only the note and the checked
 * flag.
 */
package app.home

import app.dialog.MelnoBexDateAction
import app.dialog.TaskDialog
import app.vo.CalendarVo
import app.vo.NoteVo
import kotlin.coroutines.suspendCoroutine

suspend fun toggleItem(
    item: NoteVo?,
    checked: Boolean?,
    fragment: HomeFragment,
    dayGroup: CalendarVo
): Any? {
    val noteVo = item
    // checked == true treats a null flag the same as false.
    if (noteVo != null && checked == true) {
        val viewModel = fragment.getViewModel()
        // The task receives the inverse of the note's current success state, so each check toggles
        // it.
        val enabled = !noteVo.isSuccess()
        viewModel.launchIO(
            NoteStatusUpdateTask(noteVo, viewModel, enabled) as Function2<Any?, Any?, Any?>
        )
        return null
    }

    if (noteVo == null) {
        val context = fragment.requireContext()
        val callback = MelnoBexDateAction(fragment, dayGroup, noteVo, 2)
        TaskDialog(context, dayGroup, null, callback).show()
        return null
    }

    // The value passed when NoteInputCallback resumes the continuation becomes the return value of
    // toggleItem.
    return suspendCoroutine { continuation ->
        val context = fragment.requireContext()
        TaskDialog(
            context,
            dayGroup,
            noteVo,
            NoteInputCallback(fragment, noteVo, continuation, dayGroup)
        ).show()
    }
}

/** The note list callback of a day, in the form the Java callers construct (see [toggleItem]). */
class ToggleSuspendLambda(
    private val fragment: HomeFragment,
    private val dayGroup: CalendarVo,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (NoteVo?, Boolean?) -> Any? {
    override suspend fun invoke(item: NoteVo?, checked: Boolean?): Any? = toggleItem(item, checked, fragment, dayGroup)
}
