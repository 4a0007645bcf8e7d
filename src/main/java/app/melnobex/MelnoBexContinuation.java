/*
 * Holds the saved state of a suspended CalendarViewModel.buildMonthGrid call and resumes it.
 */
package app.melnobex;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MelnoBexContinuation extends ContinuationImpl {
    /**
     * The L$ slots and label keep locals and the resume point across suspension.
     */
    public Object L$0;
    public Serializable L$1;
    public Object L$2;
    public Object L$3;
    public Object result;
    public int label;
    public final CalendarViewModel outer;

    public MelnoBexContinuation(CalendarViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.outer = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so the re-entered buildMonthGrid can tell a resumed call from
        // a fresh one.
        this.label |= Integer.MIN_VALUE;
        return CalendarViewModel.buildMonthGrid(this.outer, 0, 0, null, this);
    }
}
