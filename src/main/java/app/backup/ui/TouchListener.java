/*
 * Touch listener whose target and behaviour depend on kind. Kind 0 manages whether a parent
 * ViewGroup may intercept gestures on a zoomable image, and kind 1 marks a MonthNotesFragment as
 * initialized. Any other kind returns false.
 */
package app.backup.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.notes.MonthNotesFragment;

public final class TouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public TouchListener(int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return TouchListener.onImageTouch((ViewGroup) this.target, view, motionEvent);
            case 1:
                return TouchListener.onNotesTouch((MonthNotesFragment) this.target, view,
                        motionEvent);
        }
        // The menu kind (a text field's dropdown end icon) is in TouchListenerInternals.
        return false;
    }

    private static boolean onNotesTouch(final MonthNotesFragment fragment,
                                        final View view, final MotionEvent motionEvent) {
        // Only the flag is set; returning false lets the view go on handling the touch as usual.
        fragment.initialized = true;
        return false;
    }

    // Keeps the parent from intercepting while the image is zoomed or pinched.
    private static boolean onImageTouch(final ViewGroup parent, final View view,
                                        final MotionEvent event) {
        // Returning true consumes the event, so the image view's own touch handling does not run
        // for it.
        boolean b = true;
        // This branch is skipped for a single finger on an image that cannot scroll both left and
        // right, for example when it is unzoomed or at an edge; in that case true is returned.
        if (event.getPointerCount() >= 2 || ((View) view).canScrollHorizontally(1) &&
                ((View) view).canScrollHorizontally(-1)) {
            // Actions 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE. Down and
            // move ask the parent not to intercept and return false so the image view handles
            // them. Up lets the parent intercept again and returns true. Any other action returns
            // true and leaves the parent's setting unchanged.
            final int action = event.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action != 2) {
                        return b;
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(false);
                    return b;
                }
            }
            parent.requestDisallowInterceptTouchEvent(true);
            b = false;
        }
        return b;
    }
}
