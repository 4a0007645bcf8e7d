/*
 * Zero-argument action bound to a PayVipFragment: type 0 opens the coupon screen through the
 * fragment's couponLauncher, and every other type asks the fragment to navigate to the order list.
 */
package app.pay.order;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import app.sync.CalendarUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int type;
    public final PayVipFragment fragment;

    public NavigationAction(PayVipFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PayVipFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    // Any throwable from building or launching the intent is caught, so invoke
                    // still returns Unit.
                    try {
                        // requireContext throws when the fragment is detached, so the launch is
                        // skipped unless the fragment is added.
                        if (fragment.isAdded()) {
                            ActivityResultLauncher couponLauncher = fragment.couponLauncher;
                            Context context = fragment.requireContext();
                            couponLauncher.launch(CalendarUtils.routeIntent(context, "my_coupon", null));
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    return unit;
                }
            default:
                {
                    fragment.navigateTo(null, "my_order");
                    return unit;
                }
        }
    }
}
