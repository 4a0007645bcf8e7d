/*
 * Deletes an alarm from the project it belongs to and hands the deletion result to the view model.
 * The class wraps the same work as a coroutine block that takes a scope.
 */
package app.alarm2

import app.alarm.entity.AlarmClockEntity
import app.sync.SessionManager

suspend fun checkAlarmState(
    entity: AlarmClockEntity,
    viewModel: AlarmViewModel,
) {
    val projectId = entity.getProjectId()
    val project = SessionManager.findProjectById(projectId)
    // When no project matches the entity's project id, nothing is deleted and no state is posted.
    if (project != null) {
        val deleteResult = project.deleteAlarmById(entity.getId())
        viewModel.postState(2, deleteResult)
    }
}

/** [checkAlarmState] as the coroutine block that the view model launches. */
class CheckStateSuspendLambda(
    private val entity: AlarmClockEntity,
    private val viewModel: AlarmViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = checkAlarmState(entity, viewModel)
}
