/*
 * Coroutine continuation for UserEventViewModel.awaitLogin that keeps the resume state in label,
 * result and resultFlags. When resumed, it stores the result, sets the sign bit of resultFlags and
 * calls awaitLogin again with itself.
 */
package app.ui.base;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public final UserEventViewModel owner;

    public SuspendContinuation(UserEventViewModel DoWorkContinuationImpl, ContinuationImpl completion) {
        super(completion);
        this.owner = DoWorkContinuationImpl;
    }

    public int label;

    public Object result;

    public int resultFlags;

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return UserEventViewModel.awaitLogin(owner, this);
    }
}
