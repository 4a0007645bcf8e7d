package app.remote

suspend fun createOrder(productId: Long, quantity: Int, price: Long) = ApiClient.apiService.createOrder(productId, quantity, price)
