package app.remote

import app.sync.SessionManager

suspend fun buyProducts(): ApiResult {
    if (!SessionManager.userModel.isLoggedIn()) return ApiClient.apiService.buyProducts()
    val l = ApiClient.apiService.buyProductsV1()
    return if (l.isSuccess()) l else ApiClient.apiService.buyProducts()
}
