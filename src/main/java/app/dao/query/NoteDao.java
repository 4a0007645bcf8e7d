package app.dao.query;

import app.alarm.entity.NoteEntity;
import app.backup.ListContinuation;
import app.sync.HolidayContinuation;
import app.sync.RecordLoader;
import app.sync.ReportContinuation;
import app.sync.RestoreSyncTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Date;

/**
 * Each method takes its continuation last and returns Object, the shape of a Kotlin suspend
 * function as seen from Java.
 */
public abstract interface NoteDao  {

    /**
     * NoteDaoImpl treats the first long as refRemoteId and the second as projectId, whatever the
     * names here say.
     */
    public abstract Object loadNotesInRange(long projectId, long projectId2, Date date, ListContinuation listContinuation);

    public abstract Object deleteNote(NoteEntity noteEntity, Continuation continuation);

    public abstract Object clearAllNotes(ShiftViewModel viewModel);

    public abstract Object updateNote(NoteEntity noteEntity, Continuation continuation);

    public abstract Object insertNote(NoteEntity noteEntity, Continuation continuation);

    public abstract Object loadAllNotes(RecordLoader listRecordViewModel);

    /**
     * Both dates are inclusive bounds; a null bound yields no rows.
     */
    public abstract Object loadNotesByDateRange(Date date, Date date2, long projectId, ContinuationImpl continuationImpl);

    public abstract Object countShadowWork(long projectId, AlarmClockViewModel viewModel);

    public abstract Object loadAllNoteCount(HolidayContinuation holidayContinuation);

    public abstract Object loadNotesByIds(ArrayList arrayList, ReportContinuation reportContinuation);

    public abstract Object deleteNotesByIdList(ArrayList arrayList, RestoreSyncTask restoreSyncTask);

    public abstract Object loadShiftNotes(long projectId, SuspendLambda suspendLambda);

    public abstract Object loadNotesForDay(Date date, long projectId, ContinuationImpl continuationImpl);
}
