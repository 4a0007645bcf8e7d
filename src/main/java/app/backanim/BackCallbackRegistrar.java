/*
 * Keeps at most one OnBackInvokedCallback registered at a time, on the dispatcher found from a
 * view. register creates a kind-0 BackCallback for the target only when none is held and the view
 * has a dispatcher. It uses overlay priority when isOverlay is set and default priority otherwise.
 * unregister removes the held callback and clears the field so a later register can add a new one.
 */
package app.backanim;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

// 注册回调
public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackTarget target) {
        Objects.requireNonNull(target);
        return new BackCallback(0, target);
    }

    public void register(BackTarget target, View view, boolean isOverlay) {
        if (callback == null) {
            OnBackInvokedDispatcher dispatcher =
                    view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                int priority;
                if (isOverlay) {
                    priority = OnBackInvokedDispatcher.PRIORITY_OVERLAY;
                } else {
                    priority = OnBackInvokedDispatcher.PRIORITY_DEFAULT;
                }
                callback = createCallback(target);
                dispatcher.registerOnBackInvokedCallback(priority, callback);
            }
        }
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher dispatcher =
                view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }
}
