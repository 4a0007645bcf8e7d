/*
 * Rebuilds local tables from a remote backup result and then checks that each table's row count
 * matches the backup it was given. The steps run in a fixed order: projects and work types first,
 * then shifts, then shift configs (which need a map of the shifts just written), then work
 * details, alarm clocks, notes, month notes and attachments. SessionManager is reloaded between
 * these phases, and the later phases use it to resolve each backup row's project by name and its
 * work type through the current project. Rows whose project, type or shift cannot be resolved are
 * skipped, and every kept entity is stamped with the same date and backup value 8.
 */
package app.sync

import app.alarm.entity.AlarmClockEntity
import app.alarm.entity.AttachmentEntity
import app.alarm.entity.MonthNoteEntity
import app.alarm.entity.NoteEntity
import app.alarm.entity.MelnoBexEntity
import app.alarm.entity.WorkDetailEntity
import app.backup.BackupData
import app.remote.ApiResult
import app.share.AppHelper
import app.share.GsonHolder
import app.util3.AppUtils
import timber.log.Timber
import app.dao.query.runSyncBatch
import java.util.Date
import java.util.LinkedHashMap

/**
 * 用远程备份数据恢复本地数据库，完成后按 expectedBackupData 校验各表的行数。
 */
suspend fun restoreSyncTask(remoteResult: ApiResult<app.backup.RestoreResult>, expectedBackupData: BackupData, date: Date) {
    // Called once, before any restore step reads or writes the database.
    AppUtils.getQueries().runSyncBatch()
    // If the result carries no data, each backupData?. chain below is skipped, but the shift map,
    // the reloads and the final count check still run against expectedBackupData.
    val backupData = remoteResult
        .data?.data
    // Each project goes through two conversions, and those that convert to null are dropped; an
    // empty list is still handed to the dao whenever projects is non-null.
    backupData?.projects
            ?.asSequence()
            ?.map(BackupUtil::backProjectToEntity)
            ?.mapNotNull { RestoreSyncTaskUtil.convertProjectToPro(it, date) }
            ?.toList()
            ?.let {
                AppUtils.getDatabase().remindDao().deleteShiftDetails(it)
            }
    backupData?.workTypes
            ?.asSequence()
            ?.map(BackupUtil::backWorkTypeToEntity)
            ?.mapNotNull { RestoreSyncTaskUtil.convertWorkTypeToPro(it, date) }
            ?.toList()
            ?.let {
                AppUtils.getDatabase().overtimeTypeDao().insertTypesList(it)
            }
    // The later phases resolve work types and projects through SessionManager, so it is reloaded
    // here after the project and work-type writes.
    SessionManager.reloadProjects(false)

    backupData?.shiftWorks
            ?.asSequence()
            ?.map(BackupUtil::backShiftEntity)
            ?.mapNotNull { RestoreSyncTaskUtil.convertMelnoBexToPro(it, date) }
            ?.toList()
            ?.let {
                AppUtils.getDatabase().teamDao().deleteWorkTypes(it)
            }
    // Keys each local shift by its refRemoteId; if two shifts share a refRemoteId, the later one
    // in the list replaces the earlier one.
    var mapOfShift: MutableMap<Long, MelnoBexEntity?>? = null
    val melnoBexEntities = AppUtils.getDatabase().teamDao().countWorkTypes() as List<MelnoBexEntity>
    mapOfShift = LinkedHashMap()
    for (melnoBexEntity in melnoBexEntities) {
        mapOfShift[melnoBexEntity.refRemoteId] = melnoBexEntity
    }
    val mapOfShiftFn: MutableMap<Long, MelnoBexEntity?> = mapOfShift
    val shiftConfigs = backupData?.shiftConfigs?.asSequence()?.map(BackupUtil::backShiftConfigEntity)
            ?.mapNotNull {
                // Each config is converted together with the remote-id map built above; configs
                // that convert to null are left out.
                RestoreSyncTaskUtil.convertConfigToPro(it, mapOfShiftFn, date)
            }
            ?.toList()
    shiftConfigs?.let {
        AppUtils.getDatabase().attendanceDao().insertProjectsRemote(it)
    }
    SessionManager.reloadProjects(false)
    // Runs after the configs are written and the projects are reloaded, over every group schedule
    // of every project.
    for (projectVo in SessionManager.projectList) {
        for (jproject in projectVo.groupSchedules) {
            projectVo.insertShiftShadows(jproject, true)
        }
    }

    // 恢复工作明细
    val jobs = backupData?.workDetails
    jobs?.let {
        val itList: MutableList<WorkDetailEntity> = ArrayList<WorkDetailEntity>()
        for (backJob in it) {
            // The work type is resolved through the current project, while the row itself is
            // assigned to the project whose name matches source; a null workTypeId is looked up as
            // key 0.
            val projectVo = SessionManager.findCurrentProject()
            val workType = backJob.workTypeId ?: 0L
            val typeId = projectVo.alarmsByParentId[workType]?.workTypeEntity?.id
            val backupEntry = backJob.source
            val proxyProject = SessionManager.findProjectByName(backupEntry?.name)
            if (proxyProject == null || typeId == null || typeId <= 0) continue
            // A null melnoBexId becomes -1, so shiftId stays 0 and no shift lookup happens.
            val melnoBexId = backJob.melnoBexId ?: -1L
            var shiftId: Long = 0L
            if (melnoBexId > 0) {
                val melnoBexEntity = proxyProject.groupSchedulesByShadowedId[melnoBexId]?.melnoBexEntity
                shiftId = melnoBexEntity?.id ?: 0
                // A positive melnoBexId that does not resolve to a local shift drops the row.
                if (shiftId == 0L) continue
            }
            // This only logs: the row is still saved with shiftId 0.
            if (backJob.workTimeType != null && backJob.workTimeType != 0 && shiftId == 0L) {
                Timber.d("-------data error-----   " + backJob + " ")
            }
            // A missing workDate becomes 0, so both the Date and the formatted date string fall on
            // the epoch.
            val itemDate = backJob.workDate ?: 0L
            val dateTime = Date(itemDate)
            val dateString: String = app.share.AppUtils.formatDate(dateTime)
            val jobDetailEntity = WorkDetailEntity(
                dateString,
                dateTime,
                typeId,
                backJob.workTimeType ?: 0,
                backJob.workStartTime ?: 0,
                backJob.workEndTime ?: 0,
                backJob.hourSalary ?: 0.0,
                shiftId,
                backJob.melnoBexDetailType ?: 0,
                backJob.restDuration ?: 0,
                0)
            jobDetailEntity.projectId = proxyProject.entity.id
            jobDetailEntity.refRemoteId = backupEntry?.id ?: 0
            // Every restored entity in this function gets backup = 8 and has both timestamps set
            // to the same date.
            jobDetailEntity.backup = 8
            jobDetailEntity.createAt = date
            jobDetailEntity.updateAt = date
            itList.add(jobDetailEntity)
        }
        // All kept work details are saved in one call, and the call is made even when every row
        // was skipped.
        AppUtils.getQueries().saveWorkDetailList(itList)
    }
    SessionManager.reloadProjects(false)
    backupData?.alarmClockList?.let { it ->
        val itList: MutableList<AlarmClockEntity> = mutableListOf()
        for (clockEntry in it) {
            val projectByName = SessionManager.findCurrentProject()
            val workType = clockEntry.workTypeId ?: 0L
            // An unresolved work type falls back to 0 and is then rejected by the check below; a
            // missing baseTimeType defaults to 2.
            val typeL = projectByName.alarmsByParentId[workType]?.workTypeEntity?.id ?: 0L
            val backupEntry = clockEntry.source
            val proxyProject = SessionManager.findProjectByName(backupEntry?.name)
            if (proxyProject == null || typeL <= 0) continue
            val clockEntity = AlarmClockEntity(
                typeL,
                clockEntry.baseTimeType ?: 2,
                clockEntry.minute ?: 0,
                clockEntry.remark ?: "",
                clockEntry.status ?: 0,
                clockEntry.alertType ?: 0
            )
            clockEntity.backup = 8
            clockEntity.createAt = date
            clockEntity.updateAt = date
            clockEntity.projectId = proxyProject.entity.id
            clockEntity.refRemoteId = backupEntry?.id ?: 0
            itList.add(clockEntity)
        }
        AppUtils.getDatabase().holidayInfoDao().saveTasks(ArrayList(itList))
    }
    val events = backupData?.notes
    events?.let {
        val itemEventList: MutableList<NoteEntity> = ArrayList<NoteEntity>()
        for (adjustEvent in it) {
            val nt = adjustEvent.notificationTime // timestamp
            val proxyProject = SessionManager.findProjectByName(adjustEvent.source?.name)
            // A note is kept only if it has a project, a positive notificationTime and non-null
            // content; the note's statusTime is taken from startTime.
            if (proxyProject == null || nt == null || nt <= 0 || adjustEvent.content == null) continue
            val d = Date(nt)
            val dateString: String = app.share.AppUtils.formatDate(d)
            val jobDetailEntity = NoteEntity(dateString, d, adjustEvent.content, 0)
            jobDetailEntity.status = adjustEvent.status ?: 0
            jobDetailEntity.statusTime = adjustEvent.startTime ?: 0
            jobDetailEntity.projectId = proxyProject.entity.id
            jobDetailEntity.refRemoteId = adjustEvent.source?.id ?: 0
            jobDetailEntity.backup = 8
            jobDetailEntity.createAt = date
            jobDetailEntity.updateAt = date
            itemEventList.add(jobDetailEntity)
        }
        AppUtils.getDatabase().recordDao().deleteNotesByIdList(ArrayList(itemEventList))
    }
    backupData?.monthNotes?.let { events ->
        val noteEntities: MutableList<MonthNoteEntity> = mutableListOf()
        for (event in events) {
            val nt = event.notificationTime // timestamp
            val proxyProject = SessionManager.findProjectByName(event.source?.name)
            // Unlike notes, a month note is kept even when its content is null.
            if (proxyProject == null || nt == null || nt <= 0) continue
            val d = Date(nt)
            val dateString: String = app.share.AppUtils.formatDate(d)
            val jobDetailEntity = MonthNoteEntity(dateString, d, event.content, 0)
            jobDetailEntity.projectId = proxyProject.entity.id
            jobDetailEntity.refRemoteId = event.source?.id ?: 0
            jobDetailEntity.backup = 8
            jobDetailEntity.createAt = date
            jobDetailEntity.updateAt = date
            noteEntities.add(jobDetailEntity)
        }
        AppUtils.getDatabase().projectDao().saveEvents(ArrayList(noteEntities))
    }
    backupData?.attachments?.let { attachments ->
        val attachmentEntities: MutableList<AttachmentEntity> = mutableListOf()
        for (event in attachments) {
            val proxyProject = SessionManager.findProjectByName(event.source?.name)
            if (proxyProject == null) continue
            if (event.useType == null) continue
            if (event.refId == null) continue
            if (event.localPath.isNullOrEmpty()) continue
            val useType = event.useType
            // Only attachments with useType 8 are restored, and each is linked to the local id of
            // the month note found below.
            if (useType == null || useType != 8) continue
            val queries = AppUtils.getQueries()
            val refId = event.refId ?: 0
            // Runs after the month notes above have been saved, and is looked up by refId
            // converted to Long.
            val findMonthNoteById = queries.monthNoteDao.deleteEventsByRef(refId.toLong()) as MonthNoteEntity?
            // refId is the server's id of the month note, which the restored note keeps as its
            // refRemoteId; attachments whose month note is not found are dropped.
            if (findMonthNoteById == null) continue
            val attachmentEntity = AttachmentEntity(
                useType,
                findMonthNoteById.id,
                null,
                event.localPath, 0)
            attachmentEntity.projectId = proxyProject.entity.id
            attachmentEntity.refRemoteId = event.source?.id ?: 0
            attachmentEntity.backup = 8
            attachmentEntity.createAt = date
            attachmentEntity.updateAt = date
            attachmentEntities.add(attachmentEntity)
        }
        AppUtils.getQueries().saveAttachments(attachmentEntities)
    }

    // 校验每张表的行数是否与备份数据中的条目数一致
    val expectedJson = GsonHolder.GSON.toJsonTree(expectedBackupData).asJsonObject
    val database = AppUtils.getDatabase().openHelper.writableDatabase
    // The i-th sync key is paired with the i-th table name, so the two lists must stay in the same
    // order.
    val iterator = BackupSnapshot.syncKeys.iterator()
    var i = 0
    while (iterator.hasNext()) {
        val key = iterator.next()
        val tableName = BackupSnapshot.tableNames[i]
        database.query("SELECT COUNT(*) FROM $tableName").use { cursor ->
            if (!cursor.moveToFirst() || cursor.getInt(0) != BackupSnapshot.getArrayOrEmpty(expectedJson, key).size()) {
                // The throw leaves the function at the first table that does not match. The writes
                // made above are not undone here.
                throw IllegalStateException("Incomplete local restore: $key")
            }
        }
        i++
    }
}
