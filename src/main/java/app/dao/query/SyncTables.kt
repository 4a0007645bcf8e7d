@file:JvmName("SyncTables")

package app.dao.query

import app.alarm.entity.BaseRemoteEntity

/**
 * The rows of one synced table, read with the table's whole-table query; every row when [all] is
 * set, else those whose backup state equals [backup].
 */
@Suppress("UNCHECKED_CAST")
suspend fun WorkRepository.readSyncTable(table: String, backup: Int, all: Boolean): List<BaseRemoteEntity> {
    val rows = when (table) {
        "tb_work_type" -> workTypeDao.queryAllTypes()
        "tb_work_details" -> workDetailDao.deleteAllDetails()
        "tb_shift_work" -> melnoBexDao.countWorkTypes()
        "tb_alarm_clock" -> alarmClockDao.deleteAllTasks()
        "tb_note" -> noteDao.loadAllNotes()
        "tb_project" -> projectDao.countShiftDetails()
        "tb_shift_work_config" -> shiftConfigDao.syncProjects()
        "tb_month_note" -> monthNoteDao.queryPendingEvents()
        "tb_attachment" -> attachmentDao.getAllEventLogs()
        else -> throw IllegalArgumentException("Not a synced table: $table")
    } as List<BaseRemoteEntity>
    return if (all) rows else rows.filter { it.backup == backup }
}
