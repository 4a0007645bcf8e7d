package app.pay.order;

import app.binding.ViewBindingDelegate;
import app.ui.base.BaseBindingFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * A coupon list page on the PayOrderBinding views: ViewActionHandler kind 10 fills its list with the
 * coupons, or hides the list and shows a hint when there are none. Nothing in the tree opens it or
 * builds that kind, so it holds only its binding property.
 */
public final class PayOrderListFragment extends BaseBindingFragment {
    public static final KProperty[] delegates = {new PropertyReference1Impl(PayOrderListFragment.class, "binding", "getBinding()Lapp/binding/PayOrderBinding;", 0)};
    public final ViewBindingDelegate binding = setBindingFactory(PayOrderBindingInflater.INSTANCE);
}
