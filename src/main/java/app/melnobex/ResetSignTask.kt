/*
 * Saves a changed shift-cycle record through its project and reports the outcome under code 3. The
 * calendar handler sets isUpdating to true and writes the new end date into the record before
 * launching this. run clears the flag on every path. A null record clears it without posting
 * anything; otherwise a success or error string from resources is posted.
 */
package app.melnobex

import app.sync.ProjectContext
import app.project.postFailure
import app.project.postSuccess
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class ResetSignTask(private val state: AddMelnoBexVo, private val viewModel: CalendarViewModel) {
    suspend fun run() {
        val loading = viewModel.isUpdating
        val entity = state.melnoBex

        if (entity == null) {
            loading.set(false)
            return
        }

        val project = app.ads.BaseViewModel.resolveProject(viewModel.projectId)
        val success = project.updateMelnoBex(entity)

        // Every path clears isUpdating, so a later pick on the page is applied too.
        if (success) {
            loading.set(false)
            val message = AppContext.context!!.getString(R.string.shift_modify_sign_sync_success)
            viewModel.postSuccess(3, message)
        } else {
            val error = AppContext.context!!.getString(R.string.shift_modify_sign_sync_error)
            viewModel.postFailure(3, error)
            loading.set(false)
        }
    }
}
