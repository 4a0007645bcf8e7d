/*
 * Holds the suspended state of AlarmViewModel.runEachItem between resumptions. The iterator, items
 * list and index record where the loop stopped, and label records the resume point.
 */
package app.alarm2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * AlarmViewModel.runEachItem 的续体
 */
public final class ListSuspendContinuation extends ContinuationImpl {
    public final AlarmViewModel owner;
    public Iterator iterator;
    public Object result;
    public List items;
    public int index;
    public int label;

    public ListSuspendContinuation(AlarmViewModel owner,ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so runEachItem can tell
        // it apart from a fresh call that receives the same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runEachItem(this);
    }
}
