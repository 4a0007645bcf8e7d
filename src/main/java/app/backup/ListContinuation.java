package app.backup;

import java.util.Iterator;
import java.util.List;

/**
 * Same shape as IterableContinuation. invokeSuspend stores the result, then re-enters
 * owner.syncRecords with null and itself.
 */
public final class ListContinuation extends z5.c_2 {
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

    public ListContinuation(RecordSync recordSync, z5.c_2 continuation) {
        super(continuation);
        this.owner = recordSync;
    }
}
