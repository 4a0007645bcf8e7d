/*
 * Holds the suspended state of AppDataBase.syncData. On resumption, invokeSuspend stores the
 * result, sets the top bit of label to mark the call as a resume, and re-enters syncData with this
 * continuation.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.AppDataBase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public TaskDao L$0;
    public Object result;
    public int label;
    public final AppDataBase this$0;

    public DatabaseContinuation(AppDataBase base, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = base;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncData(0, 0, this);
    }
}
