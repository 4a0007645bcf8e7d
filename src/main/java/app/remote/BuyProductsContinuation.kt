package app.remote

import app.commerce.ProductListResponse
import app.sync.SessionManager
import kotlin.coroutines.Continuation

suspend fun buyProducts(): ApiResult<ProductListResponse> {
    if (!SessionManager.userModel.isLoggedIn()) return ApiClient.apiService.buyProducts()
    val l = ApiClient.apiService.buyProductsV1()
    return if (l.isSuccess) l else ApiClient.apiService.buyProducts()
}

/** The product list (buyProducts) for ApiClient.callWithRetry; the arguments carry nothing. */
class BuyProductsContinuation(arity: Int, completion: Continuation<*>?) : suspend () -> ApiResult<ProductListResponse> {
    override suspend fun invoke(): ApiResult<ProductListResponse> = buyProducts()
}

/** The product list (buyProducts) for ApiClient.callWithRetry; the argument carries nothing. */
class ProductListRequest(arity: Int) : suspend () -> ApiResult<ProductListResponse> {
    override suspend fun invoke(): ApiResult<ProductListResponse> = buyProducts()
}
