/*
 * Keeps the state of RecordSync.syncRecords while it is suspended. invokeSuspend saves the resumed
 * value in result and calls syncRecords again with null and this frame.
 */
package app.backup;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IterableContinuation extends ContinuationImpl {
    public final RecordSync owner;
    public List items;
    public int index;
    public Object result;
    public Iterator iterator;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return this.owner.syncRecords(null, this);
    }

    public IterableContinuation(RecordSync recordSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = recordSync;
    }
}
