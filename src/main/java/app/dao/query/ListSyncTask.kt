/*
 * Passes the item list to workDetailDao.deleteDetailsList and returns its result.
 */
package app.dao.query

internal class ListSyncTask(
    private val repository: WorkRepository,
    private val items: ArrayList<Any>
) {
    suspend fun execute(): Any? {
        return repository.workDetailDao.deleteDetailsList(items)
    }
}
