/*
 * Suspending extension that forwards a note entity to noteDao.updateNote.
 */
package app.dao.query

import app.alarm.entity.NoteEntity

suspend fun WorkRepository.updateShadowWork(note: NoteEntity) =
    noteDao.updateNote(note)
