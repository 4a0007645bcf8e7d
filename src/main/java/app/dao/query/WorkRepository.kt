package app.dao.query

import androidx.room.withTransaction
import app.alarm.entity.AlarmClockEntity
import app.alarm.entity.AttachmentEntity
import app.alarm.entity.BaseEntity
import app.alarm.entity.BaseRemoteEntity
import app.alarm.entity.MelnoBexEntity
import app.alarm.entity.MonthNoteEntity
import app.alarm.entity.NoteEntity
import app.alarm.entity.ProjectEntity
import app.alarm.entity.ShiftConfigEntity
import app.alarm.entity.WorkDetailEntity
import app.alarm.entity.WorkTypeEntity
import com.melnolia.pbzs.dao.AppDataBase
import app.sync.BackupManager
import app.sync.BuffedMsg
import app.dao.query.deleteAttachmentFile as deleteAttachmentFileOf
import app.dao.query.deleteShiftDetail as deleteShiftDetailOf
import app.dao.query.saveHolidayRecord as saveHolidayRecordOf
import app.dao.query.saveShiftWorksRecord as saveShiftWorksRecordOf
import app.dao.query.saveWorkType as saveWorkTypeOf
import app.dao.query.updateNote as updateNoteOf
import app.dao.query.updateShadowWork as updateShadowWorkOf
import app.dao.query.updateTask as updateTaskOf

/**
 * The app's queries over the database: one DAO of each table group, as AppUtils.getQueries() builds
 * it once. Writes that run one of the task classes go through a transaction; the other members hand
 * their argument to one DAO call.
 */
