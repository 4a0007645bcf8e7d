/*
 * Creates an order for the given product, type and coupon through a retried API call.
 */
package app.pay.order

import app.remote.ApiClient
import app.remote.CreateOrderRequest

/**
 * 创建订单，返回接口结果
 */
class CreateOrderCoroutine(private val productId: Long, private val type: Int, private val couponId: Long) {

    suspend fun run() = ApiClient.callWithRetry(CreateOrderRequest(productId, type, couponId))
}
