/*
 * Holds the suspended state of BackupManager.hasPendingData, keeping the WorkRepository across the
 * suspension. invokeSuspend stores the resumed value, marks label's sign bit as a resumption, and
 * re-enters hasPendingData with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dao.query.WorkRepository;

public final class HolidayContinuation extends ContinuationImpl {
    public WorkRepository repository;
    public Object result;
    public int label;
    public final BackupManager this$0;

    public HolidayContinuation(BackupManager backupManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.hasPendingData(this);
    }
}
