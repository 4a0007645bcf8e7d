/*
 * Resumes the suspended AdSdkInitializer.checkAdPermission call: invokeSuspend keeps the incoming
 * value in result, sets the top bit of label, and calls checkAdPermission again with this object
 * as its continuation.
 */
package ad;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdSdkInitializer initializer;

    public SuspendContinuation(AdSdkInitializer adSdkInitializer, ContinuationImpl completion) {
        super(completion);
        this.initializer = adSdkInitializer;
    }

    @Override // app.suspend.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.initializer.checkAdPermission(null, this);
    }
}
