/*
 * Shows the VIP purchase screen, driven by PayViewModel LiveData: a user header, a fixed feature
 * list, a selectable product row and a coupon-aware pay button. Tapping pay opens PayOrderFragment
 * through an activity-result launcher. Returning from it makes sure the view is subscribed to the
 * user_pay_event bus. Each PayResult from the bus opens a blocking loading dialog and starts order
 * polling, and poll results then rewrite that dialog's message and refresh the header. A coupon
 * passed in the arguments can create an order as soon as the view is built. One TaskDialog
 * reference is shared by all loading paths and replaced on each new dialog.
 */
package app.pay.order

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.commerce.CouponInfo
import app.sync.CalendarUtils
import app.dialog.TaskDialog
import app.ext.dpToPx
import app.imagecache.ImageLoaderHolder
import app.event.PayResult
import app.sync.SessionManager
import app.ui.base.UserEventFragment
import app.ui.base.showMessageView
import app.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import app.vo.AppProductVo
import coil.load
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnolia.pbzs.R
import com.melnolia.pbzs.databinding.FragmentPayVip2Binding
import com.melnolia.pbzs.databinding.ItemFeatureVipBinding
import com.melnolia.pbzs.databinding.ItemProductBinding
import com.melnolia.pbzs.ui.ScenesActivity
import app.widget3.viewBindingProperty

class PayVipFragment : UserEventFragment() {

    companion object {
        private const val ARG_COUPON = "coupon"
        /** The delegated properties' metadata, as the Java helpers name it. */
        @JvmField val delegates = arrayOf<kotlin.reflect.KProperty<*>>(PayVipFragment::payVipViewBinding)
        /**
         * This is a second name for the same array, so both fields hold one KProperty entry.
         */
        @JvmField val delegatedProperties = delegates
    }

    val viewModel: PayViewModel by viewModels()
    private val payVipViewBinding: FragmentPayVip2Binding by viewBindingProperty(FragmentPayVip2Binding::inflate)
    private var loadingDialog: TaskDialog? = null
    /**
     * This is set after the bus subscription of the current view. It blocks later subscriptions
     * for that view.
     */
    private var payEventSubscribed = false

