package app.backup.ui

import androidx.lifecycle.LiveDataScope
import app.loader.loadResourceLiveData
import app.remote.ApiResult
import app.remote.Resource
import kotlin.coroutines.Continuation

/** The feedback list's loader as the liveData block FeedbackFragment builds: loading, then prefetchCoroutine's result (LoadStateObserver reads Resources). */
class PrefetchCoroutine(private val kind: Int, completion: Continuation<*>?) : suspend (LiveDataScope<Resource<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<Any?>>) {
        scope.loadResourceLiveData { prefetchCoroutine() as ApiResult<Any?> }
    }
}

/** The feedback upload as the liveData block SwitchAction kind 7 observes: loading, then the upload's result (LoadStateObserver reads Resources). */
class ImageUploadCoroutine(
    private val viewModel: FeedbackViewModel, private val message: String, completion: Continuation<*>?,
) : suspend (LiveDataScope<Resource<Any?>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<Any?>>) {
        scope.loadResourceLiveData { ImageUploadCoroutine(viewModel, message) as ApiResult<Any?> }
    }
}
