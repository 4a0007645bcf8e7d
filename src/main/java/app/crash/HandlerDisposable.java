/*
 * Wraps a Runnable posted to a HandlerContext's handler, so that dispose() takes that Runnable
 * back out of the handler's queue and it no longer runs if it has not started.
 */
package app.crash;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext owner;
    public final Runnable task;

    public HandlerDisposable(HandlerContext owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
