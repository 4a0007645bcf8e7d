package app.pay.order;

import app.ui.base.BaseFragment;

import kotlin.reflect.KProperty;

/**
 * The coupon picker page. A tapped available coupon goes back to the opener as the "coupon" extra
 * with RESULT_OK, and the page closes (MultiCallback kind 7); it has no delegated properties.
 */
public final class CouponSelectFragment extends BaseFragment {
    public static final KProperty[] delegatedProperties = new KProperty[0];
}
