package app.backup;

import java.util.ArrayList;
import java.util.Iterator;

import app.alarm.entity.MelnoBexEntity;
import app.mimeza.MimeZaHelper;
import app.sync.ProjectContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Passed to MimeZaHelper.toShiftDtos. It holds an outer and an inner iterator and list, and
 * invokeSuspend calls toShiftDtos again with null, 0, false and itself.
 */
public final class SyncNestedContinuation extends ContinuationImpl {
    public ArrayList outerItems;
    public int index;
    public MelnoBexEntity dao;
    public boolean done;
    public Iterator outerIterator;
    public ProjectContext source;
    public Object result;
    public Iterator innerIterator;
    public ArrayList innerItems;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return MimeZaHelper.toShiftDtos(null, 0, false, this);
    }

    public SyncNestedContinuation(Continuation continuation) {
        super(continuation);
    }
}
