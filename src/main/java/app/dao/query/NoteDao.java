/*
 * Declares, in suspend form, the note operations that NoteDaoImpl implements: each takes a
 * Continuation as its last argument and returns Object, which is either the result or the
 * coroutine-suspended marker. Lists of ids are passed as raw ArrayList, so their element type is
 * not checked at compile time.
 */
package app.dao.query;

import app.alarm.entity.NoteEntity;
import app.backup.ListContinuation;
import app.sync.HolidayContinuation;
import app.sync.ReportContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Date;

public abstract interface NoteDao  {

    public abstract Object loadNotesInRange(long projectId, long projectId2, Date date, Continuation listContinuation);

    public abstract Object deleteNote(NoteEntity noteEntity, Continuation continuation);

    public abstract Object clearAllNotes(Continuation viewModel);

    public abstract Object updateNote(NoteEntity noteEntity, Continuation continuation);

    public abstract Object insertNote(NoteEntity noteEntity, Continuation continuation);

    public abstract Object loadAllNotes(Continuation listRecordViewModel);

    /**
     * NoteDaoImpl answers this through MonthNoteRangeQuery kind 1: an inclusive workDateLong range
     * for one project, with the highest id first.
     */
    public abstract Object loadNotesByDateRange(Date date, Date date2, long projectId, Continuation<? super java.util.List<app.alarm.entity.NoteEntity>> continuationImpl);

    public abstract Object countShadowWork(long projectId, Continuation viewModel);

    public abstract Object loadAllNoteCount(Continuation holidayContinuation);

    public abstract Object loadNotesByIds(ArrayList arrayList, Continuation reportContinuation);

    public abstract Object deleteNotesByIdList(ArrayList arrayList, Continuation restoreSyncTask);

    public abstract Object loadShiftNotes(long projectId, Continuation<? super app.alarm.entity.NoteEntity> suspendLambda);

    public abstract Object loadNotesForDay(Date date, long projectId, ContinuationImpl continuationImpl);
}
