/*
 * Focus listener that clears the target fragment's initialized flag when the watched view gains
 * focus, for kind 0 only. Losing focus, and every other kind, does nothing.
 */
package app.notes;

import android.view.View;


import kotlin.reflect.KProperty;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                if (hasFocus) {
                    ((MonthNotesFragment) obj).initialized = false;
                    return;
                } else {
                    KProperty[] kPropertyArr = MonthNotesFragment.$$delegatedProperties;
                    return;
                }
        }
    }
}
