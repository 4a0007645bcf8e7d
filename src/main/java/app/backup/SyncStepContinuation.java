package app.backup;

import app.alarm.entity.AttachmentEntity;
import app.mimeza.MimeZaHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Passed to MimeZaHelper.toAttachmentDto. invokeSuspend stores the result and calls that method
 * again with null, 0, false and itself.
 */
public final class SyncStepContinuation extends ContinuationImpl {
    public boolean done;
    public long endTime;
    public Object input;
    public Object key;
    public int label;
    public ObjectRef state;
    public AttachmentEntity repo;
    public long startTime;
    public Object result;
    public int index;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspend function it is being resumed
        this.label |= 0x80000000;
        return MimeZaHelper.toAttachmentDto(null, 0, false, this);
    }

    public SyncStepContinuation(Continuation continuation) {
        super(continuation);
    }
}
