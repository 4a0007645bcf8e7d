/*
 * Runs the check for the add-cycle step 2 page on a view-model project. If sync is enabled and the
 * project's isHoliday returns true for the state's baseTime, it shows a success toast, turns sync
 * off on the state and grays the icon. Otherwise it loads the shift calendar and hands the result
 * to a ViewActionHandler.
 */
package app.melnobex

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.backup.ui.ViewActionHandler
import app.home.LiveDataObserver
import app.sync.ProjectContext
import app.share.Toasts
import com.melnolia.pbzs.R

class CheckSignTask(
    private val state: AddMelnoBexVo,
    private val fragment: AddMelnoBexStep2Fragment
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(state: AddMelnoBexVo, fragment: AddMelnoBexStep2Fragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(state, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        if (state.isSyncEnable) {
            val project = app.ads.RepositoryAccess.of(fragment.viewModel)
            val result = project.isHoliday(state.baseTime)

            if (result) {
                Toasts.showRes(R.string.user_check_sign_success)
                state.isSyncEnable = false
                fragment.addMelnoBexStep2Binding.e.setImageResource(R.drawable.ic_gray)
                // Returning here skips the calendar load below, so a successful check does not
                // also refresh the calendar.
                return
            }
        }

        val liveData = fragment.viewModel.loadShiftCalendar()
        // Tying the observer to the fragment's view lifecycle stops updates once that view is
        // destroyed.
        liveData.observe(fragment.viewLifecycleOwner, LiveDataObserver(ViewActionHandler(fragment, 18, state), 14))
    }
}
