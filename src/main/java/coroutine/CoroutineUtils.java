package coroutine;

import kotlin.jvm.functions.Function2;

/** Runs a block on the app scope after a delay (see app.util.AppUtils.launchWithDelay). */
public final class CoroutineUtils {
    public static void launchWithDelay(Function2 block, int flags) {
        app.util.AppUtils.launchWithDelay((kotlin.jvm.functions.Function2) block, flags);
    }
}
