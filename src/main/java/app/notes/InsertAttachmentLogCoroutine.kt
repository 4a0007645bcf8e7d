/*
 * Saves one attachment row per entry in the pair's first list; the second list is ignored.
 */
package app.notes

import app.alarm.entity.AttachmentEntity
import app.dao.query.WorkRepository
import timber.log.Timber
import app.vo.AttachmentVo

suspend fun insertAttachmentLogs(
    attachments: Pair<List<AttachmentVo>, List<AttachmentVo>>,
    sourceDao: WorkRepository, noteId: Int, noteLeft: Long, largeSize: Long
) {
    attachments.first.forEach {
        Timber.d("-----insert attachment " + it.resolveUri())
        // A null localFileUri still builds an entity, with a null name.
        val size = it.localFileUri?.lastPathSegment.let { it1 ->
            AttachmentEntity(
                noteId, noteLeft,
                it1, null, largeSize
            )
        }
        sourceDao.saveAttachmentSize(size)
    }
}
