/*
 * Handles the text returned for an existing note: non-empty text saves it, while null or empty
 * text deletes the note. Either way the waiting continuation is resumed with a NotifyMessage, so
 * this callback should run at most once per continuation.
 */
package app.notes;

import app.alarm.entity.NoteEntity;
import app.vo.CalendarVo;
import app.vo.NoteVo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import app.ads.NotifyMessage;

public final class SaveNoteCallback implements Function1 {
    public final DailyNotesFragment this$0;
    public final NoteVo $vo2;
    public final int this$1;
    public final Continuation $callback;
    public final CalendarVo $vo;

    public SaveNoteCallback(DailyNotesFragment dailyNotesFragment, NoteVo noteVo, int i, Continuation safeContinuation, CalendarVo calendarVo) {
        this.this$0 = dailyNotesFragment;
        this.$vo2 = noteVo;
        this.this$1 = i;
        this.$callback = safeContinuation;
        this.$vo = calendarVo;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Continuation safeContinuation = this.$callback;
        DailyNotesFragment dailyNotesFragment = this.this$0;
        int i = this.this$1;
        NoteVo noteVo = this.$vo2;
        if (str != null && str.length() != 0) {
            NoteListViewModel viewModel = dailyNotesFragment.getViewModel();
            // noteVo must be non-null here, since its entity is read directly.
            NoteEntity entity = noteVo.noteEntity;
            Integer valueOf = Integer.valueOf(i);
            CalendarVo calendarVo = this.$vo;
            viewModel.launchIO(new NoteSaveCoroutine(entity, calendarVo, str, viewModel, valueOf));
            // The continuation resumes right after the save is launched, without waiting for the
            // IO work to finish.
            safeContinuation.resumeWith(new NotifyMessage(3, 56, str));
        } else {
            NoteListViewModel viewModel2 = dailyNotesFragment.getViewModel();
            Integer valueOf2 = Integer.valueOf(i);
            viewModel2.launchIO(new DeleteNoteContinuation(noteVo, viewModel2, valueOf2));
            safeContinuation.resumeWith(new NotifyMessage(2, 60, null));
        }
        return Unit.INSTANCE;
    }
}
