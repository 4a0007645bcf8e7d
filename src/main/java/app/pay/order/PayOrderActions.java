/*
 * Handles the pay-order screen's coupon and buy interactions as one Function1 whose kind picks the
 * behaviour. Kind 0 opens the coupon picker, 1 applies a picked coupon, 2 starts the purchase, 3
 * reacts to the loaded coupon list, and any other kind renders a coupon selection Triple. Coupon
 * state lives in two places: PayViewModel.selection, a Triple of coupon, applied flag and a long,
 * and the fragment's coupon field. The handlers keep both in step with the price shown through
 * updatePrice. Kind 0 gives the picker dialog a kind 1 instance as its callback, and kind 2 hands
 * the order-creation LiveData to PayWidgetActions kind 0.
 */
package app.pay.order;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.commerce.CouponInfo;
import app.commerce.ProductInfo;
import app.home.LiveDataObserver;
import app.share.ToastUtils;
import app.sync.SessionManager;
import app.util.AppUtils;
import timber.log.Timber;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * The product and fragment are fixed at construction, so one instance always acts on the same
 * product.
 */
public final class PayOrderActions implements Function1 {
    public final int kind;
    public final PayOrderFragment fragment;
    public final ProductInfo product;

    public PayOrderActions(PayOrderFragment fragment, ProductInfo product, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.product = product;
    }

