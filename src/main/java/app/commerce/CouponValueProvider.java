/*
 * Lazy initializer for CouponInfo's derived values: index 0 gives the expiry date text, 1 the
 * boxed used product id, and any other index the usable flag.
 */
package app.commerce;

import kotlin.jvm.functions.Function0;

public final class CouponValueProvider implements Function0 {
    public final int index;
    public final CouponInfo coupon;

    public CouponValueProvider(CouponInfo couponInfo, int i) {
        this.index = i;
        this.coupon = couponInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CouponInfo.parseExpireDate(this.coupon);
            case 1:
                return Long.valueOf(CouponInfo.parseUsedProductId(this.coupon));
            default:
                return Boolean.valueOf(CouponInfo.isUsable(this.coupon));
        }
    }
}
