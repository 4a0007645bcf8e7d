/*
 * Resume state for AdManager.requestAdConfig, which keeps only its state int and the last resumed
 * value.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MimeZaContinuation extends ContinuationImpl {
    public final AdManager owner;
    public MimeZaContinuation(AdManager r, ContinuationImpl continuation) { super(continuation); owner = r; }
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 only; the other bits of resumeState stay as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return owner.requestAdConfig(this);
    }
}
