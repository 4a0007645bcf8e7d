package app.backup.ui

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The feedback list's loader as the liveData block FeedbackFragment builds: emits prefetchCoroutine's result. */
class PrefetchCoroutine(private val kind: Int, completion: Continuation<*>?) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(prefetchCoroutine())
    }
}

/** The feedback upload as the block SwitchAction kind 7 hands to AppUtils.toLiveData. */
class ImageUploadCoroutine(
    private val viewModel: FeedbackViewModel, private val message: String, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ImageUploadCoroutine(viewModel, message)
}
