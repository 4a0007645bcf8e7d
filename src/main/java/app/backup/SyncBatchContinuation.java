package app.backup;

import java.util.ArrayList;
import java.util.Iterator;

import app.alarm.entity.ShiftConfigEntity;
import app.mimeza.MimeZaHelper;
import app.sync.ProjectContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Passed to MimeZaHelper.toShiftConfigDtos. invokeSuspend records the result, marks the label
 * as resuming and calls that method again with itself as the last argument.
 */
public final class SyncBatchContinuation extends ContinuationImpl {
    public boolean done;
    public ShiftConfigEntity dao;
    public int index;
    public Iterator iterator;
    public long offset;
    public Object result;
    public ArrayList items;
    public ProjectContext source;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return MimeZaHelper.toShiftConfigDtos(null, 0, false, this);
    }

    public SyncBatchContinuation(Continuation continuation) {
        super(continuation);
    }
}
