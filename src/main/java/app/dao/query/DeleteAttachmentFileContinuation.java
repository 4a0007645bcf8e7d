/*
 * Holds suspension state for WorkRepository.deleteAttachmentFile. On resume it stores the value it
 * was resumed with, sets the sign bit of flags, and calls deleteAttachmentFile again with a null
 * argument and itself, re-entering with the state kept in these fields.
 */
package app.dao.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAttachmentFileContinuation extends ContinuationImpl {
    public Object arg;
    public int flags;
    public final WorkRepository repository;
    public Object result;

    public DeleteAttachmentFileContinuation(WorkRepository workRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = workRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.deleteAttachmentFile(null, this);
    }
}
