/*
 * Coroutine body that starts the app-widget foreground alarm service when a stored preference asks
 * for it. It reads the boolean "keep_widget_fg_notification" (default false) through SPUtils. If
 * true, it starts the service with the fragment's context. It never suspends and always completes
 * with Unit.
 */
package app.home;

import android.content.Context;

import app.alarm.support.AlarmNotifier;
import app.util4.Logger2;
import com.melnolia.pbzs.remote.service.AlarmForegroundService;
import keepalive.AlarmServiceType;
import com.blankj.utilcode.util.SPUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KeepWidgetNotificationSuspend extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Held so the body can get a context; requireContext throws if the fragment is not attached
     * when the body runs.
     */
    public final HomeFragment fragment;

    public KeepWidgetNotificationSuspend(final HomeFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each launch gets a fresh instance bound to the same fragment and the new continuation.
        return new KeepWidgetNotificationSuspend(this.fragment, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The scope argument is only cast; the body does not use it.
        return ((KeepWidgetNotificationSuspend)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        final boolean b = SPUtils.getInstance("").getBoolean("keep_widget_fg_notification", false);
        if (b) {
            final Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            AlarmNotifier.startForegroundAlarm(requireContext, AlarmServiceType.APPWIDGET);
        }
        return Unit.INSTANCE;
    }
}
