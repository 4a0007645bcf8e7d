/*
 * Holds the suspended state of BackupManager.saveBackupTime, keeping its time, text, flag and
 * EventLogDao across suspension. invokeSuspend stores the resumed value, sets label's sign bit to
 * mark a resumption, and re-enters saveBackupTime with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dao.query.EventLogDao;

public final class SyncContinuation extends ContinuationImpl {
    public long time;
    public String text;
    public EventLogDao eventLogDao;
    public boolean flag;
    public Object result;
    public int label;
    public final BackupManager this$0;

    public SyncContinuation(BackupManager backupManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveBackupTime(0L, null, false, this);
    }
}
