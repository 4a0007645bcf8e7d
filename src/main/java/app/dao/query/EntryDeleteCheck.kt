/*
 * Switches which project carries the mainProject flag. Rows are read through projectDao and
 * written back through repository.updateProject. The result is true only when every required
 * update reports changed rows, or when there is nothing to change.
 */
package app.dao.query

internal class EntryDeleteCheck(
    private val repository: WorkRepository,
    private val timeMillis: Long
) {
    // 0 clears the current main project; any other value makes that project the main one.
    suspend fun execute(): Boolean {
        val dao = repository.projectDao
        if (timeMillis == 0L) {
            val cachedEntity = dao.loadAllShiftDetails() ?: return true
            // A current main project with id 0 is treated as already cleared.
            if (cachedEntity.id == timeMillis) return true
            cachedEntity.mainProject = false
            return repository.updateProject(cachedEntity) != 0
        } else {
            val selectedEntity = dao.loadShiftDetailCount(timeMillis) ?: return false
            val currentEntity = dao.loadAllShiftDetails()
            
            // Selecting the project that is already main changes nothing and returns false.
            if (currentEntity != null && timeMillis == currentEntity.id) return false
            
            if (currentEntity != null && currentEntity.id > 0) {
                currentEntity.mainProject = false
                // The old main project is unset first. If that update changes no rows, the method
                // stops before flagging the new project.
                if (repository.updateProject(currentEntity) == 0) return false
            }
            
            selectedEntity.mainProject = true
            return repository.updateProject(selectedEntity) > 0
        }
    }
}
