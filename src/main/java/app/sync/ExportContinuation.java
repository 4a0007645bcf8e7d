/*
 * Holds the locals of BackupSnapshot.backupSnapshot across suspension points: a time, the database
 * and event-log DAO, outer and inner iterator positions with the current JsonArray and entity, an
 * index/count pair, and three saved slots. invokeSuspend stores the resumed value, flags label
 * with its sign bit, and re-enters backupSnapshot with this object.
 */
package app.sync;

import java.util.Iterator;

import com.google.gson.JsonArray;
import com.melnolia.pbzs.dao.AppDataBase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.alarm.entity.BaseRemoteEntity;
import app.dao.query.EventLogDao;

public final class ExportContinuation extends ContinuationImpl {
    public long time;
    public AppDataBase database;
    public EventLogDao eventLogDao;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Iterator outerIterator;
    public JsonArray array;
    public Iterator innerIterator;
    public BaseRemoteEntity entity;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final BackupSnapshot this$0;

    public ExportContinuation(BackupSnapshot backupSnapshot, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = backupSnapshot;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.backupSnapshot(this);
    }
}
