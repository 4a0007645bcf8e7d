/*
 * Applies new work settings to a work-detail record and reports to the HomeViewModel under code 3.
 * Records with melnoBexId above zero follow an insert-or-update path that also sets
 * melnoBexDetailType. Other records must already exist and are updated. Both paths keep the work
 * type id from before the change. The row is then read back by id and posted as an alarm item,
 * with that old id in the extra map.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alarm.entity.WorkDetailEntity
import app.share.AppUtils
import app.util4.toAlarmVo
import app.vo.WorkDetailVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class WorkTypeUpdateTask(
    private val info: WorkDetailVo,
    private val callback: HomeViewModel,
    private val work: WorkDetailEntity
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(info: WorkDetailVo, callback: HomeViewModel, work: WorkDetailEntity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(info, callback, work)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val noteRepository = app.util3.AppUtils.getQueries()
        val record = info.workDetailEntity
        val id: Long
        val oldWorkTypeId: Long
        // With melnoBexId above zero, the record may not be stored yet. An id of zero or less
        // means it is copied instead of looked up.
        if (record.melnoBexId > 0) {
            // A record with an id above zero is reloaded. Otherwise a copy is made, so the
            // caller's object stays unchanged while the fields are overwritten.
            val attachedEntity = if (record.id > 0) {
                noteRepository.workDetailDao.queryByLongAndGroup(record.id)
            } else record.copy()
            if (attachedEntity == null) {
                callback.postError(
                    3,
                    AppContext.application!!.getString(R.string.message_update_fail)
                )
                return
            }
            // The old work type id is read before apply overwrites it, because the message sent at
            // the end carries it.
            oldWorkTypeId = attachedEntity.workTypeId
            attachedEntity.apply {
                // melnoBexDetailType is set to 1 only on this branch.
                melnoBexDetailType = 1
                workTimeType = work.workTimeType
                workStartTime = work.workStartTime
                workEndTime = work.workEndTime
                hourSalary = work.hourSalary
                workTypeId = work.workTypeId
                restDuration = work.restDuration
            }
            // A copied record still has an id of zero or less, so it is inserted and the insert
            // result becomes its id. A reloaded record is updated and keeps its id only if the
            // update changed a row. For example, an unsaved record inserted as row 42 gives id 42,
            // while a failed update gives 0 and an error.
            id = if (attachedEntity.id <= 0) {
                noteRepository.saveWorkDetailRecord(attachedEntity)
            } else {
                val updateNote = noteRepository.saveMonthNoteRecord(attachedEntity)
                if (updateNote > 0) attachedEntity.id else 0
            }
            if (id <= 0) {
                callback.postError(
                    3,
                    AppContext.application!!.getString(R.string.message_update_fail)
                )
                return
            }
        } else {
            // This branch has no insert path, so a missing row is an error.
            val attachedEntity =
                noteRepository.workDetailDao.queryByLongAndGroup(record.id)
            if (attachedEntity == null) {
                callback.postError(
                    3,
                    AppContext.application!!.getString(R.string.message_update_fail)
                )
                return
            }
            oldWorkTypeId = attachedEntity.workTypeId
            attachedEntity.apply {
                workTimeType = work.workTimeType
                workStartTime = work.workStartTime
                workEndTime = work.workEndTime
                hourSalary = work.hourSalary
                workTypeId = work.workTypeId
                restDuration = work.restDuration
            }
            val updateNote = noteRepository.saveMonthNoteRecord(attachedEntity)
            id = attachedEntity.id
            if (updateNote <= 0) {
                callback.postError(
                    3,
                    AppContext.application!!.getString(R.string.message_update_fail)
                )
                return
            }
        }
        // The row is read again by id, so the posted item reflects what was stored. A null read
        // still posts a message, with a null changeNote.
        val alarm = noteRepository.workDetailDao.queryByLongAndGroup(id)
        callback.postMessage(
            3,
            changeNote = alarm?.let { it.toAlarmVo() },
            extra = mapOf("oldWorkTypeId" to oldWorkTypeId)
        )
    }
}
