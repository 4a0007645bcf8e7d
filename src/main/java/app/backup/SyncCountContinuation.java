package app.backup;

import app.alarm.entity.WorkDetailEntity;
import app.mimeza.MimeZaHelper;
import app.sync.ProjectContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Passed to MimeZaHelper.toWorkDetailDto. invokeSuspend stores the result and calls that method
 * again with itself as the last argument.
 */
public final class SyncCountContinuation extends ContinuationImpl {
    public int count;
    public WorkDetailEntity dao;
    public long offset;
    public Object result;
    public ProjectContext source;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return MimeZaHelper.toWorkDetailDto(null, 0, false, this);
    }

    public SyncCountContinuation(Continuation continuation) {
        super(continuation);
    }
}
