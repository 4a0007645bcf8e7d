/*
 * Starts a coroutine in the given scope through the kotlinx launch builder with the default start
 * mode, choosing which context it gets from the flags and the passed context.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** CoroutineScope.launch with defaults: flag bit 1 drops the context. */
public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int flags) {
        // For example, flags 3 drops a given context because 3 & 1 is 1, while flags 2 keeps it; a
        // null context is also replaced.
        if ((flags & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // The returned Job lets the caller cancel or join the coroutine.
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
