package app.items;

import app.notes.NoteItemCallback;
import app.vo.NoteVo;

/**
 * A ticked to-do row as ViewClickListener kind 5 handles it: the note it shows, who hears a tick,
 * and the ticked state it last showed.
 */
public final class BitmapUtils {
    public NoteVo noteVo;
    public NoteItemCallback listener;
    public boolean checked;

    public void onCheckChanged(boolean checked) {
        this.checked = checked;
    }
}
