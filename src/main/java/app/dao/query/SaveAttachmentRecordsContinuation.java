package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended saveAttachmentRecords call between resumptions: the label, the
 * result and the saved argument.
 */
public final class SaveAttachmentRecordsContinuation extends ContinuationImpl {
    public Object firstArg;
    public final WorkRepository repository;
    public int label;
    public Object result;

    public SaveAttachmentRecordsContinuation(WorkRepository workRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = workRepository;
    }

    @Override // coroutinesjvm.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumption, so the re-entered
        // method reuses it.
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the argument because the resumed call continues from the state saved
        // in this object.
        return this.repository.saveAttachmentRecords(null, this);
    }
}
