package app.dao.query;

import app.alarm3.SyncAlarmContinuation;
import app.alarm3.SyncEventContinuation;
import app.alarm.entity.AlarmShadowEntity;
import keepalive.KeepAliveContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import receiver.AlarmReceiverContinuation;

/**
 * Suspend-style DAO: each method takes its continuation last and returns Object, which is either
 * the result or the coroutine suspension marker.
 */
public interface DataDao {
    Object findById(long id, AlarmReceiverContinuation continuation);

    Object deleteById(long id, KeepAliveContinuation continuation);

    Object insert(AlarmShadowEntity entity, SyncAlarmContinuation continuation);

    Object loadAll(ContinuationImpl continuation);

    Object findByAlarmId(long alarmId, SyncEventContinuation continuation);

    Object deleteByAlarmId(long alarmId, SyncEventContinuation continuation);

    Object deleteByProjectId(long projectId, ProjectDataContinuation continuation);

    Object countById(long id, KeepAliveContinuation continuation);
}
