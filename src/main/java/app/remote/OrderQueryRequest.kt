/*
 * Queries one order's state by order number, optionally forcing a refresh; OrderQueryRequest keeps
 * both arguments so each retry repeats the same query.
 */
package app.remote

import app.commerce.OrderResponse
import app.commerce.SyncOrderRequest

suspend fun queryOrder(orderNo: String, forceRefresh: Boolean) = ApiClient.apiService.queryOrder(SyncOrderRequest(
    orderNo, forceRefresh))

/** The order's state for ApiClient.callWithRetry. */
class OrderQueryRequest(private val orderNo: String, private val forceRefresh: Boolean) : suspend () -> ApiResult<OrderResponse> {
    override suspend fun invoke(): ApiResult<OrderResponse> = queryOrder(orderNo, forceRefresh)
}
