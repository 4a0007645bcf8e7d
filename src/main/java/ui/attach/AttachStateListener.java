package ui.attach;

import android.view.View;

import java.util.WeakHashMap;

import P.K_2;
import P.W_2;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Unregisters on the first attach, so the call below runs once per registration.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap viewMap = W_2.a;
        K_2.c(view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
