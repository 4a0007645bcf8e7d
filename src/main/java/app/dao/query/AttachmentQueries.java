/*
 * Declares suspending attachment storage operations. Each takes a Kotlin continuation and returns
 * Object, the shape Kotlin gives suspend functions, so a result arrives either directly or later
 * through the continuation. Four take an AttachmentEntity or a list, and the rest look up or
 * remove by id, ids, range or none.
 */
package app.dao.query;

import app.alarm.entity.AttachmentEntity;
import app.sync.ReportContinuation;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AttachmentQueries {
    Object writeAttachment(AttachmentEntity attachmentEntity, Continuation continuation);

    /**
     * This one requires a ContinuationImpl rather than any Continuation.
     */
    Object writeAttachments(List list, ContinuationImpl continuationImpl);

    Object writeAttachmentAlt(AttachmentEntity attachmentEntity, Continuation continuation);

    Object queryAttachmentsByIds(ArrayList arrayList, Continuation reportContinuation);

    Object findAttachments(long id, String first, String second, Continuation continuation);

    Object queryAttachmentsCursor(Continuation clearAndCountAction1);

    Object loadAttachments(long id, ContinuationImpl continuationImpl);

    Object loadAllAttachments(Continuation recordLoader);

    Object queryAttachmentsByRange(long startLong, long endLong, String text, Date date, Continuation continuation);

    Object deleteAttachmentById(long id, Continuation continuation);
}
