package app.dao.query;

import kotlin.coroutines.Continuation;

import app.alarm3.SyncAlarmContinuation;
import app.alarm3.SyncEventContinuation;
import app.alarm.entity.AlarmShadowEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend-style DAO: each method takes its continuation last and returns Object, which is either
 * the result or the coroutine suspension marker.
 */
public interface DataDao {
    Object countProjectRecords(long id, Continuation continuation);

    Object countNotesInRange(long id, Continuation continuation);

    Object findMonthNotesByRange(AlarmShadowEntity entity, Continuation continuation);

    Object getAllProjects(Continuation continuation);

    Object findNotesByProject(long alarmId, Continuation continuation);

    Object findNoteById(long alarmId, Continuation continuation);

    Object findNotesInRange(long projectId, Continuation continuation);

    Object findProjectById(long id, Continuation continuation);
}
