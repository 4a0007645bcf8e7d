/*
 * Suspension state for MonthConfigViewModel.assignCellItems. On resume it keeps the result, sets
 * label's sign bit and passes itself back to that method to continue.
 */
package app.widget3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CellItemsContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final MonthConfigViewModel owner;

    public CellItemsContinuation(MonthConfigViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.assignCellItems(this);
    }
}
