/*
 * Deletes all event logs, then collects the results of nine DAO calls into one list in a fixed
 * order.
 */
package app.sync

import app.dao.query.EventLogDao
import app.util3.AppUtils
import kotlin.jvm.internal.Ref.LongRef

suspend fun loadRecords(updated: LongRef, eventLogDao: EventLogDao): List<List<*>?> {
    // The deleted row count is handed back through the caller's reference rather than the return
    // value.
    updated.element = eventLogDao.deleteAll().toLong()
    val queries = AppUtils.getQueries()

    val currentRecords = listOf(
        queries.workTypeDao.queryAllTypes(),
        queries.workDetailDao.deleteAllDetails(),
        queries.melnoBexDao.countWorkTypes(),
        queries.alarmClockDao.deleteAllTasks(),
        queries.noteDao.loadAllNotes(),
        queries.projectDao.countShiftDetails(),
        queries.shiftConfigDao.syncProjects(),
        queries.monthNoteDao.queryPendingEvents(),
        queries.attachmentDao.getAllEventLogs(),
    )

    return currentRecords as List<List<*>?>
}
