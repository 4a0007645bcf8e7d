/*
 * LiveData that marks each new value as pending and wraps every observer in a ChangeUiObserver
 * built with this event. It logs a warning when an observer registers while another is active, but
 * still registers it.
 */
package app.ui.base;

import app.dialog.ChangeUiObserver;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (this.hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new ChangeUiObserver(this, 2, observer));
    }

    @Override
    public final void setValue(Object value) {
        // Set before super.setValue, so the flag is already true while the value is dispatched to
        // the wrapped observers.
        this.pending.set(true);
        super.setValue(value);
    }
}
