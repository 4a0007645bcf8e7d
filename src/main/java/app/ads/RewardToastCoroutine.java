/*
 * Suspend lambda that shows a toast only if the owning AdController has recorded a reward through
 * showMessage. It never suspends: invokeSuspend rethrows a failed result, checks the flag once,
 * and completes with Unit.
 */
package app.ads;

import app.share.ToastUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class RewardToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdController owner;

    public RewardToastCoroutine(AdController adController, Continuation continuation) {
        super(2, continuation);
        this.owner = adController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardToastCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given scope and continuation, runs its body directly and
        // returns Unit.
        RewardToastCoroutine rewardToastCoroutine = (RewardToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        rewardToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is read only once, so a reward that arrives afterwards shows no toast from this
        // run.
        if (this.owner.rewarded.get()) {
            ToastUtils.showToast(2131886868);
        }
        return Unit.INSTANCE;
    }
}
