/*
 * Starts a coroutine tied to the fragment's lifecycle scope, so it is cancelled when that
 * lifecycle is destroyed.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** launch in the fragment's lifecycle scope, with the defaults of the unset arguments. */
public final class FragmentTasks {
    /**
     * The mask argument is not read; a null context becomes EmptyCoroutineContext and the start
     * mode is always DEFAULT.
     */
    public static Job launch(Fragment fragment, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
