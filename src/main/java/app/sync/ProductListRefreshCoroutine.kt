/*
 * Reloads the saved product list and posts it only when changed.
 */
package app.sync

suspend fun refreshProductList(){
    val list = SessionManager.loadList()
    val userLiveData =UpdateAndLoginHelper.userLiveData
    if (list != userLiveData.value) {
        userLiveData.postValue(list)
    }
}
