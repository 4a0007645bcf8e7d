/*
 * Resumption state for AttachmentViewModel.loadHolidays, keeping the last result and a label that
 * records where that function continues.
 */
package app.notes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotesSuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    public final AttachmentViewModel this$0;

    public NotesSuspendContinuation2(AttachmentViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, and loadHolidays is called again with null, 0 and this
        // continuation.
        label |= 0x80000000;
        return AttachmentViewModel.loadHolidays(this$0, null, 0L, this);
    }
}
