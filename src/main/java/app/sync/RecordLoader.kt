package app.sync

import app.dao.query.EventLogDao
import app.util3.AppUtils
import kotlin.jvm.internal.Ref.LongRef

suspend fun loadRecords(updated: LongRef, eventLogDao: EventLogDao): List<List<*>?> {
    // updated receives the result of eventLogDao.deleteAll() before any record query runs.
    updated.element = eventLogDao.deleteAll()
    val queries = AppUtils.getQueries()

    // Nine results in fixed order, one per query; any entry may be null.
    val currentRecords: List<List<*>?> = listOf(
        queries.workTypeDao.queryAllTypes(),
        queries.workDetailDao.queryWorkDetailsByType(),
        queries.melnoBexDao.countWorkTypes(),
        queries.taskDao.deleteAllTasks(),
        queries.noteDao.loadAllNotes(),
        queries.shiftDetailDao.countShiftDetails(),
        queries.shiftConfigDao.queryAllShiftConfigs(),
        queries.monthNoteDao.queryPendingEvents(),
        queries.attachmentDao.queryAttachmentsAll(),
    )

    return currentRecords
}
