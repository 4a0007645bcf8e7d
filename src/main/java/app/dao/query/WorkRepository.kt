package app.dao.query

import androidx.room.withTransaction
import app.alarm.entity.AlarmClockEntity
import app.alarm.entity.AttachmentEntity
import app.alarm.entity.MelnoBexEntity
import app.alarm.entity.MonthNoteEntity
import app.alarm.entity.NoteEntity
import app.alarm.entity.ProjectEntity
import app.alarm.entity.ShiftConfigEntity
import app.alarm.entity.WorkDetailEntity
import app.alarm.entity.WorkTypeEntity
import com.melnolia.pbzs.dao.AppDataBase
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
    suspend fun saveTask(alarm: AlarmClockEntity) = database.withTransaction { AccountSyncTask(this, alarm).execute() }

    /** Inserts the rotation and returns its row id. */
    suspend fun insertWorkType(melnoBex: MelnoBexEntity) = database.withTransaction { FilterLoadTask(this, melnoBex).execute() } as Long

    /** Inserts the day's shift note and returns its row id. */
    suspend fun insertShadowWork(note: NoteEntity) = database.withTransaction { ItemLoadTask(this, note).execute() } as Long

    /** Updates the project and returns the number of rows changed. */
    suspend fun updateShiftDetail(project: ProjectEntity) = database.withTransaction { JobDeleteTask(this, project).execute() } as Int

    suspend fun queryBlockAsync(type: WorkTypeEntity) = database.withTransaction { PayloadSaveTask(this, type).execute() }

    /** Deletes the work details of the list and returns the number of rows deleted. */
    suspend fun saveAttachmentRecords(list: List<Any>) = database.withTransaction { ListSyncTask(this, ArrayList(list)).execute() } as Int

    /** Inserts the work detail and returns its row id. */
    suspend fun saveWorkDetailRecord(detail: WorkDetailEntity) = database.withTransaction { OptionSyncTask(this, detail).execute() } as Long

    suspend fun updateProject(project: ProjectEntity): Int = updateShiftDetail(project)

    suspend fun saveAttachments(list: List<*>) = attachmentDao.saveAll(list)

    /** Inserts the attachment and returns its row id. */
    suspend fun saveAttachmentSize(attachment: AttachmentEntity) = attachmentDao.updateAttachment(attachment)

    suspend fun deleteShadowWork(note: NoteEntity) = noteDao.deleteNote(note)

    suspend fun deleteWorkTypes(list: List<MelnoBexEntity>) = melnoBexDao.deleteWorkTypes(list)

    suspend fun insertNote(note: MonthNoteEntity) = monthNoteDao.insertNote(note) as Long

    suspend fun insertShiftDetail(project: ProjectEntity) = projectDao.insertShiftDetail(project) as Long

    suspend fun saveTasks(list: List<*>) = alarmClockDao.saveTasks(ArrayList(list))

    /** Inserts the work details and returns their row ids. */
    suspend fun saveWorkDetailList(list: List<*>) = workDetailDao.deleteDetailsListAlt(ArrayList(list))

    suspend fun saveWorkDetailRecords(list: List<*>) = workDetailDao.deleteDetailsListAlt(ArrayList(list))

    suspend fun updateProjectRemote(config: ShiftConfigEntity) = shiftConfigDao.updateProjectRemote(config)

    suspend fun updateWorkType(melnoBex: MelnoBexEntity) = melnoBexDao.updateWorkType(melnoBex) as Int

    /** Updates the work detail row. */
    suspend fun resumeWorkDetails(detail: WorkDetailEntity) = workDetailDao.queryByBlock(detail)

    suspend fun queryWorkDetails(ids: List<*>) = workDetailDao.queryDetailsByIds(ArrayList(ids))

    /** Id 0 inserts the detail, any other id updates it. */
    suspend fun persistRecord(id: Long, detail: WorkDetailEntity) =
        if (id == 0L) workDetailDao.queryByBlockOnly(detail) else workDetailDao.queryByBlock(detail)

    suspend fun insertNotes(list: List<*>) = monthNoteDao.insertNotes(ArrayList(list))

    // The operations below are written as extensions in the files named after their frames
    // (CountRowsContinuation.kt ...); these members give them the member form the frames call.
    suspend fun saveHolidayRecord(detail: WorkDetailEntity) = saveHolidayRecordOf(detail)

    suspend fun updateTask(alarm: AlarmClockEntity) = updateTaskOf(alarm)

    suspend fun deleteShiftDetail(project: ProjectEntity): Int = deleteShiftDetailOf(project)

    suspend fun saveShiftWorksRecord(type: WorkTypeEntity) = saveShiftWorksRecordOf(type)

    suspend fun updateShadowWork(note: NoteEntity) = updateShadowWorkOf(note)

    suspend fun saveWorkType(melnoBex: MelnoBexEntity) = saveWorkTypeOf(melnoBex)

    suspend fun deleteAttachmentFile(attachment: AttachmentEntity) = deleteAttachmentFileOf(attachment)

    suspend fun updateNote(note: MonthNoteEntity) = updateNoteOf(note)
}
