/*
 * Keeps the suspended state of BackupManager.runBackup: the user, the event log DAO, a SyncGuard,
 * an event log entity and record, seven ints and two longs are held across each suspension.
 * invokeSuspend stores the resumed value and calls runBackup again with this frame.
 */
package app.sync;

import app.alarm.entity.EventLogEntity;
import app.backup.EventLog;
import app.dao.query.EventLogDao;
import app.model.UserModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStepContinuation extends ContinuationImpl {
    public UserModel L$0;
    public EventLogDao L$1;
    public SyncGuard L$2;
    public EventLogEntity L$3;
    public EventLog L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public int I$6;
    public long J$0;
    public long J$1;
    public int label;
    public Object result;

    /**
     * Takes only the caller's continuation, because runBackup is called statically and needs no
     * outer object.
     */
    public SyncStepContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        BackupManager backupManager = BackupManager.INSTANCE;
        return BackupManager.runBackup(this);
    }
}