    @Override // Function1
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        CouponInfo couponInfo = null;
        ProductInfo productInfo = this.product;
        PayOrderFragment payOrderFragment = this.fragment;
        switch (this.kind) {
            case 0:
                View view = (View) it;
                KProperty[] kPropertyArr0 = PayOrderFragment.delegates;
                Intrinsics.checkNotNullParameter(view, "it");
                // No dialog opens when the product has no id or the coupon list has not been
                // loaded yet.
                Long productId = productInfo.getProductId();
                if (productId != null) {
                    long longValue = productId.longValue();
                    List list = (List) payOrderFragment.getViewModel().coupons.getValue();
                    if (list != null) {
                        Context requireContext = payOrderFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // The coupon currently stored on the fragment is passed as the preselected
                        // one, and the callback is a kind 1 instance for the same product.
                        new CouponSelectDialog(requireContext, longValue, list, payOrderFragment.coupon, new PayOrderActions(payOrderFragment, productInfo, 1)).show();
                    }
                }
                return unit;
            case 1:
                // The picked coupon may be null, which means no explicit choice was made.
                CouponInfo couponInfo2 = (CouponInfo) it;
                KProperty[] kPropertyArr = PayOrderFragment.delegates;
                PayViewModel viewModel = payOrderFragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(productInfo, "product");
                List list2 = (List) viewModel.coupons.getValue();
                // With no coupon list, or an empty one, selection is left unchanged and only the
                // price is recomputed.
                if (list2 != null && !list2.isEmpty()) {
                    MutableLiveData mutableLiveData = viewModel.selection;
                    // A null pick keeps the coupon already in selection, or the list's first
                    // coupon when selection is empty. Either way it is marked not applied with
                    // FALSE.
                    if (couponInfo2 == null) {
                        Triple triple = (Triple) mutableLiveData.getValue();
                        CouponInfo couponInfo3 = triple != null ? (CouponInfo) triple.getFirst() : null;
                        if (couponInfo3 == null) {
                            couponInfo3 = (CouponInfo) CollectionsKt.first(list2);
                        }
                        mutableLiveData.postValue(new Triple(couponInfo3, Boolean.FALSE, 0L));
                    } else {
                        long longValue2 = couponInfo2.getUsedProductId();
                        Long productId2 = productInfo.getProductId();
                        // A picked coupon is applied only if it is bound to this product. For
                        // example, usedProductId 12 with product id 12 posts (coupon, TRUE, 0),
                        // while product id 13 or a null id clears selection to null.
                        if (productId2 == null || longValue2 != productId2.longValue()) {
                            mutableLiveData.postValue(null);
                        } else {
                            mutableLiveData.postValue(new Triple(couponInfo2, Boolean.TRUE, 0L));
                        }
                    }
                }
                // postValue reaches observers later, so the price is updated here at once using
                // the raw pick.
                payOrderFragment.updatePrice(productInfo, couponInfo2);
                return unit;
            case 2:
                View view2 = (View) it;
                KProperty[] kPropertyArr2 = PayOrderFragment.delegates;
                Intrinsics.checkNotNullParameter(view2, "it");
                // Permanent VIP users are stopped with a toast before any order is created.
                if (SessionManager.userModel.isPermanentVip()) {
                    ToastUtils.showToast(R.string.can_not_use);
                } else {
                    Map mapOf = MapsKt.mapOf(new Pair("step", "buy"), new Pair("payStyle", payOrderFragment.payType), new Pair("productId", productInfo.getProductId()));
                    AppContext appContext = AppContext.application;
                    Intrinsics.checkNotNull(appContext);
                    // The analytics event is sent only when a handler named "stats" is registered
                    // on the application.
                    if (appContext.handlerMap.findHandler("stats") != null) {
                        AppContext appContext2 = AppContext.application;
                        Intrinsics.checkNotNull(appContext2);
                        MobclickAgent.onEventObject(appContext2, "openVip", mapOf);
                    }
                    // Unboxes the product id, so a product without an id throws
                    // NullPointerException here.
                    long longValue3 = productInfo.getProductId();
                    int i = payOrderFragment.payType;
                    long longValue4 = 0L;
                    CouponInfo couponInfo4 = payOrderFragment.coupon;
                    // Coupon id 0 is sent when no coupon is stored or the stored coupon has no id.
                    if (couponInfo4 != null) {
                        Long couponId = couponInfo4.getId();
                        if (couponId != null) {
                            longValue4 = couponId;
                        }
                    }
                    PayViewModel viewModel2 = payOrderFragment.getViewModel();
                    viewModel2.getClass();
                    LiveData liveData = AppUtils.toLiveData(new CouponLiveDataCoroutine(longValue3, i, longValue4, null));
                    LifecycleOwner viewLifecycleOwner = payOrderFragment.getViewLifecycleOwner();
                    // The order result goes to PayWidgetActions kind 0, with the current pay type
                    // as its span, which picks the payment route. Observing with the view
                    // lifecycle owner ties delivery to the fragment's view.
                    liveData.observe(viewLifecycleOwner, new LiveDataObserver(new PayWidgetActions(i, 0, payOrderFragment), 9));
                }
                return unit;
            case 3:
                List list3 = (List) it;
                KProperty[] kPropertyArr3 = PayOrderFragment.delegates;
                try {
                    // A null or empty list clears the coupon, reprices without one, shows
                    // no_available_coupon and makes the coupon row unclickable.
                    if (list3 == null || list3.isEmpty()) {
                        payOrderFragment.coupon = null;
                        payOrderFragment.updatePrice(productInfo, null);
                        payOrderFragment.getBinding().tvCoupon.setText(R.string.no_available_coupon);
                        payOrderFragment.getBinding().content.setClickable(false);
                    } else {
                        payOrderFragment.getBinding().content.setClickable(true);
                    }
                    Bundle arguments = payOrderFragment.getArguments();
                    if (arguments != null) {
                        // A coupon passed in the fragment arguments is preselected only if it is
                        // available and its couponType is 0; otherwise null goes to selectCoupon.
                        CouponInfo couponInfo5 = (CouponInfo) arguments.getParcelable("coupon");
                        if (couponInfo5 != null && couponInfo5.isAvailable()) {
                            Integer couponType = couponInfo5.getCouponType();
                            if (couponType != null && couponType.intValue() == 0) {
                                couponInfo = couponInfo5;
                            }
                        }
                    }
                    payOrderFragment.getViewModel().selectCoupon(productInfo, couponInfo);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
            default:
                Triple triple2 = (Triple) it;
                KProperty[] kPropertyArr4 = PayOrderFragment.delegates;
                Timber.d("-----");
                // A null selection clears the coupon and shows no_coupon.
                if (triple2 == null) {
                    payOrderFragment.coupon = null;
                    payOrderFragment.updatePrice(productInfo, null);
                    payOrderFragment.getBinding().tvCoupon.setText(R.string.no_coupon);
                } else {
                    CouponInfo couponInfo6 = (CouponInfo) triple2.getFirst();
                    payOrderFragment.coupon = couponInfo6;
                    // The coupon is stored either way, but the price uses it only when the applied
                    // flag is true. So a (coupon, FALSE, 0) entry from kind 1 is remembered but
                    // not applied to the price.
                    if (((Boolean) triple2.getSecond()).booleanValue()) {
                        couponInfo = couponInfo6;
                    }
                    payOrderFragment.updatePrice(productInfo, couponInfo);
                }
                return unit;
        }
    }

    /**
     * Shorthand for the kind 0 coupon-picker click handler.
     */
    public PayOrderActions(ProductInfo product, PayOrderFragment fragment) {
        this.kind = 0;
        this.product = product;
        this.fragment = fragment;
    }
}
