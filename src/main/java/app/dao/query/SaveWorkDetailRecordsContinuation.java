package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended saveWorkDetailRecords call between resumptions: the label, the
 * result and the saved argument.
 */
public final class SaveWorkDetailRecordsContinuation extends ContinuationImpl {
    public Object firstArg;
    public final WorkRepository repository;
    public int label;
    public Object result;

    public SaveWorkDetailRecordsContinuation(WorkRepository workRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = workRepository;
    }

    @Override // coroutinesjvm.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so the re-entered
        // saveWorkDetailRecords reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveWorkDetailRecords(null, this);
    }
}
