/*
 * Declares fourteen note and event operations in continuation-passing form: each takes a
 * Continuation as its last parameter and returns Object. When a call suspends, its value arrives
 * through that continuation. Only some continuations carry a result type.
 */
package app.dao.query;

import java.util.ArrayList;
import java.util.Date;

import app.alarm.entity.MonthNoteEntity;
import app.backup.IterableContinuation;
import app.notes.YearLoadContinuation;
import app.sync.ReportContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface SyncDao {
    /**
     * Typed to yield a single MonthNoteEntity, as is queryDatedEvents.
     */
    Object queryEventsAfter(long j, Continuation<? super MonthNoteEntity> continuationImpl);
    /**
     * The continuation's type says this lookup yields a DateRange rather than a note.
     */
    Object queryNotesByRemoteId(long j, Continuation<? super app.model.DateRange> yearLoadContinuation);
    Object saveEvents(ArrayList arrayList, Continuation restoreSyncTask);
    Object queryNotesByProject(long j, Continuation alarmClockViewModel);
    Object queryPendingEvents(Continuation recordLoader);
    Object queryDatedEvents(Date date, long j, Continuation<? super MonthNoteEntity> suspendLambda);
    Object deleteNote(MonthNoteEntity monthNoteEntity, Continuation continuation);
    Object deleteEventsByRef(long j, Continuation restoreSyncTask);
    Object updateNote(MonthNoteEntity monthNoteEntity, Continuation continuation);
    Object insertNotes(ArrayList arrayList, Continuation reportContinuation);
    Object insertNote(MonthNoteEntity monthNoteEntity, Continuation continuation);
    /**
     * Typed to yield a list of MonthNoteEntity, bounded by two dates and a long.
     */
    Object queryNotesBetween(Date date, Date date2, long j, Continuation<? super java.util.List<MonthNoteEntity>> yearLoadContinuation);
    Object queryNotesInRange(long j, long j2, Date date, Continuation iterableContinuation);
    Object runSyncBatch(Continuation projectQuery);
}
