package app.notes;

import android.view.View;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.ClearTextEndIconDelegate;

/**
 * Material's text-field end-icon focus listeners that R8 had merged into FocusChangeHandler as
 * kind 1 (ClearTextEndIconDelegate) and the default kind (DropdownMenuEndIconDelegate), moved here
 * unchanged (no app code builds them): both classes and their members are package-private in
 * com.google.android.material.textfield. This file stays out of the build.
 */
final class FocusChangeHandlerInternals {
    static final class FocusChangeHandler implements View.OnFocusChangeListener {
        public final int kind;
        public final Object target;

        public final void onFocusChange(View view, boolean hasFocus) {
            Object obj = this.target;
            switch (this.kind) {
            case 1:
                ClearTextEndIconDelegate expandableView = (ClearTextEndIconDelegate) obj;
                // Re-applies the current expanded state; hasFocus is ignored.
                expandableView.animateIcon(expandableView.shouldBeVisible());
                return;
            default:
                DropdownMenuEndIconDelegate dropdownMenuView = (DropdownMenuEndIconDelegate) obj;
                dropdownMenuView.editTextHasFocus = hasFocus;
                dropdownMenuView.refreshIconState();
                // Losing focus hides the menu and also clears the menuVisible flag.
                if (!hasFocus) {
                    dropdownMenuView.setEndIconChecked(false);
                    dropdownMenuView.dropdownPopupDirty = false;
                    return;
                }
                return;
            }
        }
    }
}
