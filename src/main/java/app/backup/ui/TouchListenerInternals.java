package app.backup.ui;

import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

/**
 * A Material copy that R8 had merged into TouchListener, moved here byte for byte (no app code
 * builds the menu kind, any kind other than 0 or 1): DropdownMenuEndIconDelegate's touch listener,
 * which reaches the package-private delegate's members. This file stays out of the build.
 */
final class TouchListenerInternals {
    final Object target;

    TouchListenerInternals(Object target) {
        this.target = target;
    }

    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (0) {
            default:
                return TouchListener.onMenuTouch((DropdownMenuEndIconDelegate) this.target, view,
                        motionEvent);
        }
    }

    private static boolean onMenuTouch(final DropdownMenuEndIconDelegate menu,
                                       final View view, final MotionEvent event) {
        // Action 1 is ACTION_UP, so a tap counts when the finger lifts.
        if (event.getAction() == 1) {
            // the quick-tap flag survives only when this tap follows the last one within 300 ms
            final long elapsed = System.currentTimeMillis() - menu.dropdownPopupActivatedAt;
            // A negative gap means the clock went back, and it is treated like a slow tap.
            if (elapsed < 0L || elapsed > 300L) {
                menu.dropdownPopupDirty = false;
            }
            menu.showHideDropdown();
            // Set after onTap, so onTap sees true only if the previous tap ended within 300 ms.
            // For example, taps 200 ms apart keep the flag, while 400 ms clears it first.
            menu.dropdownPopupDirty = true;
            menu.dropdownPopupActivatedAt = System.currentTimeMillis();
        }
        return false;
    }

}
