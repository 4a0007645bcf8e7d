/*
 * Starts coroutines with kotlinx BuildersKt.launch and the default start mode. The first form
 * takes an explicit scope and context. The second runs in the application's scope with no extra
 * context.
 */
package async;

import com.melnolia.pbzs.AppContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** launch with the defaults of the unset arguments (context, start). */
public final class Launcher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context becomes EmptyCoroutineContext, so the job runs with the scope's own
        // context only.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** In the application's scope. */
    public static Job launch(Function2 block, int mask) {
        // Goes through the first form with a null context.
        return launch(AppContext.application.appScope, null, block, mask);
    }
}