    /**
     * Both launchers ensure a subscription when the pay screen returns, so results posted to the bus after
     * that are observed.
     */
    private val payResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        subscribePayEvent()
    }

    private val couponResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        subscribePayEvent()
    }

    // The names this screen's Java helpers (OrderAction, NavigationAction, PayFragmentAction,
    // PayResultCallback, ObserverAction) use for the members of this class.
    @JvmField val payLauncher = payResultLauncher
    @JvmField val couponLauncher = couponResultLauncher
    fun getBinding(): FragmentPayVip2Binding = payVipViewBinding
    /**
     * The helper-facing wrappers below only forward to the private methods of this class.
     */
    fun showLoading() = showFreeLoading()
    fun showFailure(message: String) = updateLoadingMessage(message)
    fun showProducts(products: List<AppProductVo>) = renderProductList(products)
    fun useCoupon(couponInfo: CouponInfo?) = applyCoupon(couponInfo)
    /**
     * This opens the same "ordering" dialog as applyCoupon, with an empty order id.
     */
    fun showCouponLoading() = showLoading(PayResult("", "", 0, true))
    fun getTaskDialog(): TaskDialog? = loadingDialog

    override fun getScenesTitle(activity: ScenesActivity): String {
        return activity.getString(R.string.vip_center)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog holds a context from this fragment, so it is dismissed and dropped when the
        // fragment goes away.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.onEventWithParam("openVip", mapOf("step" to "create"))
        // The arguments are handed to the view model before the product and config queries start.
        viewModel.loadArguments(arguments)
        viewModel.queryProducts()
        viewModel.fetchVipTypeConfigFromServer()
        with(payVipViewBinding) {
            setStatusBarColor(root.context.getColor(R.color.vip_header))
            initFeatures()
            // The restore action only calls viewModel.restoreOrder; no launcher or subscription is
            // involved.
            AppUtils.setClickAction({ viewModel.restoreOrder() }, restoreView)
            AppUtils.setClickAction({
                // The view model's current pendingOrder is packed into the intent under
                // "extra.data" at click time, not when the view is created.
                val intent = CalendarUtils.fragmentIntent(PayOrderFragment::class.java, Bundle().apply { putParcelable("extra.data", viewModel.pendingOrder) })
                // The coupon is forwarded only when it passes hasAvailableCoupon. Either way the
                // return goes through a launcher that ensures a subscription.
                if (hasAvailableCoupon()) {
                    // The coupon is read again from the arguments. It is the same object that
                    // hasAvailableCoupon just checked.
                    intent.putExtra(ARG_COUPON, arguments?.getParcelable<CouponInfo>(ARG_COUPON))
                    couponResultLauncher.launch(intent)
                } else {
                    payResultLauncher.launch(intent)
                }
            }, payButton)
            // LinkMovementMethod is what routes touches to the ClickableSpan added below; without
            // it the coupon text would not react.
            descriptionView.movementMethod = LinkMovementMethod.getInstance()
            descriptionView.text = SpannableStringBuilder().apply {
                append(getString(R.string.vip_description))
                val text = SpannableString(getString(R.string.vip_coupon_format, getString(R.string.coupon_icon)))
                val color = root.context.getColor(R.color.color_primary)
                // Both spans cover the whole coupon string, from 0 to its length, so the entire
                // appended segment is coloured and clickable.
                text.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                text.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A tap on the coupon text does nothing unless an applicable coupon
                        // exists. If one does, it takes the same path as the pay button.
                        if (hasAvailableCoupon()) {
                            payButton.performClick()
                        }
                    }
                }, 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(text)
            }
            // The lambda passed here opens the free-trial loading dialog with order number "free".
            showMessageView(getString(R.string.free_trial)) { showFreeLoading() }
        }

        refreshVipStatus()
        // The new view needs its own bus observer because the old one was bound to the previous
        // view lifecycle. The flag is reset before subscribing.
        payEventSubscribed = false
        subscribePayEvent()

        // The header is refreshed with whatever user the poll posted, and the loading dialog, if
        // showing, switches to the "check validate" message.
        viewModel.orderResult.observe(viewLifecycleOwner) {
            refreshVipStatus()
            updateLoadingMessage(getString(R.string.vip_payed_check_validate))
        }
        viewModel.orderFailed.observe(viewLifecycleOwner) {
            updateLoadingMessage(getString(R.string.vip_payed_check_failed))
        }
        // Each product emission rebuilds the whole row and re-selects the first item.
        viewModel.products.observe(viewLifecycleOwner) { renderProductList(it) }

        // Passing null makes applyCoupon fall back to the argument coupon. A valid one therefore
        // starts order creation as soon as the view exists.
        applyCoupon(null)
    }

    override fun runPendingAction() {
        super.runPendingAction()
        // The header is redrawn after the base class runs its pending action.
        refreshVipStatus()
    }

    private fun refreshVipStatus() {
        val user = SessionManager.getUserModel()
        payVipViewBinding.run {
            val isLoggedIn = user.isLoggedIn

            if (isLoggedIn) {
                nicknameView.text = user.nickName
                vipTipView.visibility = View.VISIBLE

                ImageLoaderHolder.loadAvatar(avatar, user)
                // For members, the tip is the permanent text or the validity text with
                // levelExpiredAt. Non-members get the no-VIP text.
                if (user.isLoggedInVip) {
                    if (user.isPermanentVip) {
                        vipTipView.text = getString(R.string.vip_permanent_tip)
                    } else {
                        vipTipView.text = getString(R.string.vip_validity_tip, user.levelExpiredAt)
                    }
                } else {
                    vipTipView.setText(R.string.vip_tip_no_vip)
                }

                // Signed-in users lose the tap-to-login actions that the signed-out branch sets on
                // the same views.
                nicknameView.setOnClickListener(null)
                avatar.setOnClickListener(null)
            } else {
                nicknameView.setText(R.string.login)

                if (SessionManager.getUserModel().isLoggedInVip || System.currentTimeMillis() < 0L) {
                    vipTipView.visibility = View.VISIBLE

                    vipTipView.text = getString(
                        R.string.vip_validity_tip,
                        CalendarUtils.formatDate(0L)
                    )
                } else {
                    vipTipView.visibility = View.GONE
                }

                avatar.load(R.drawable.img_no_login_avatar)

                // Both the nickname and the avatar start the login flow while signed out.
                AppUtils.setClickAction({ requireLogin() }, nicknameView)
                AppUtils.setClickAction({ requireLogin() }, avatar)
            }
        }
    }

    /**
     * This subscribes at most once per view, with an observer bound to the view lifecycle.
     */
    private fun subscribePayEvent() {
        // 已订阅时不重复订阅
        if (payEventSubscribed) return
        // The flag is set before observing, so every later call until the next onViewCreated
        // returns early.
        payEventSubscribed = true

        LiveEventBus.get("user_pay_event", PayResult::class.java)
            .observe(viewLifecycleOwner) { payResult ->
                showLoading(payResult)
                // Every bus event opens a new dialog tagged with its order id and starts polling
                // that id. A second event replaces the dialog that is showing.
                viewModel.queryOrder(payResult.orderId)
            }
    }

    /**
     * 参数中的优惠券是否可直接用于下单
     */
    private fun hasAvailableCoupon(): Boolean {
        // The rules below match the ones applyCoupon checks: an id is present, the type is 1, the
        // coupon is available and the used product id is positive.
        val couponInfo = arguments?.getParcelable<CouponInfo>(ARG_COUPON)
        return arguments != null &&
                couponInfo != null &&
                couponInfo.id != null &&
                couponInfo.couponType != null &&
                couponInfo.couponType == 1 &&
                couponInfo.isAvailable && couponInfo.getUsedProductId() > 0
    }

    private fun initFeatures() {
        with(payVipViewBinding) {
            // The container is cleared before the seven fixed items are added, so calling this
            // again does not stack duplicates.
            featureContainer.removeAllViewsInLayout()
            arrayOf(
                FeatureItem(
                    R.drawable.pay_ic_dubbing,
                    R.string.pay_feature_dubbing,
                    R.string.pay_feature_dubbing_hint
                ),
                FeatureItem(
                    R.drawable.pay_ic_dialog,
                    R.string.pay_feature_dialogue,
                    R.string.pay_feature_dialogue_hint
                ),
                FeatureItem(
                    R.drawable.pay_ic_image,
                    R.string.pay_feature_image,
                    R.string.pay_feature_image_hint
                ),
                FeatureItem(
                    R.drawable.pay_ic_roles,
                    R.string.pay_feature_vip_role,
                    R.string.pay_feature_vip_role_hint
                ),

                FeatureItem(
                    R.drawable.pay_ic_step_precision,
                    R.string.pay_feature_step_precision,
                    R.string.pay_feature_step_precision_hint
                ),
                FeatureItem(
                    R.drawable.pay_ic_level,
                    R.string.pay_feature_video_quality,
                    R.string.pay_feature_video_quality_hint
                ),
                FeatureItem(
                    R.drawable.pay_ic_speech,
                    R.string.pay_feature_speech_speed,
                    R.string.pay_feature_speech_speed_hint
                )
            ).forEach { item ->
                featureContainer.addView(ItemFeatureVipBinding.inflate(layoutInflater, featureContainer, false).apply {
                    // Each item is inflated unattached and then added in array order.
                    iconView.setImageResource(item.icon)
                    titleView.setText(item.titleId)
                    hintView.setText(item.hintId)
                }.root)
            }
        }
    }

    private fun applyCoupon(couponInfo: CouponInfo?) {
        // An explicit coupon takes priority over the one in the fragment arguments.
        val usedCoupon = couponInfo ?: arguments?.getParcelable<CouponInfo>(ARG_COUPON)
        if (usedCoupon != null && usedCoupon.id != null && usedCoupon.couponType != null && usedCoupon.couponType == 1 && usedCoupon.isAvailable) {
            val usedProductId = usedCoupon.getUsedProductId()
            // A coupon with no positive used product id is ignored silently, and no dialog is
            // shown.
            if (usedProductId > 0) {
                showLoading(PayResult("", "", 0, true))
                val couponId = usedCoupon.id
                // The order is created with type 0 and the coupon's id. The observer only reacts
                // to a null data result, by dismissing the loading dialog; a non-null result
                // leaves the dialog open.
                viewModel.createOrder(usedProductId, 0, couponId).observe(viewLifecycleOwner) {
                    if (it.data == null) {
                        loadingDialog?.dismiss()
                    }
                }
            }
        }
    }

    fun showLoading(payResult: PayResult) {
        // Any previous dialog is dismissed before the reference is replaced, so only one loading
        // dialog is tracked at a time.
        loadingDialog?.dismiss()
        // If requireContext throws because the fragment is detached, the error is swallowed, no
        // dialog is shown, and loadingDialog keeps the dismissed old dialog.
        runCatching {
            loadingDialog = TaskDialog(requireContext()).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                showMessage(getString(R.string.dialog_ordering))
                // The order number ties the dialog to the bus event's order id; applyCoupon's
                // dialog gets an empty string here.
                orderNo = payResult.orderId
            }
        }
    }

    private fun showFreeLoading() {
        loadingDialog?.dismiss()
        runCatching {
            loadingDialog = TaskDialog(requireContext()).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                showMessage(getString(R.string.dialog_free_ordering))
                orderNo = "free"
            }
        }
    }

    /**
     * The message is replaced only on a dialog that is still showing; a null or closed dialog
     * makes this a no-op.
     */
    private fun updateLoadingMessage(message: String) {
        runCatching {
            loadingDialog?.let { taskDialog ->
                if (taskDialog.isShowing) {
                    taskDialog.showSuccess(message) { }
                }
            }
        }
    }

    private fun renderProductList(products: List<AppProductVo>) {
        val productContainer = payVipViewBinding.productContainer
        productContainer.removeAllViews()
        // This cast assumes productRow uses margin layout params; it throws otherwise.
        val productListParams = payVipViewBinding.productRow.layoutParams as ViewGroup.MarginLayoutParams
        val marginHorizontal = productListParams.leftMargin + productListParams.rightMargin
        // This is the usable row width: the screen width minus productRow's left and right
        // margins.
        val screenWidth = ScreenUtils.getScreenWidth() - marginHorizontal

        // 动态设置元素宽度
        val itemWidth: Number = when {
            // Three items split the width evenly with Int division, for example 1080 / 3 = 360.
            // Zero, one, two or four items each get a quarter, so two items leave half the row
            // empty. Five or more get width / 3.3, about 327 px for 1080, so the row shows a
            // little over three and must scroll.
            products.size == 3 -> screenWidth / 3
            products.size <= 4 -> screenWidth / 4
            else -> screenWidth / 3.3
        }

        // A tap clears the selection on every child, selects the tapped view and passes its tagged
        // product to the view model.
        val viewClickListener = View.OnClickListener { clicked ->
            for (index in 0 until productContainer.childCount) {
                productContainer.getChildAt(index).isSelected = false
            }
            clicked.isSelected = true
            viewModel.selectProduct(clicked.tag as AppProductVo)
        }

        products.forEachIndexed { position, vipPrice ->
            val priceInfo = vipPrice.productInfo
            val bind = ItemProductBinding.inflate(layoutInflater, productContainer, false)
            with(bind) {
                // Only the three-item layout gets 16dp side margins around the price block.
                if (products.size == 3 && priceContainer.layoutParams is ViewGroup.MarginLayoutParams) {
                    val priceParam = priceContainer.layoutParams as ViewGroup.MarginLayoutParams
                    priceParam.leftMargin = 16.dpToPx()
                    priceParam.rightMargin = priceParam.leftMargin
                    priceContainer.layoutParams = priceParam
                }

                nameView.text = priceInfo.name
                // The final price text is shown after a fixed currency sign.
                priceView.text = "\uFFE5${priceInfo.finalPriceText}"
                // With an empty or missing rights tag, the view keeps its layout-defined text.
                if (!TextUtils.isEmpty(priceInfo.getTag()?.rightsTag)) {
                    rightsTagView.text = priceInfo.getTag()?.rightsTag
                }
                // The tag carries the product that the click listener casts back when the item is
                // selected.
                root.tag = vipPrice
                root.setOnClickListener(viewClickListener)
                productContainer.addView(root, itemWidth.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)

                // 默认选中第一个
                if (position == 0) {
                    root.isSelected = true
                    // Calling the listener directly also sends the first product to selectProduct,
                    // so a product is chosen without a user tap.
                    viewClickListener.onClick(root)
                }
            }
        }
    }
}
