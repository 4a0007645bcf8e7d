/*
 * Calls a parameterless method on each repository DAO listed and on the database's schedule DAO.
 * It then calls tbHolidayDao.findProjectByRefId for nine table names in a fixed order. Exceptions
 * from the first group reach the caller, since only the per-table calls are wrapped.
 */
package app.dao.query

import app.util3.AppUtils

suspend fun WorkRepository.runSyncBatch(): Result<Int> {
    workTypeDao.queryTypesCursor()
    workDetailDao.queryDetailsByCursor()
    melnoBexDao.loadAllWorkTypes()
    melnoBexShadowDao.loadAllWorkSummaries()
    shiftConfigDao.deleteAllProjects()
    alarmClockDao.findTasks()
    noteDao.clearAllNotes()
    alarmShadowDao.getAllProjects()
    monthNoteDao.runSyncBatch()
    attachmentDao.deleteAllEvents()
    projectDao.deleteAllShiftDetails()
    // The schedule DAO comes from AppUtils.getDatabase rather than from a repository field.
    AppUtils.getDatabase().scheduleDao().deleteAll()

    val tableDao = AppUtils.getDatabase().tbHolidayDao()
    // A failure in the per-table calls is returned as a failed Result instead of being thrown.
    return try {
        tableDao.findProjectByRefId("tb_work_type")
        tableDao.findProjectByRefId("tb_work_details")
        tableDao.findProjectByRefId("tb_shift_work")
        tableDao.findProjectByRefId("tb_shift_work_shadow")
        tableDao.findProjectByRefId("tb_alarm_clock")
        tableDao.findProjectByRefId("tb_note")
        tableDao.findProjectByRefId("tb_shift_work_config")
        tableDao.findProjectByRefId("tb_month_note")
        // Only this last table's result becomes the success value, and the earlier results are
        // discarded.
        val count = tableDao.findProjectByRefId("tb_attachment")
        Result.success(count)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
