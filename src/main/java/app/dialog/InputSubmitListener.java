/*
 * Handles the keyboard's Done action in a TaskDialog's text field, passing the trimmed text to the
 * dialog's listener and then closing the dialog. Any other action or empty text returns false, so
 * the field keeps its default handling.
 */
package app.dialog;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.ConstraintPanelBinding;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class InputSubmitListener implements TextView.OnEditorActionListener {

    public final ConstraintPanelBinding binding;

    public final TaskDialog dialog;

    public InputSubmitListener(ConstraintPanelBinding binding, TaskDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {

        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }

        Editable editable = ((EditText) binding.firstPanel).getText();
        // The emptiness check uses the untrimmed length, so text of only spaces passes and the
        // listener receives "".
        if (editable == null || editable.length() == 0) {
            return false;
        }

        Function1 listener = (Function1) dialog.listener;
        if (listener != null) {
            Editable text = ((EditText) binding.firstPanel).getText();
            listener.invoke(text != null ? StringsKt.trim(text.toString()).toString() : null);
        }
        // Dismisses after the listener runs, the reverse of the button path in DialogClickAction
        // case 0. Returning true consumes the action.
        dialog.dismiss();

        return true;
    }
}
