/*
 * Suspending extension that forwards a month note entity to monthNoteDao.updateNote.
 */
package app.dao.query

import app.alarm.entity.MonthNoteEntity

suspend fun WorkRepository.updateNote(note: MonthNoteEntity) =
    monthNoteDao.updateNote(note)
