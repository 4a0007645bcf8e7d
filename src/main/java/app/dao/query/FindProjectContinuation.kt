/*
 * Forwards to projectDao.deleteShiftDetail and casts the result to Int for deleteProject's row
 * check.
 */
package app.dao.query

import app.alarm.entity.ProjectEntity

suspend fun WorkRepository.deleteShiftDetail(project: ProjectEntity): Int {
    return projectDao.deleteShiftDetail(project) as Int
}
