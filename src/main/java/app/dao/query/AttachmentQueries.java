package app.dao.query;

import app.alarm.entity.AttachmentEntity;
import app.backup.AttachmentLookupContinuation;
import app.backup.AttachmentRangeContinuation;
import app.sync.RecordLoader;
import app.sync.ReportContinuation;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Every operation takes its continuation as the last parameter and returns Object; the
 * continuation type differs per method, so callers pass the type each signature names.
 */
public interface AttachmentQueries {
    Object writeAttachment(AttachmentEntity attachmentEntity, Continuation continuation);

    Object writeAttachments(List list, ContinuationImpl continuationImpl);

    Object writeAttachmentAlt(AttachmentEntity attachmentEntity, Continuation continuation);

    Object queryAttachmentsByIds(ArrayList arrayList, ReportContinuation reportContinuation);

    Object findAttachments(long id, String first, String second, AttachmentLookupContinuation continuation);

    Object queryAttachmentsCursor(ClearAndCountAction1 clearAndCountAction1);

    Object loadAttachments(long id, ContinuationImpl continuationImpl);

    Object loadAllAttachments(RecordLoader recordLoader);

    Object queryAttachmentsByRange(long startLong, long endLong, String text, Date date, AttachmentRangeContinuation continuation);

    Object deleteAttachmentById(long id, DeleteByIdContinuation continuation);
}
