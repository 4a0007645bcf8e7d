/*
 * Handles the result of a note text input for a given note and day. Non-empty text starts an IO
 * task that saves the text as the note's content for that day. Null or empty text starts an IO
 * task that deletes the note instead. In both cases the continuation is resumed right after the
 * task is launched, without waiting for it. It is resumed with a NotifyMessage whose contents
 * depend on the branch. The return value is always Unit.
 */
package app.home;

import app.ads.NotifyMessage;
import app.alarm.entity.NoteEntity;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoteInputCallback implements Function1 {

    public final HomeFragment fragment;
    /**
     * Resumed once per invoke call, after the IO task has been launched.
     */
    public final Continuation continuation;
    public final NoteVo noteVo;
    public final CalendarVo workVo;

public NoteInputCallback(HomeFragment fragment, NoteVo noteVo, Continuation continuation, CalendarVo workVo) {

    this.fragment = fragment;
    this.noteVo = noteVo;
    this.continuation = continuation;
    this.workVo = workVo;
}

    @Override
    public final Object invoke(Object input) {
        String content = (String)input;
        Continuation continuation = this.continuation;
        HomeFragment fragment = this.fragment;
        NoteVo noteVo = this.noteVo;

        // An empty string and null are treated alike: both take the delete branch.
        if (content != null && content.length() != 0) {
            KProperty[] properties = HomeFragment.bindingProperties;
            HomeViewModel viewModel = fragment.getViewModel();
            NoteEntity noteEntity = noteVo.noteEntity;
            viewModel.getClass();
            CalendarVo vo = this.workVo;
            Intrinsics.checkNotNullParameter(vo, "vo");
            // The note's entity, the day and the new text go to NoteAddTask; only the day is
            // null-checked here.
            viewModel.launchIO(new NoteAddTask(noteEntity, vo, content, viewModel, null));
            continuation.resumeWith(new NotifyMessage(3, 56, content));
        } else {
            KProperty[] properties = HomeFragment.bindingProperties;
            HomeViewModel viewModel = fragment.getViewModel();
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(noteVo, "noteVo");
            // Deletion is keyed on the whole NoteVo, not the entity, and does not use the day.
            viewModel.launchIO(new DeleteNoteTask(noteVo, viewModel, null));
            continuation.resumeWith(new NotifyMessage(2, 60, null));
        }

        return Unit.INSTANCE;
    }
}
