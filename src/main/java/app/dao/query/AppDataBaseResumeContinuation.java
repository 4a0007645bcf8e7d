/*
 * Holds the resumption state for AppDataBase.insertOvertimeTypes: it stores the value the
 * suspended step resumes with, then calls that method again with itself as the continuation.
 */
package app.dao.query;

import com.melnolia.pbzs.dao.AppDataBase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppDataBaseResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppDataBase this$0;

    public AppDataBaseResumeContinuation(AppDataBase appDataBase, ContinuationImpl completion) {
        super(completion);
        this.this$0 = appDataBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes; the lower bits still record the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.insertOvertimeTypes(this);
    }
}
