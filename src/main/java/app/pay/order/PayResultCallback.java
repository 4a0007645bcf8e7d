/*
 * Activity result handler for the launchers of PayVipFragment. Type 0 closes the fragment when the
 * launched screen returns RESULT_OK (-1). Any other type reads a coupon from the returned intent.
 * A coupon of type 1 is applied on the spot through showCouponLoading and useCoupon. Other coupons
 * look up the product they are bound to and open PayOrderFragment with both, under the
 * "extra.data" and "coupon" keys that it reads.
 */
package app.pay.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.commerce.CouponInfo;
import app.sync.CalendarUtils;
import app.vo.AppProductVo;

import java.util.List;

public final class PayResultCallback implements ActivityResultCallback {
    public final int type;
    public final PayVipFragment fragment;

    public PayResultCallback(PayVipFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        PayVipFragment fragment = this.fragment;
        int type = this.type;
        ActivityResult activityResult = (ActivityResult) result;
        switch (type) {
            case 0:
                {
                    if (activityResult.getResultCode() == -1) {
                        fragment.close();
                    }
                    return;
                }
            default:
                {
                    if (activityResult.getResultCode() == -1) {
                        Intent data = activityResult.getData();
                        if (data != null) {
                            CouponInfo coupon = (CouponInfo) data.getParcelableExtra("coupon");
                            // The coupon must have an id, be available and name a bound product id
                            // above 0; anything else is ignored.
                            if (coupon != null && coupon.getCouponId() != null && coupon.isAvailable()
                                    && coupon.getUsedProductId() > 0L) {
                                Integer couponType = coupon.getCouponType();
                                // A null coupon type is handled like any type other than 1.
                                if (couponType == null || couponType.intValue() != 1) {
                                    // Nothing happens if the product list has not loaded yet.
                                    List value = (List) fragment.getViewModel().products.getValue();
                                    if (value != null) {
                                        // find the product this coupon belongs to
                                        AppProductVo match = null;
                                        // The first product whose id equals the coupon's bound
                                        // product id is used; without a match, no screen opens.
                                        for (Object item : value) {
                                            Long productId = ((AppProductVo) item).productInfo.getProductId();
                                            if (productId != null && productId.longValue() == coupon.getUsedProductId()) {
                                                match = (AppProductVo) item;
                                                break;
                                            }
                                        }
                                        if (match != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable("extra.data", match.productInfo);
                                            bundle.putParcelable("coupon", coupon);
                                            Intent intent = CalendarUtils.fragmentIntent(PayOrderFragment.class, bundle);
                                            fragment.payLauncher.launch(intent);
                                        }
                                        return;
                                    }
                                } else {
                                    fragment.showCouponLoading();
                                    fragment.useCoupon(coupon);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
