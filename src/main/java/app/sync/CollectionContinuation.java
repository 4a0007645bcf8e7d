/*
 * Holds the progress of ProjectContext.loadScheduleGroups while it is suspended: the Collection
 * and Iterator it walks, and the value the last suspension resumed with.
 */
package app.sync;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectionContinuation extends ContinuationImpl {
    public final ProjectContext owner;
    public CollectionContinuation(ProjectContext r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Collection collection;
    public Object result;
    public Iterator iterator;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the object through the sign bit of resumeState without touching its low bits.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.loadScheduleGroups(this);
    }
}
