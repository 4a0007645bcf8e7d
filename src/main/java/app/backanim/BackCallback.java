/*
 * A single platform back callback whose kind selects how target is treated: 0 calls
 * BackTarget.invoked(), 1 runs a Kotlin Function0, 2 calls ShiftViewModel.handleBack(), and any
 * other kind runs a Runnable. target must match the kind, since it is cast without a check and a
 * mismatch throws ClassCastException.
 */
package app.backanim;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;

import compat.ShiftViewModel;

// 回调
public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onBackInvoked() {
        switch (kind) {
            case 0:
                BackTarget obj = (BackTarget) target;
                obj.invoked();
                break;

            case 1:
                Function0 onBackInvoked = (Function0) target;
                Intrinsics.checkNotNullParameter(onBackInvoked, "$onBackInvoked");
                onBackInvoked.invoke();
                break;

            case 2:
                ShiftViewModel obj1 = (ShiftViewModel) target;
                obj1.handleBack();
                break;

            default:
                Runnable obj2 = (Runnable) target;
                obj2.run();
                break;
        }
    }
}
