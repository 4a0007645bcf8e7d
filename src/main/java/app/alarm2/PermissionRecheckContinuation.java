/*
 * Coroutine body that rechecks permissions after the user returns from the app details settings
 * opened by PermissionCheckCallback. It reads the helper's permissionList and pendingCallback,
 * runs the callback only when none of the listed permissions is still denied, and then clears
 * both. The body never suspends.
 */
package app.alarm2;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public final class PermissionRecheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionHelper2 helper;

    public PermissionRecheckContinuation(PermissionHelper2 permissionHelper2, Continuation continuation) {
        super(2, continuation);
        this.helper = permissionHelper2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermissionRecheckContinuation(this.helper, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation, runs its body at once and
        // returns Unit.
        PermissionRecheckContinuation recheck = (PermissionRecheckContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        recheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PermissionHelper2 permissionHelper2 = this.helper;
        // An empty list means no settings round trip is pending, so pendingCallback is left
        // untouched. Example: with list [B] and B now granted, the callback runs. If B is still
        // denied, the callback is discarded without running.
        if (!permissionHelper2.permissionList.isEmpty()) {
            ArrayList permissionList = permissionHelper2.permissionList;
            if (permissionHelper2.filterDeniedPermissions(permissionList).isEmpty()) {
                SoftReference pendingCallback = permissionHelper2.pendingCallback;
                if (pendingCallback != null) {
                    Function0 callback = (Function0) pendingCallback.get();
                    if (callback != null) {
                        callback.invoke();
                    }
                }
            }
            permissionList.clear();
            permissionHelper2.pendingCallback = null;
        }
        return Unit.INSTANCE;
    }
}
