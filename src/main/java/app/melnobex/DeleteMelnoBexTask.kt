package app.melnobex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.alarm.entity.MelnoBexEntity
import app.sync.ProjectContext
import app.project.postFailure
import app.project.postSuccess
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class DeleteMelnoBexTask(private val entity: MelnoBexEntity?, private val viewModel: CalendarViewModel, private val soft: Boolean) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(entity: MelnoBexEntity?, viewModel: CalendarViewModel, soft: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(entity, viewModel, soft)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // A null entity counts as failure without calling deleteMelnoBex. Both outcomes post under
        // code 2.
        val success = entity != null && app.ads.BaseViewModel.resolveProject(viewModel.projectId).deleteMelnoBex(entity, soft)

        if (success) {
            val message = AppContext.context!!.getString(R.string.shift_modify_sign_success)
            viewModel.postSuccess(2, message)
        } else {
            val error = AppContext.context!!.getString(R.string.shift_modify_sign_failure)
            viewModel.postFailure(2, error)
        }
    }
}
