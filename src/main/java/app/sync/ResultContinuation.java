/*
 * Keeps the suspended state of BackupManager.fetchResult between suspensions. invokeSuspend stores
 * the resumed value, sets the resume mark on label and calls fetchResult again with this frame.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ BackupManager backupManager;

    public ResultContinuation(BackupManager backupManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.backupManager = backupManager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.backupManager.fetchResult(this);
    }
}
