/*
 * Inserts the given note through noteDao.insertNote and returns its result.
 */
package app.dao.query

import app.alarm.entity.NoteEntity

internal class ItemLoadTask(
    private val repository: WorkRepository,
    private val item: NoteEntity
) {
    suspend fun execute(): Any? =
        repository.noteDao.insertNote(item)
}
