package app.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.binding.ConstraintPanelBinding;

/**
 * Posted on the note editor once its text is set: kind 1 puts the cursor at the end of the text
 * (at most maxLength) and opens the keyboard on it.
 */
public final class BindingTask implements Runnable {
    public final int maxLength;
    public final int kind;
    public final Object target;

    public BindingTask(int maxLength, int kind, Object target) {
        this.maxLength = maxLength;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        EditText editText = (EditText) ((ConstraintPanelBinding) target).firstPanel;
        editText.setSelection(Math.min(editText.length(), maxLength));
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
