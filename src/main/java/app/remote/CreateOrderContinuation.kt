/*
 * createOrder forwards product id, quantity and price unchanged to the API service, and
 * CreateOrderRequest holds three values that it forwards to createOrder in that order.
 */
package app.remote

import app.commerce.OrderResponse

suspend fun createOrder(productId: Long, quantity: Int, price: Long) = ApiClient.apiService.createOrder(productId, quantity, price)

/** Creates an order for ApiClient.callWithRetry. */
class CreateOrderRequest(private val productId: Long, private val payStyle: Int, private val couponId: Long) : suspend () -> ApiResult<OrderResponse> {
    override suspend fun invoke(): ApiResult<OrderResponse> = createOrder(productId, payStyle, couponId)
}
