package app.dialog

/**
 * The callback gets (null, null) before the dialog closes. Nothing is called when no callback is
 * set.
 */
internal suspend fun TaskListDialog.dismissContinuation() {
    callback?.invoke(null, null)
    dismiss()
}
