/*
 * Watches a lifecycle and toggles the restorer's allowRestore flag. The flag is set on ON_START
 * and cleared on ON_STOP, and other events leave it unchanged. StateRestorer.attach registers one
 * instance on its owner's lifecycle.
 */
package restore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreObserver implements LifecycleEventObserver {
    public final StateRestorer restorer;

    public RestoreObserver(StateRestorer savedStateRegistry) {
        restorer = savedStateRegistry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event == Lifecycle.Event.ON_START) {
            restorer.allowRestore = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            restorer.allowRestore = false;
        }
    }
}
