/*
 * Polls an order's status until it is paid, then refreshes the signed-in user and posts the
 * outcome to PayViewModel. Each pass queries the order, and a paid order triggers a user fetch.
 * Any pass that does not finish increments one shared counter and then sleeps one second on the
 * calling thread. When the counter passes its limit, the loop posts the stored user with the
 * order, or posts the order id to orderFailed. Logged-out users and empty order ids skip polling.
 */
package app.pay.order

import android.os.SystemClock
import timber.log.Timber
import app.remote.ApiClient
import app.remote.OrderQueryRequest
import app.remote.UserInfoFlaggedContinuation
import app.sync.SessionManager

/**
 * 轮询订单状态，支付成功后刷新用户信息
 */
class OrderPollCoroutine(private val orderId: String, private val viewModel: PayViewModel) {

    suspend fun run() {
        Timber.d("---queryOrder   $orderId ")
        val user = SessionManager.getUserModel()
        if (user.isLoggedIn && orderId.isNotEmpty()) {
            var loop = true
            // The counter goes up only after a pass that did not finish and stops the loop once it
            // exceeds 10. That allows at most 11 order queries: a failure at count 10 makes it 11.
            // The second query argument is true only while count is below 5, so it is true for the
            // first five queries.
            val maxCount = 10
            var count = 0
            while (true) {
                Timber.d("---queryOrder $count  $orderId ")

                // 先查询订单状态
                val orderResponse = ApiClient.callWithRetry(OrderQueryRequest(orderId, count < maxCount / 2))
                val order = orderResponse.data?.order
                // Status 200 ends polling once the user refresh returns data. Otherwise count
                // increases and the query repeats until the limit, then the stored user is posted.
                if (order != null && order.status == 200) {
                    // 后更新用户信息
                    val res = ApiClient.callWithRetry(UserInfoFlaggedContinuation(user.token!!, false))
                    // A paid order whose user refresh returns no data counts as a failed pass. On
                    // timeout, the pre-poll user is posted instead of a refreshed one.
                    val updateUser = res.data
                    if (updateUser != null) {
                        loop = false
                        SessionManager.updateUser(updateUser)
                        val orderInfo = orderResponse.data?.order
                        viewModel.orderResult.postValue(Pair(updateUser, orderInfo))
                    } else {
                        count++
                        if (count > maxCount) {
                            loop = false
                            viewModel.orderResult.postValue(Pair(user, order))
                        }
                    }

                } else { // 失败次数过多，通知校验失败
                    count++
                    if (count > maxCount) {
                        loop = false
                        viewModel.orderFailed.postValue(orderId)
                    }
                }
                if (loop) {
                    // This is a blocking sleep on the coroutine's thread, not a suspending delay.
                    // It is skipped once the loop has decided to stop.
                    SystemClock.sleep(1000L)
                }
                if (!loop) break
            }
        } else {
            // No query is made. The current user is posted with a null order, so orderResult
            // observers still fire.
            viewModel.orderResult.postValue(Pair(SessionManager.getUserModel(), null))
        }
    }
}
