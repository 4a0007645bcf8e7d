/*
 * Consumes every touch on the view by always returning true, so the view's own touch handling,
 * including its click detection, never runs. Kinds 0 and 1 do nothing else, while kind 2, 3 and
 * any other value call performClick when the action is 1 (MotionEvent.ACTION_UP), firing one click
 * per finished touch.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class PerformClickTouchListener implements View.OnTouchListener {
    public final int kind;

    public PerformClickTouchListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                if (motionEvent.getAction() == 1) {
                    view.performClick();
                    return true;
                }
                return true;
            case 3:
                if (motionEvent.getAction() == 1) {
                    view.performClick();
                    return true;
                }
                return true;
            default:
                if (motionEvent.getAction() == 1) {
                    view.performClick();
                    return true;
                }
                return true;
        }
    }
}
