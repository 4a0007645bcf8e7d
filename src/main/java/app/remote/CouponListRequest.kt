package app.remote

// 我的优惠券列表
suspend fun myCoupon() = ApiClient.apiService.myCoupon()
