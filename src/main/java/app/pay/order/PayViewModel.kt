package app.pay.order

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.commerce.CouponInfo
import app.commerce.OrderInfo
import app.commerce.OrderResponse
import app.commerce.ProductInfo
import app.model.UserModel
import app.remote.ApiClient
import app.remote.ApiResult
import app.remote.UserInfoFlaggedContinuation
import app.share.ToastUtils
import app.sync.SessionManager
import app.sync.UpdateAndLoginHelper
import app.vo.AppProductVo
import com.melnolia.pbzs.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State of the pay screens: the products, the user's coupons and the chosen one, the product being
 * ordered, and the result of checking a paid order with the server (VIP comes only from the
 * server's user record).
 */
class PayViewModel : ViewModel() {
    @JvmField val products = MutableLiveData<List<AppProductVo>>()
    /** The refreshed user and the paid order (null when no order was checked). */
    @JvmField val orderResult = MutableLiveData<Pair<UserModel?, OrderInfo?>>()
    /** The order number whose payment could not be confirmed. */
    @JvmField val orderFailed = MutableLiveData<String>()
    @JvmField val coupons = MutableLiveData<List<CouponInfo>?>()
    /** The coupon shown as chosen, whether it applies to the price, and 0L. */
    @JvmField val selection = MutableLiveData<Triple<CouponInfo, Boolean, Long>?>()
    /** The product being ordered; nothing is paid while it is null. */
    @JvmField var pendingOrder: ProductInfo? = null

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    /** Reads the product to order from the screen's arguments ("extra.data"). */
    fun parseArguments(arguments: Bundle?) {
        pendingOrder = arguments?.getParcelable("extra.data")
    }

    fun loadArguments(arguments: Bundle?) = parseArguments(arguments)

    fun selectProduct(product: AppProductVo) {
        pendingOrder = product.productInfo
    }

    fun queryProducts() {
        viewModelScope.launch(Dispatchers.IO) { ProductListCoroutine(false, this@PayViewModel).run() }
    }

    /** Asks the server for the user's record again, so the VIP state shown is the server's. */
    fun fetchVipTypeConfigFromServer() = UpdateAndLoginHelper.checkUserStatus()

    /**
     * Restores purchases: the user's record is fetched again and posted like a checked order; a
     * record without VIP has no paid order to restore, which a toast tells.
     */
    fun restoreOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            val user = SessionManager.getUserModel()
            val token = user.token
            val fresh = if (user.isLoggedIn && token != null) ApiClient.callWithRetry(UserInfoFlaggedContinuation(token, true)).data else null
            if (fresh != null) SessionManager.updateUser(fresh)
            if (!(fresh ?: user).isLoggedInVip) ToastUtils.showToast(R.string.pay_vip_restore_none)
            orderResult.postValue(Pair(fresh ?: user, null))
        }
    }

    /** Polls the server until orderNo is paid (orderResult) or given up (orderFailed). */
    fun checkOrder(orderNo: String?) {
        viewModelScope.launch(Dispatchers.IO) { OrderPollCoroutine(orderNo ?: "", this@PayViewModel).run() }
    }

    fun queryOrder(orderId: String?) = checkOrder(orderId)

    fun createOrder(productId: Long, type: Int, couponId: Long?): LiveData<ApiResult<OrderResponse>> =
        liveData(Dispatchers.IO) { emit(CreateOrderCoroutine(productId, type, couponId ?: 0L).run()) }

    /**
     * Chooses coupon for product: a coupon of another product clears the choice; null keeps the
     * current (or first) coupon shown but not applied. Nothing changes while no coupons are loaded.
     */
    fun selectCoupon(product: ProductInfo, coupon: CouponInfo?) {
        val list = coupons.value
        if (list.isNullOrEmpty()) return
        if (coupon == null) {
            selection.postValue(Triple(selection.value?.first ?: list.first(), false, 0L))
        } else if (product.productId == null || coupon.getUsedProductId() != product.productId) {
            selection.postValue(null)
        } else {
            selection.postValue(Triple(coupon, true, 0L))
        }
    }
}

/** Loads the products (skipCache: straight from the server) for the view model. */
class LoadProductsTask(private val skipCache: Boolean, private val viewModel: PayViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProductListCoroutine(skipCache, viewModel).run()
}

/** Creates an order and hands back the server's reply as the Resource PayWidgetActions 0 reads (a LiveData block). */
class CouponLiveDataCoroutine(private val productId: Long, private val payType: Int, private val couponId: Long, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = CreateOrderCoroutine(productId, payType, couponId).run().let {
        app.remote.Resource(if (it.isSuccess) app.remote.ResourceStatus.SUCCESS else app.remote.ResourceStatus.ERROR, it.data, it.message, it.code ?: 1002)
    }
}

/** Creates an order and emits the server's reply. */
class CreateOrderTask(private val productId: Long, private val payType: Int, private val couponId: Long, completion: kotlin.coroutines.Continuation<*>?) : suspend (androidx.lifecycle.LiveDataScope<ApiResult<OrderResponse>>) -> Unit {
    override suspend fun invoke(scope: androidx.lifecycle.LiveDataScope<ApiResult<OrderResponse>>) = scope.emit(CreateOrderCoroutine(productId, payType, couponId).run())
}
