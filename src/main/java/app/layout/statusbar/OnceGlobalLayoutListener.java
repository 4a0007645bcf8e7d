/*
 * Runs a callback with the target view on the next global layout pass and then unregisters itself,
 * so each registration fires at most once.
 */
package app.layout.statusbar;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnceGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function1 callback;
    public final View targetView;

    public OnceGlobalLayoutListener(Function1 function1, View view) {
        this.callback = function1;
        this.targetView = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.targetView;
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(view);
        }
        // Removal happens after the callback, so the listener detaches even when the callback is
        // null.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
