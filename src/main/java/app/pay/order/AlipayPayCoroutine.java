/*
 * Runs one Alipay payment for an order that the server has already created, then reports the
 * outcome on the "user_pay_event" bus. It is a Kotlin suspend lambda that PayWidgetActions
 * launches with the order number and the pay "content" string. invoke builds a fresh copy through
 * create and runs invokeSuspend straight through, because the body has no suspension point. The
 * body reads a dev flag from the order's pay params. While the fragment's view model still holds a
 * pending order, it hands the pay string to PayTask.payV2 and maps the returned resultStatus to a
 * PayResult carrying a success or error message.
 */
package app.pay.order;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.commerce.OrderResponse;
import app.event.PayResult;
import app.remote.Resource;
import timber.log.Timber;
import app.share.AppHelper;
import app.util4.Logger2;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the order-creation result and the values captured at launch. Arity 2 matches the (scope,
 * continuation) pair that coroutine builders pass in.
 */
public final class AlipayPayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayOrderFragment fragment;
    /**
     * Order number echoed back in every PayResult; it is "" when the response carried none.
     */
    public final String orderId;
    /**
     * Order string passed unchanged to the Alipay SDK.
     */
    public final String payInfo;
    /**
     * Successful order-creation result. Its data must be an OrderResponse with non-null pay
     * params. That holds here because PayWidgetActions launches this only after reading
     * params.get("content") as non-null.
     */
    public final Resource resource;

    public AlipayPayCoroutine(Resource resource, PayOrderFragment payOrderFragment, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.resource = resource;
        this.fragment = payOrderFragment;
        this.orderId = str;
        this.payInfo = str2;
    }

    /**
     * Copies the captured fields into a new instance bound to the given continuation; the scope
     * argument is not stored.
     */
    @Override // BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlipayPayCoroutine(this.resource, this.fragment, this.orderId, this.payInfo, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance, so launching this object never shares state between runs.
        AlipayPayCoroutine alipayPayCoroutine = (AlipayPayCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        alipayPayCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.resource.data;
        // Dev mode is on only when the "isDev" param is exactly the string "true"; any other
        // value, or a missing key, leaves it off.
        boolean z = Intrinsics.areEqual(((OrderResponse) obj2).getPay().getParams().get("isDev"), "true");
        KProperty[] kPropertyArr = PayOrderFragment.delegates;
        PayOrderFragment payOrderFragment = this.fragment;
        // If the pending order has been cleared in the meantime, the payment is skipped and
        // nothing is posted.
        if (payOrderFragment.getViewModel().pendingOrder != null) {
            FragmentActivity requireActivity = payOrderFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            String str = this.orderId;
            String str2 = this.payInfo;
            if (z) {
                // Sets the shared AppHelper state before paying, only for dev-mode orders; other
                // orders leave it untouched.
                AppHelper.state = 3;
            }
            Timber.Forest apdidService = Timber.Forest;
            apdidService.d("------alipay " + z + "  " + str2);
            // payV2 blocks the calling thread until the Alipay flow returns. Its result map's
            // "resultStatus" entry decides the outcome.
            Map payV2 = new PayTask(requireActivity).payV2(str2, true);
            apdidService.d("------alipay result  " + payV2);
            String status = (String) payV2.get("resultStatus");
            // Only status "9000" counts as success. TextUtils.equals also copes with a missing
            // status without throwing.
            if (TextUtils.equals(status, "9000")) {
                Observable observable = LiveEventBus.get("user_pay_event", PayResult.class);
                Intrinsics.checkNotNullExpressionValue(observable, "get(...)");
                observable.post(new PayResult(str, AppContext.application.getString(R.string.pay_success), 1, true));
            } else {
                String string;
                Context context;
                // Each known status picks its own error_ string. An unrecognised or null status
                // falls back to error_9000, so string is always set before posting.
                if (status != null) {
                    switch (status) {
                        case "4000": {
                            Context context2 = AppContext.application;
                            Intrinsics.checkNotNull(context2);
                            string = context2.getString(R.string.error_4000);
                            break;
                        }
                        case "5000": {
                            Context context3 = AppContext.application;
                            Intrinsics.checkNotNull(context3);
                            string = context3.getString(R.string.error_5000);
                            break;
                        }
                        case "6001": {
                            Context context4 = AppContext.application;
                            Intrinsics.checkNotNull(context4);
                            string = context4.getString(R.string.error_6001);
                            break;
                        }
                        case "6002": {
                            Context context5 = AppContext.application;
                            Intrinsics.checkNotNull(context5);
                            string = context5.getString(R.string.error_6002);
                            break;
                        }
                        case "8000": {
                            Context context6 = AppContext.application;
                            Intrinsics.checkNotNull(context6);
                            string = context6.getString(R.string.error_8000);
                            break;
                        }
                        default:
                            context = AppContext.application;
                            Intrinsics.checkNotNull(context);
                            string = context.getString(R.string.error_9000);
                            break;
                    }
                } else {
                    context = AppContext.application;
                    Intrinsics.checkNotNull(context);
                    string = context.getString(R.string.error_9000);
                }
                Intrinsics.checkNotNull(string);
                Intrinsics.areEqual(status, "6001");
                Observable observable = LiveEventBus.get("user_pay_event", PayResult.class);
                Intrinsics.checkNotNullExpressionValue(observable, "get(...)");
                // Failures go out on the same channel as success, with the last flag false, so a
                // single observer can handle both outcomes.
                observable.post(new PayResult(str, string, 1, false));
            }
        }
        return Unit.INSTANCE;
    }
}
