/*
 * Keeps the state of a suspended WorkRepository.insertNote call so it can resume: the owning
 * repository, a saved argument, a state label and the last result.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsertNoteContinuation extends ContinuationImpl {
    public Object firstArg;
    public final WorkRepository repository;
    public int label;
    public Object result;

    public InsertNoteContinuation(WorkRepository workRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = workRepository;
    }

    @Override // coroutinesjvm.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resume, then insertNote is re-entered with a null
        // argument and this object, which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.insertNote(null, this);
    }
}
