/*
 * Continuation object for NoteListViewModel.loadCurrentNotes, holding the int and Date locals and
 * the label that must survive a suspension.
 */
package app.notes;

import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNotesContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Date L$0;
    public Date L$1;
    public Object result;
    public int label;
    public final NoteListViewModel this$0;

    public LoadNotesContinuation(NoteListViewModel noteListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = noteListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the value it resumes with, sets the sign bit of label and calls loadCurrentNotes
        // again with this object, passing 0 for both int arguments.
        this.label |= Integer.MIN_VALUE;
        return NoteListViewModel.loadCurrentNotes(this.this$0, 0, 0, this);
    }
}
