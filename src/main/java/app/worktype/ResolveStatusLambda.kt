/*
 * Saves a work type and reports the outcome. With no existing entity it inserts second and posts
 * status 1; otherwise it replaces with second and posts status 3, passing whether the save
 * succeeded. ResolveStatusLambda wraps this as a coroutine block.
 */
package app.worktype

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.ads.BaseViewModel
import app.ads.NotifyViewModel
import app.alarm.entity.WorkTypeEntity

suspend fun resolveStatusLambda(first: WorkTypeEntity?, host: AddWorkTypeViewModel, second: WorkTypeEntity) {
    var success = false
    val newWorkTypeId: Int
    // first only chooses between insert and replace; the saved data always comes from second.
    if (first == null) {
        newWorkTypeId = 1
        val viewModel = BaseViewModel.resolveProject(null)
        val createdId = viewModel.insertAlarm(second)
        if (createdId) {
            success = true
        }
    } else {
        newWorkTypeId = 3
        val viewModel = BaseViewModel.resolveProject(null)
        val updated = viewModel.replaceAlarm(second)
        if (updated) {
            success = true
        }
    }
    NotifyViewModel.postStatus(host, newWorkTypeId, success)
}

/** The coroutine block of resolveStatusLambda, in the form the Java callers construct (with the trailing continuation). */
class ResolveStatusLambda(private val first: WorkTypeEntity?, private val host: AddWorkTypeViewModel, private val second: WorkTypeEntity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resolveStatusLambda(first, host, second)
}
