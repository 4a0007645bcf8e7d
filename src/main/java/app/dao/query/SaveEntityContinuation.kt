/*
 * Suspending extension that forwards an attachment entity to attachmentDao.saveAttachment.
 */
package app.dao.query

import app.alarm.entity.AttachmentEntity

suspend fun WorkRepository.deleteAttachmentFile(atta: AttachmentEntity) =
    attachmentDao.saveAttachment(atta)
