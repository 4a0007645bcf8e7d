/*
 * Holds the suspended state of SessionManager.loadUserCoupons, keeping the UserModel across
 * suspension. invokeSuspend stores the resumed value, flags label's sign bit as a resumption, and
 * re-enters loadUserCoupons with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.UserModel;

public final class SyncCheckContinuation extends ContinuationImpl {
    public UserModel userModel;
    public Object result;
    public int label;
    public final SessionManager this$0;

    public SyncCheckContinuation(SessionManager sessionManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUserCoupons(this);
    }
}
