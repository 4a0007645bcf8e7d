/*
 * Holds the suspended state of ReminderViewModel.fetchRemote: label records the resume point,
 * result holds the value delivered on resumption, and state keeps a UserModel across the
 * suspension.
 */
package app.alarm2;

import app.model.UserModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ReminderViewModel.fetchRemote 的续体
 */
public final class SuspendContinuation extends ContinuationImpl {
    public final ReminderViewModel owner;
    public UserModel state;
    public Object result;
    public int label;

    public SuspendContinuation(ReminderViewModel owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resumption when fetchRemote is re-entered
        // with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRemote(this);
    }
}
