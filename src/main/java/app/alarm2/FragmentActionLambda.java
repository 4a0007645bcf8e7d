/*
 * A no-argument action bound to HomeAlarmClockFragment. Variant 0 calls AppUtils.openMarket with
 * the fragment's context; any other variant starts AddAlarmClockFragment through
 * BaseBindingFragment.startActivityFromFragment. Both variants return Unit.
 */
package app.alarm2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.random.ThreadLocalHolder;
import kotlin.reflect.KProperty;
import app.share.AppUtils;
import app.ui.base.BaseBindingFragment;

public final class FragmentActionLambda implements Function0 {
    public final int variant;
    public final HomeAlarmClockFragment fragment;

    public FragmentActionLambda(HomeAlarmClockFragment homeAlarmClockFragment, int variant) {
        this.variant = variant;
        this.fragment = homeAlarmClockFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeAlarmClockFragment homeAlarmClockFragment = this.fragment;
        switch (this.variant) {
            case 0: {
                KProperty[] delegates = HomeAlarmClockFragment.BINDING_DELEGATES;
                ThreadLocalHolder randomHolder = AppUtils.randomHolder;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this variant must run while the fragment is attached.
                Context requireContext = homeAlarmClockFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // false is passed to openMarket unchanged; the result of the call is not used.
                AppUtils.openMarket(requireContext, false);
                return unit;
            }
            default: {
                KProperty[] delegates = HomeAlarmClockFragment.BINDING_DELEGATES;
                // The fragment class is passed together with a null argument and the value 6,
                // exactly as given.
                BaseBindingFragment.startActivityFromFragment(homeAlarmClockFragment, AddAlarmClockFragment.class, null, 6);
                return unit;
            }
        }
    }
}
