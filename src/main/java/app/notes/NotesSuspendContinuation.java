/*
 * Suspension state for AttachmentViewModel.applyAttachments. The int, long and object fields keep
 * that function's values across a suspension, and label records where it resumes.
 */
package app.notes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotesSuspendContinuation extends ContinuationImpl {
    public int I$0;
    public long J$0;
    public long J$1;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;

    public final AttachmentViewModel this$0;

    public NotesSuspendContinuation(AttachmentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resuming, and applyAttachments
        // is re-entered with placeholder arguments together with this continuation.
        label |= 0x80000000;
        return AttachmentViewModel.applyAttachments(this$0, 0, 0, 0L, 0L, null, this);
    }
}
