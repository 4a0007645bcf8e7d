/*
 * Drains the backup event channel, storing each buffered message as one event log row in the
 * database and, when the network is up, either pushing that log straight to the server or starting
 * a full backup run.
 */
package app.sync

import app.alarm.entity.BaseRemoteEntity
import app.alarm.entity.EventLogEntity
import app.dao.query.InsertEventLogAction
import timber.log.Timber
import app.share.GsonHolder
import androidx.room.util.performBlocking
import app.util3.AppUtils
import java.util.Date

suspend fun syncLogs() {
    val iterator = BackupManager.eventChannel.iterator()
    // hasNext suspends until a message arrives and returns false only once the channel is closed,
    // so this loop lives as long as the channel.
    while (iterator.hasNext()){
        val message = iterator.next() as BuffedMsg
        Timber.d("----log:----"+message)
        // Messages read during a restore are consumed and dropped, not logged.
        if (BackupManager.restoreInProgress.get()) {
            continue
        }
        // The item type comes from the first element only; an empty list makes first() throw.
        val dataType = (message.list.first() as BaseRemoteEntity).getItemType()
        val eventLogDao = AppUtils.getDatabase().scheduleDao()
        // The whole list becomes one JSON string, so each message yields exactly one row.
        val json = GsonHolder.GSON.toJson(message.list)
        val entity = EventLogEntity(dataType,message.operaType,json,14,0L)
        entity.setCreateAt(Date())
        entity.setUpdateAt(Date())
        val insertedId = performBlocking(eventLogDao.database, false, true, InsertEventLogAction(eventLogDao, entity, 1)) as Long
        // The returned id decides the branch below: a non-positive id takes the direct upload
        // path.
        entity.setId(insertedId)
        Timber.d("----insert log "+entity.getId())
        if (BackupManager.isNetworkAvailable()) {
            // A log that could not be stored locally is sent to the server directly
            if (entity.getId() <= 0L) {
                val uploadResult = BackupManager.uploadAttachments(entity)
                val user = SessionManager.userModel
                var synced = false
                // A deleted upload result skips syncEvent, so synced stays false.
                if (!uploadResult.deleted) {
                    synced = BackupManager.syncEvent(uploadResult) as Boolean
                }
                if (!uploadResult.deleted && !synced) {
                    Timber.d("-----  direct sync error "+  uploadResult   )
                } else {
                    Timber.d("-----  direct sync event success "+  uploadResult   )
                    if (synced) {
                        BackupManager.saveBackupTime(user.getUid(), user.getNickName(), true)
                    }
                }
            } else {
                BackupManager.runBackup()
            }
        }
    }
}
