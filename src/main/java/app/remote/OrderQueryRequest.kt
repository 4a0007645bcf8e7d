package app.remote

import app.commerce.SyncOrderRequest

/**
 * Both values go into SyncOrderRequest; forceRefresh is passed through unchanged.
 */
suspend fun queryOrder(orderNo: String, forceRefresh: Boolean) = ApiClient.apiService.queryOrder(SyncOrderRequest(
    orderNo = orderNo, forceRefresh = forceRefresh))
