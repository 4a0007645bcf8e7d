/*
 * Passes the whole list to projectDao.saveShiftDetails and returns its result.
 */
package app.dao.query

internal class ListFetchTask(
    private val repository: WorkRepository,
    private val list: List<Any>
) {
    suspend fun execute(): Any? =
        repository.projectDao.saveShiftDetails(list)
}
