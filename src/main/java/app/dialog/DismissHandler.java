/*
 * Dismiss listener that runs one of three actions chosen by kind. Kind 0 zeroes a PackedBitSet's
 * bits and then calls evictOldest. Kind 1 unregisters an ObserverAction from the user_login_event
 * bus. Any other kind asks a HomeDiscoveryFragment to navigate to year_month_notes.
 */
package app.dialog;

import android.content.DialogInterface;

import app.event.LoginEvent;
import app.home.HomeDiscoveryFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    /**
     * Cast per kind to PackedBitSet, ObserverAction or HomeDiscoveryFragment, so it must match
     * kind.
     */
    public final Object target;

    public DismissHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                PackedBitSet packedBitSet = (PackedBitSet) this.target;
                // bits is zeroed before evictOldest runs, so that call sees bits equal to 0.
                packedBitSet.bits = 0L;
                packedBitSet.evictOldest();
                return;
            case 1:
                Observable observable = LiveEventBus.get("user_login_event", LoginEvent.class);
                Intrinsics.checkNotNullExpressionValue(observable, "get(...)");
                observable.removeObserver((ObserverAction) this.target);
                return;
            default:
                KProperty[] properties = HomeDiscoveryFragment.viewBindingProperties;
                ((HomeDiscoveryFragment) this.target).navigateTo(null, "year_month_notes");
                return;
        }
    }
}
