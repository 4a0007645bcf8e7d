/*
 * Tracks whether saved state may be restored for a SavedStateRegistryOwner, holding state
 * providers, a restored bundle and flags. attach must run while the owner's lifecycle is still
 * INITIALIZED, and only once. It invokes the supplied callback, then registers a RestoreObserver
 * that flips allowRestore on start and stop.
 */
package restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.LinkedHashMap;

import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.functions.Function0;
import app.alarm.support.AlarmNotifier;

public final class StateRestorer {
    public boolean allowRestore;
    public boolean attached;
    public final Function0 attachCallback;
    public final SavedStateRegistryOwner owner;
    public final LinkedHashMap providers;
    public Bundle restoredState;
    public boolean restored;
    public final AlarmNotifier pendingBuffer;

    public StateRestorer(SavedStateRegistryOwner savedStateOwner, Function0 runnable) {
        pendingBuffer = new AlarmNotifier(29);
        providers = new LinkedHashMap();
        allowRestore = true;
        owner = savedStateOwner;
        attachCallback = runnable;
    }

    public final void attach() {
        Lifecycle.State currentState = this.owner.getLifecycle().getCurrentState();
        if (currentState != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // A second attach throws even in the INITIALIZED state. attached is set only after the
        // callback and observer registration complete, so if the callback throws, attached stays
        // false.
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.attachCallback.invoke();
        this.owner.getLifecycle().addObserver(new RestoreObserver(this));
        this.attached = true;
    }
}
