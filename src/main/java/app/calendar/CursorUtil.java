package app.calendar;

import app.binding.NoteBinding;
import app.home.MonthNoteClickHandler;
import app.vo.MonthNoteVo;

/** The home calendar's month-note row: the same row as the notes list (app.cursor.CursorUtil). */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static void bindMonthNote(NoteBinding binding, MonthNoteVo vo, MonthNoteClickHandler handler) {
        app.cursor.CursorUtil.bind(binding, vo, handler);
    }
}
