/*
 * Passes the project to projectDao.updateShiftDetail and returns that call's result unchanged.
 */
package app.dao.query

import app.alarm.entity.ProjectEntity

internal class JobDeleteTask(
    private val repository: WorkRepository,
    private val project: ProjectEntity
) {
    suspend fun execute(): Any? =
        repository.projectDao.updateShiftDetail(project)
}
