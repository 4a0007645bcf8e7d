/*
 * Deletes the stored record of each attachment in the pair's second list, skipping entries without
 * an entity; the first list is not read.
 */
package app.notes

import app.dao.query.WorkRepository
import timber.log.Timber
import app.vo.AttachmentVo

suspend fun deleteAttachments(attachments: Pair<List<AttachmentVo>, List<AttachmentVo>>,
                              sourceDao: WorkRepository) {
    with(attachments) {
        second.forEach {
            Timber.d("-----delete attachment " + it.resolveUri())
            //todo delete local file
            if (it.entity != null) {
                sourceDao.deleteAttachmentFile(it.entity)
            }

        }
    }
}
