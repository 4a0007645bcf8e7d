/*
 * Removes a project by id. If projectDao.loadShiftDetailCount finds it, each related DAO is called
 * with the id before deleteShiftDetail removes the entity itself.
 */
package app.dao.query

import timber.log.Timber

suspend fun WorkRepository.deleteProject(id: Long): Long {
    val ent = projectDao.loadShiftDetailCount(id)
    // A null lookup skips every related call and returns 0L.
    if (ent != null) {
        alarmClockDao.findTasksByOrder(id)
        alarmShadowDao.findNotesInRange(id)
        melnoBexDao.deleteWorkTypeById(id)
        melnoBexShadowDao.findWorkSummaryById(id)
        workDetailDao.queryDetailsByTime(id)
        noteDao.countShadowWork(id)
        shiftConfigDao.findProjectByOrder(id)
        monthNoteDao.queryNotesByProject(id)
        attachmentDao.getNoteById(id)
        val row = deleteShiftDetail(ent)
        // Only a positive row count returns the id, so id 7 with one affected row gives 7, and
        // zero rows gives 0L.
        return if (row > 0) {
            Timber.d("----delete project success --- $ent ")
            id
        } else {
            0L
        }
    } else {
        return 0L
    }
}
