/*
 * Saves one attachment row per entry, named by its local URI's last path segment, with the shared
 * note id, noteLeft and largeSize.
 */
package app.notes

import app.alarm.entity.AttachmentEntity
import app.dao.query.WorkRepository
import app.vo.AttachmentVo

suspend fun insertFileAttachments(attachments: List<AttachmentVo>,
                              sourceDao: WorkRepository,
                              noteId: Int,
                              noteLeft: Long,
                              largeSize: Long
) {
        attachments.forEach {

            // A null URI still saves, with a null name.
            val size = it.localFileUri?.lastPathSegment.let { it1 ->
                AttachmentEntity(noteId, noteLeft,
                    it1, null, largeSize
                )
            }
            sourceDao.saveAttachmentSize(size)
    }
}
