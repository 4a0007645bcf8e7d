package app.backup.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The debug screen's version information load, launched from Java. */
class VersionInfoLoader(private val fragment: DebugFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.loadVersionInfo()
}
