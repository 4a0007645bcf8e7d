/*
 * Finds the stored work detail for a calendar day and work type and hands it to DeleteWorkTask.
 * When nothing is found, it posts the delete_failed text under code 2 to the HomeViewModel. invoke
 * ignores its scope and only calls run.
 */
package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.ads.NotifyViewModel
import app.alarm.entity.WorkDetailEntity
import app.util3.AppUtils
import app.util4.toAlarmVo
import app.vo.CalendarVo
import app.vo.WorkTypeVo
import com.melnolia.pbzs.AppContext
import com.melnolia.pbzs.R

class LoadWorkTask(
    private val workItem: CalendarVo,
    private val sourceSpec: WorkTypeVo,
    private val target: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use, with the trailing continuation of the decompiled coroutine. */
    constructor(workItem: CalendarVo, sourceSpec: WorkTypeVo, target: HomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(workItem, sourceSpec, target)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val queries = AppUtils.getQueries()
        // A null work type id is searched as 0.
        val found = queries.workDetailDao.queryByDateAndLong(workItem.date, sourceSpec.workTypeEntity.id ?: 0L) as WorkDetailEntity?
        val vo = found?.let { it.toAlarmVo() }
        if (vo != null) {
            // The deletion runs as its own launchIO job, so DeleteWorkTask posts its success or
            // error later, not this method. The cast relies on a suspend (CoroutineScope) -> Unit
            // being a two-argument function of scope and continuation on the JVM.
            target.launchIO(
                DeleteWorkTask(vo, target) as Function2<Any?, Any?, Any?>
            )
        } else {
            val context = AppContext.context!!
            NotifyViewModel.postError(
                target, 2, context.getString(R.string.delete_failed))
        }
    }
}
