/*
 * Declares suspending reads and writes over alarm shadow records in the Kotlin coroutine form,
 * where each method takes a Continuation and returns Object.
 */
package app.dao.query;

import kotlin.coroutines.Continuation;

import app.alarm3.SyncAlarmContinuation;
import app.alarm3.SyncEventContinuation;
import app.alarm.entity.AlarmShadowEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface DataDao {
    /**
     * The continuation's type parameter gives the real result: here an AlarmShadowEntity,
     * elsewhere an Integer count, a Long, or a list of shadow entities.
     */
    Object countProjectRecords(long id, Continuation<? super AlarmShadowEntity> continuation);

    Object countNotesInRange(long id, Continuation<? super Integer> continuation);

    Object findMonthNotesByRange(AlarmShadowEntity entity, Continuation<? super Long> continuation);

    Object getAllProjects(Continuation<? super Integer> continuation);

    Object findNotesByProject(long alarmId, Continuation<? super java.util.List<AlarmShadowEntity>> continuation);

    Object findNoteById(long alarmId, Continuation<? super Integer> continuation);

    Object findNotesInRange(long projectId, Continuation<? super Integer> continuation);

    Object findProjectById(long id, Continuation<? super AlarmShadowEntity> continuation);
}
