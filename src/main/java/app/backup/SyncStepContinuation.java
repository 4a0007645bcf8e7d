package app.backup;

import app.alarm.entity.AttachmentEntity;
import app.mimeza.MimeZaHelper;

/**
 * Passed to MimeZaHelper.toAttachmentDto. invokeSuspend stores the result and calls that method
 * again with null, 0, false and itself.
 */
public final class SyncStepContinuation extends z5.c_2 {
    public boolean done;
    public long endTime;
    public Object input;
    public Object key;
    public int label;
    public I5.s_2 state;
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

    public SyncStepContinuation(x5.c_2 continuation) {
        super(continuation);
    }
}
