package app.crash;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final ProjectScrollHolder owner;
    public final T5.w0_2 task;

    public HandlerDisposable(ProjectScrollHolder owner, T5.w0_2 task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // Cancels the task if it is still queued; removing one that already ran has no effect.
        this.owner.handler.removeCallbacks(this.task);
    }
}
