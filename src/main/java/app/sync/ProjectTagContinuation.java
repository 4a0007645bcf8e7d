/*
 * Holds the suspended state of BackupManager.syncEvent, keeping the EventLog across suspension.
 * invokeSuspend stores the resumed value, marks label's sign bit as a resumption, and re-enters
 * syncEvent with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.backup.EventLog;

public final class ProjectTagContinuation extends ContinuationImpl {
    public EventLog eventLog;
    public Object result;
    public int label;
    public final BackupManager this$0;

    public ProjectTagContinuation(BackupManager backupManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncEvent(null, this);
    }
}
