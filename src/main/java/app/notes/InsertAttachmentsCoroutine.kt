/*
 * Saves one attachment row per entry, each carrying the same note id, noteLeft and largeSize and
 * the file name from its local URI.
 */
package app.notes

import app.alarm.entity.AttachmentEntity
import app.dao.query.WorkRepository
import app.vo.AttachmentVo

suspend fun insertAttachments(attachments: List<AttachmentVo>,
                              sourceDao: WorkRepository,
                              noteId: Int,
                              noteLeft: Long,
                              largeSize: Long
) {
        attachments.forEach {
            //TODO if failed ?
            val size = it.localFileUri?.lastPathSegment.let { it1 ->
                AttachmentEntity(noteId, noteLeft,
                    it1, null, largeSize
                )
            }
            sourceDao.saveAttachmentSize(size)
    }
}
