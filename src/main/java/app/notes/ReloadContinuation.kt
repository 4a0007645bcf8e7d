package app.notes

import app.entity.NoteDetail
import app.util3.AppUtils
import kotlinx.coroutines.CoroutineScope

class ReloadContinuation(
    val source: NoteDetail,
    val owner: NotesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val noteSource = AppUtils.findSource(source.sourceId())
        val updated = if (noteSource == null) false else noteSource.update(source)
        // Reloads only if the update succeeded and a year is currently shown. A missing source
        // counts as not updated.
        if (updated) {
            val value = owner.liveData.value
            if (value != null) {
                owner.loadNotes(value.year)
            }
        }
    }
}
