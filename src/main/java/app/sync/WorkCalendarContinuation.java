/*
 * Holds the suspended state of BackupManager.markSync, keeping an item list across suspension.
 * invokeSuspend stores the resumed value, marks label's sign bit as a resumption, and re-enters
 * markSync with this object.
 */
package app.sync;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkCalendarContinuation extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final BackupManager this$0;

    public WorkCalendarContinuation(BackupManager backupManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markSync(null, null, this);
    }
}
