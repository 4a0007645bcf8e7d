/*
 * Runs one click action chosen by its code on the target object it was given. Code 6 clears a text
 * field, code 7 opens or closes a dropdown menu, code 8 shows or hides a password, and code 10
 * asks a date picker for its date selector. The view argument is not used, and any code other than
 * these four does nothing. Each case casts the target to the type its code expects, so a code
 * paired with the wrong kind of target throws a ClassCastException.
 */
package app.recommend;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Material's internals that R8 had merged into ViewClickListener, moved here byte for byte so that the
 * app's own kinds compile (no app code builds kinds 6, 7, 8 and 10): the end-icon delegates of
 * TextInputLayout (ClearText, DropdownMenu, PasswordToggle: package-private) and MaterialDatePicker's
 * private getDateSelector. Stays out of the build.
 */
final class ViewClickListenerInternals {
    static void onClick(int action, Object target, View view) {
        switch(action) {
            // This empties the field's text where it is, then updates the icon. A delegate whose
            // edit text is still null is left as it is.
            case 6: {
                EditText editText = ((com.google.android.material.textfield.ClearTextEndIconDelegate)target).editText;
                if(editText != null) {
                    Editable editable = editText.getText();
                    if(editable != null) {
                        editable.clear();
                    }
                    ((com.google.android.material.textfield.ClearTextEndIconDelegate)target).refreshIconState();
                }
                return;
            }
            case 7: {
                ((com.google.android.material.textfield.DropdownMenuEndIconDelegate)target).showHideDropdown();
                return;
            }
            case 8: {
                TextView field = ((com.google.android.material.textfield.PasswordToggleEndIconDelegate)target).editText;
                if(field != null) {
                    // The cursor position is saved before the transformation method is changed, so
                    // it can be put back afterwards. A negative value means there is no selection,
                    // and then nothing is restored.
                    int selStart = field.getSelectionEnd();
                    TextView tv = ((com.google.android.material.textfield.PasswordToggleEndIconDelegate)target).editText;
                    // A field that shows the password mask loses the mask, and any other field
                    // gets it back. Each tap therefore switches between hidden and visible text.
                    if(tv != null && (tv.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        ((com.google.android.material.textfield.PasswordToggleEndIconDelegate)target).editText.setTransformationMethod(null);
                    }
                    else {
                        ((com.google.android.material.textfield.PasswordToggleEndIconDelegate)target).editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if(selStart >= 0) {
                        ((com.google.android.material.textfield.PasswordToggleEndIconDelegate)target).editText.setSelection(selStart);
                    }
                    ((com.google.android.material.textfield.PasswordToggleEndIconDelegate)target).refreshIconState();
                }
                return;
            }
            case 10: {
                ((com.google.android.material.datepicker.MaterialDatePicker)target).getDateSelector();
                throw null;
            }
        }
    }
}
