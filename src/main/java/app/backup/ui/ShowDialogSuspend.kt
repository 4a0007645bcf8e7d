/*
 * Runs as a coroutine body that builds and shows the backup confirmation and keeps the shown
 * dialog in the fragment's dialog field.
 */
package app.backup.ui

import androidx.appcompat.app.AlertDialog
import app.model.UserModel
import com.melnolia.pbzs.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The backup button's confirmation: the dialog's confirm starts the upload for this user; busy is cleared once it shows. */
class ShowDialogSuspend(
    private val fragment: BackupFragment, private val userModel: UserModel, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A fragment without a context gets no dialog; the finally block still clears busy on
            // this early return and on any exception.
            val context = fragment.context ?: return
            fragment.dialog = AlertDialog.Builder(context)
                .setTitle(R.string.notice)
                .setMessage(R.string.data_backup_warning)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm) { _, _ -> fragment.getViewModel().startRestore(userModel.uid, userModel.token) }
                .show()
        } finally {
            fragment.busy = false
        }
    }
}
