package app.imageloading

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes [cont] once the observed lifecycle is started (LifecycleAwaiter.awaitStarted). */
internal class ResumeOnStateObserver(private val cont: CancellableContinuation<Unit>) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        cont.resume(Unit)
    }
}
