/*
 * Keeps the locals of BackupManager.uploadAttachments across suspension points: an index/count
 * pair, the EventLog, the item list, two saved values, the current entity and the collected
 * results. invokeSuspend stores the resumed value and sets label's sign bit, then re-enters
 * uploadAttachments with this object.
 */
package app.sync;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.alarm.entity.BaseRemoteEntity;
import app.backup.EventLog;

public final class ReportContinuation extends ContinuationImpl {
    public int index;
    public int count;
    public EventLog eventLog;
    public List items;
    public Object savedFirst;
    public Object savedSecond;
    public BaseRemoteEntity entity;
    public Collection collected;
    public Object result;
    public int label;
    public final BackupManager this$0;

    public ReportContinuation(BackupManager backupManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadAttachments(null, this);
    }
}
