package app.mimeza

import app.actions.KeyedAction
import app.keyed.KeyedRunner
import app.locks.LockListener
import app.locks.LockNode
import app.locks.LockState
import app.tasks.ClickAction
import app.tasks.ProjectScrollHolder
import app.tasks.Task

/**
 * Copies of library internals that R8 had merged into MimeZaHelper: the atomic helper of
 * androidx.concurrent's AbstractResolvableFuture, OkHttp's task logger and a task-queue call. They
 * reach package-private or internal library members, so this file stays out of the build.
 */
abstract class MimeZaHelperInternals {

  abstract fun canAcquire(currentNode: LockState, context: LockListener): Boolean

  abstract fun linkNodes(pred: LockNode, succ: LockNode)

  abstract fun casNode(t: LockState, c: LockNode, e: LockNode): Boolean

  abstract fun compareAndSetValue(t: LockState, cmp: Any, `val`: Any): Boolean

  abstract fun setOwnerThread(node: LockNode, thread: Thread)

  companion object {

    @JvmStatic
    suspend fun awaitResult(r: KeyedRunner, s: String) {
      r.execute(s, KeyedAction(6))
    }

    @JvmStatic
    fun logMessage(m: Task, a: ClickAction, name: String) {
      ProjectScrollHolder.logger.fine(a.name + " " + String.format("%-22s", name) + ": " + m.name)
    }
  }
}
