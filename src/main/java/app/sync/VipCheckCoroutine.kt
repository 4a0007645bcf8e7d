/*
 * Posts a "novip" activity entry and, only on success, stores the account uid in
 * DeviceStorage.cachedFreeSpace.
 */
package app.sync

import app.model.UserModel
import app.share.AppHelper
import app.remote.ApiClient

class VipCheckCoroutine(
    private val account: UserModel,
) {
    suspend operator fun invoke() {
        val response = ApiClient.postActivityEntry("novip", null)
        if (response.isSuccess) {
            DeviceStorage.cachedFreeSpace = account.uid
        }
    }
}
