package app.dao.query;

import java.util.ArrayList;
import java.util.Date;

import app.alarm.entity.MonthNoteEntity;
import app.backup.IterableContinuation;
import app.notes.YearLoadContinuation;
import app.sync.RecordLoader;
import app.sync.ReportContinuation;
import app.sync.RestoreSyncTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Every method returns Object, either its result or COROUTINE_SUSPENDED. Several take concrete
 * continuation classes instead of Continuation, so only frames of those exact types can call them.
 */
public interface SyncDao {
    Object queryEventsAfter(long j, ContinuationImpl continuationImpl);
    Object queryNotesByRemoteId(long j, YearLoadContinuation yearLoadContinuation);
    Object saveEvents(ArrayList arrayList, RestoreSyncTask restoreSyncTask);
    Object queryNotesByProject(long j, AlarmClockViewModel alarmClockViewModel);
    Object queryPendingEvents(RecordLoader recordLoader);
    Object queryDatedEvents(Date date, long j, SuspendLambda suspendLambda);
    Object deleteNote(MonthNoteEntity monthNoteEntity, Continuation continuation);
    Object deleteEventsByRef(long j, RestoreSyncTask restoreSyncTask);
    Object updateNote(MonthNoteEntity monthNoteEntity, Continuation continuation);
    Object insertNotes(ArrayList arrayList, ReportContinuation reportContinuation);
    Object insertNote(MonthNoteEntity monthNoteEntity, Continuation continuation);
    Object queryNotesBetween(Date date, Date date2, long j, YearLoadContinuation yearLoadContinuation);
    Object queryNotesInRange(long j, long j2, Date date, IterableContinuation iterableContinuation);
    Object runSyncBatch(ProjectQuery projectQuery);
}
