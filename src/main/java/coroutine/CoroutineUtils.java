package coroutine;

import kotlin.jvm.functions.Function2;

/** Runs a block on the app scope at once (util.AppUtils.launchWithDelay). */
public final class CoroutineUtils {
    public static void launchWithDelay(Function2 block, int flags) {
        util.AppUtils.launchWithDelay((kotlin.jvm.functions.Function2) block, flags);
    }
}