class WorkRepository(
    @JvmField val database: AppDataBase,
    @JvmField val workTypeDao: WorkTypeDao,
    @JvmField val workDetailDao: WorkDetailQueries,
    @JvmField val holidayDao: ReportDao,
    @JvmField val melnoBexDao: WorkDao,
    @JvmField val melnoBexShadowDao: SummaryDao,
    @JvmField val alarmClockDao: TaskDao,
    @JvmField val noteDao: NoteDao,
    @JvmField val alarmShadowDao: DataDao,
    @JvmField val projectDao: ShiftDetailDao,
    @JvmField val shiftConfigDao: ProjectSyncDao,
    @JvmField val monthNoteDao: SyncDao,
    @JvmField val attachmentDao: WorkDetailRepository,
) {
    /** Updates the alarm and returns the number of rows changed. */
    suspend fun saveTask(alarm: AlarmClockEntity) = logged(3, alarm, database.withTransaction { AccountSyncTask(this, alarm).execute() } as Int)

    /** Inserts the rotation and returns its row id. */
    suspend fun insertMelnoBex(melnoBex: MelnoBexEntity) = logged(1, melnoBex, database.withTransaction { FilterLoadTask(this, melnoBex).execute() } as Long)

    /** Inserts the work type and returns its row id. */
    suspend fun insertWorkType(type: WorkTypeEntity) = logged(1, type, workTypeDao.queryTypeBlockAlt(type) as Long)

    /** Inserts the day's shift note and returns its row id. */
    suspend fun insertShadowWork(note: NoteEntity) = logged(1, note, database.withTransaction { ItemLoadTask(this, note).execute() } as Long)

    /** Updates the project and returns the number of rows changed. */
    suspend fun updateShiftDetail(project: ProjectEntity) = logged(3, project, database.withTransaction { JobDeleteTask(this, project).execute() } as Int)

    /** Updates the work type and returns the number of rows changed. */
    suspend fun updateWorkType(type: WorkTypeEntity) = logged(3, type, database.withTransaction { PayloadSaveTask(this, type).execute() } as Int)

    suspend fun queryBlockAsync(type: WorkTypeEntity) = workTypeDao.queryBlockAsync(type) as Int

    /** Deletes the work details of the list and returns the number of rows deleted. */
    suspend fun saveAttachmentRecords(list: List<*>) = database.withTransaction { deleted(list) { ListSyncTask(this, ArrayList<Any?>(list) as ArrayList<Any>).execute()!! } } as Int

    /** Inserts the work detail and returns its row id. */
    suspend fun saveWorkDetailRecord(detail: WorkDetailEntity) = logged(1, detail, database.withTransaction { OptionSyncTask(this, detail).execute() } as Long)

    suspend fun updateProject(project: ProjectEntity): Int = updateShiftDetail(project)

    suspend fun saveAttachments(list: List<*>) = attachmentDao.saveAll(list)

    /** Inserts the attachment and returns its row id. */
    suspend fun saveAttachmentSize(attachment: AttachmentEntity) = logged(1, attachment, attachmentDao.updateAttachment(attachment) as Long)

    suspend fun deleteShadowWork(note: NoteEntity) = deleted(listOf(note)) { noteDao.deleteNote(note)!! } as Int

    suspend fun deleteWorkTypes(list: List<MelnoBexEntity>) = melnoBexDao.deleteWorkTypes(list)

    suspend fun insertNote(note: MonthNoteEntity) = logged(1, note, monthNoteDao.insertNote(note) as Long)

    suspend fun insertShiftDetail(project: ProjectEntity) = logged(1, project, projectDao.insertShiftDetail(project) as Long)

    suspend fun saveTasks(list: List<*>) = alarmClockDao.saveTasks(ArrayList(list))

    /** Inserts the work details and returns their row ids. */
    suspend fun saveWorkDetailList(list: List<*>) = workDetailDao.deleteDetailsListAlt(ArrayList(list)) as List<Long>

    suspend fun saveWorkDetailRecords(list: List<*>) = workDetailDao.deleteDetailsListAlt(ArrayList(list))

    suspend fun updateProjectRemote(config: ShiftConfigEntity) = shiftConfigDao.updateProjectRemote(config)

    /** Updates the work detail row. */
    suspend fun resumeWorkDetails(detail: WorkDetailEntity) = workDetailDao.queryByBlock(detail) as Int

    suspend fun queryWorkDetails(ids: List<*>) = workDetailDao.queryDetailsByIds(ArrayList(ids))

    /** Id 0 inserts the detail, any other id updates it. */
    suspend fun persistRecord(id: Long, detail: WorkDetailEntity) =
        if (id == 0L) workDetailDao.queryByBlockOnly(detail) else workDetailDao.queryByBlock(detail)

    suspend fun insertNotes(list: List<*>) = monthNoteDao.insertNotes(ArrayList(list))

    // The operations below are written as extensions in the files named after their frames
    // (CountRowsContinuation.kt ...); these members give them the member form the frames call.
    suspend fun saveHolidayRecord(detail: WorkDetailEntity) = deleted(listOf(detail)) { saveHolidayRecordOf(detail)!! } as Int

    /** Deletes the alarm and returns the number of rows deleted. */
    suspend fun updateTask(alarm: AlarmClockEntity) = deleted(listOf(alarm)) { updateTaskOf(alarm)!! } as Int

    suspend fun deleteShiftDetail(project: ProjectEntity) = deleted(listOf(project)) { deleteShiftDetailOf(project) } as Int

    suspend fun saveShiftWorksRecord(type: WorkTypeEntity) = deleted(listOf(type)) { saveShiftWorksRecordOf(type)!! } as Int

    suspend fun updateShadowWork(note: NoteEntity) = logged(3, note, updateShadowWorkOf(note) as Int)

    suspend fun saveWorkType(melnoBex: MelnoBexEntity) = saveWorkTypeOf(melnoBex) as Int

    suspend fun deleteAttachmentFile(attachment: AttachmentEntity) = deleteAttachmentFileOf(attachment) as Int

    suspend fun updateNote(note: MonthNoteEntity) = logged(3, note, updateNoteOf(note) as Int)

    // Names other callers use for the same writes; the task classes are the bodies they run.
    /** Updates the work detail row and returns the number of rows changed. */
    suspend fun saveMonthNoteRecord(detail: WorkDetailEntity) = logged(3, detail, workDetailDao.queryByBlock(detail) as Int)

    suspend fun updateMonthNote(note: MonthNoteEntity) = updateNote(note)

    suspend fun insertMonthNote(note: MonthNoteEntity) = insertNote(note)

    /** Deletes the month note and returns the number of rows deleted. */
    suspend fun deleteMonthNote(note: MonthNoteEntity) = database.withTransaction { deleted(listOf(note)) { PlanFetchTask(this, note).execute()!! } } as Int

    /** Inserts (or replaces) the projects and returns their row ids. */
    suspend fun saveProjects(list: List<Any>) = database.withTransaction { ListFetchTask(this, list).execute() }

    /** Inserts or replaces the work types and returns their row ids. */
    suspend fun updateWorkTypes(list: List<Any?>) = database.withTransaction { ListLoader(this, list).load() }

    /**
     * The user's own change (op 1 insert, 3 update) to the outbox: BackupManager's collector (syncLogs)
     * writes it to tb_event_log and starts the upload. A new row's id goes into the entity first.
     */
    private fun <T : Number> logged(op: Int, entity: BaseEntity, result: T): T {
        if (result.toLong() > 0L) {
            if (op == 1) entity.setId(result.toLong())
            BackupManager.eventChannel.trySend(BuffedMsg(op, listOf(entity)))
        }
        return result
    }

    /** A delete of the user's rows, logged (op 2, with their remote ids) by RemoteRefLoader. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun deleted(list: List<*>, action: suspend () -> Any): Any =
        if (list.isEmpty()) action() else RemoteRefLoader(list as List<BaseRemoteEntity>, action, true, this).load()
}
