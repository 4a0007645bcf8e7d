/*
 * Holds suspension state for WorkRepository.persistRecord, including a WorkDetailEntity and an int
 * label. On resume it stores the value, sets the sign bit of flags, and re-enters persistRecord
 * with 0, null and itself in place of the usual arguments.
 */
package app.dao.query;

import app.alarm.entity.WorkDetailEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistRecordContinuation extends ContinuationImpl {
    public WorkDetailEntity entity;
    public int flags;
    public final WorkRepository repository;
    public Object result;
    public int label;

    public PersistRecordContinuation(WorkRepository workRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = workRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.persistRecord(0, null, this);
    }
}
