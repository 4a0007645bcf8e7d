package app.dao.query;

import app.alarm.entity.AttachmentEntity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The attachment DAO (tb_attachment), AppDataBase.calendarDao(); WorkDatabaseDao implements it.
 * Every method is a suspend function: its continuation comes last.
 */
public interface WorkDetailRepository {
    /** Inserts the attachment and returns its row id. */
    Object updateAttachment(AttachmentEntity entity, Continuation continuation);

    Object deleteAllEvents(Continuation continuation);

    /** Deletes the attachment and returns the number of rows deleted. */
    Object saveAttachment(AttachmentEntity entity, Continuation continuation);

    Object saveAll(List list, Continuation continuation);

    Object getAttachmentsByRefId(long refId, Continuation<? super List<AttachmentEntity>> continuation);

    Object getNoteById(long id, Continuation continuation);

    Object getAttachmentsByIds(ArrayList ids, Continuation continuation);

    Object updateEventContent(long timestamp, String content, String type, Continuation continuation);

    Object updateWorkDate(long updateTime, long date, String id, Date newDate, Continuation continuation);

    Object getAllEventLogs(Continuation continuation);
}
