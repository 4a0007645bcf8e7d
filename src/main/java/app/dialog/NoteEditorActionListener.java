package app.dialog;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.ConstraintPanelBinding;

/** The keyboard's done action of the note editor saves the note, like the save button. */
public final class NoteEditorActionListener implements TextView.OnEditorActionListener {
    public final ConstraintPanelBinding binding;
    public final TaskDialog dialog;

    public NoteEditorActionListener(ConstraintPanelBinding binding, TaskDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != 6) {
            return false;
        }
        new DialogClickAction(dialog, 0, binding).invoke(view);
        return true;
    }
}
