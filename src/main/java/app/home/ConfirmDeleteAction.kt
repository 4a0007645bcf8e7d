/*
 * Runs when the user confirms deleting a work record. On the view model's scope and the IO
 * dispatcher, it looks the record up by id and converts it, then hands it to DeleteWorkTask or
 * posts a delete-failed error.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.ads.NotifyViewModel
import app.alarm.entity.WorkDetailEntity
import app.util4.toAlarmVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The confirm button of "delete this work": deletes the work record [workId] (see [DeleteWorkTask]). */
class ConfirmDeleteAction(private val fragment: HomeFragment, private val workId: Long) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.getViewModel()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val entity = app.util3.AppUtils.getQueries().workDetailDao.queryByLongAndGroup(workId) as WorkDetailEntity?
            val vo = entity?.toAlarmVo()
            if (vo != null) {
                DeleteWorkTask(vo, viewModel).run()
            } else {
                // A record that is not found ends here, as a failure of type 2.
                NotifyViewModel.postError(viewModel, 2, AppContext.context!!.getString(R.string.delete_failed))
            }
        }
    }
}
