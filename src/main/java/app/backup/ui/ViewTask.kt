package app.backup.ui

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The feedback message view's click, run as a task: ContactAction of the same kind. */
class ViewTask(private val kind: Int, private val view: View) : suspend (CoroutineScope) -> Unit {
    constructor(kind: Int, view: View, completion: Continuation<*>?) : this(kind, view)

    override suspend fun invoke(scope: CoroutineScope) {
        ContactAction(kind, view).invoke()
    }
}
