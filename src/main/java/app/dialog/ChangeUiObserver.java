/*
 * One Observer class that runs one of three unrelated handlers chosen by kind, and source and
 * target mean different objects in each. Kind 0 closes a ConflictDialog when a change_ui event
 * reports completion, but keeps the progress view up for at least 1.5 seconds after the work
 * started. Kind 1 logs a payment result to analytics, then either shows the pay dialog and checks
 * the order or shows a failure toast. Any other kind passes a value to the wrapped observer only
 * if the SingleLiveEvent still has it marked pending.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Observer;

import app.commerce.ProductInfo;
import app.compat.DispatchRunnable;
import app.event.ChangeUiEvent;
import app.event.PayResult;
import app.ui.base.SingleLiveEvent;
import app.pay.order.PayOrderFragment;
import com.blankj.utilcode.util.SPUtils;
import app.share.ToastUtils;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.reflect.KProperty;
import kotlin.collections.MapsKt;

public final class ChangeUiObserver implements Observer {
   /**
    * Selects the branch in onChanged. Source and target are cast per branch, so they must match
    * the kind: LongRef and ConflictDialog for 0, PayOrderFragment and ProductInfo for 1, and
    * SingleLiveEvent and Observer otherwise.
    */
   public final int kind;
   public final Object source;
   public final Object target;

   public ChangeUiObserver(Object source, int kind, Object target) {
      this.kind = kind;
      this.source = source;
      this.target = target;
   }

   @Override
   public final void onChanged(final Object n) {
      final int kind = this.kind;
      final Object target = this.target;
      final Object source = this.source;
      switch (kind) {
         case 0:
            final ChangeUiEvent changeUiEvent = (ChangeUiEvent)n;
            Intrinsics.checkNotNullParameter(changeUiEvent, "it");
            final int type = changeUiEvent.type;
            // Only event types 7 and 8 end the conflict, and the persisted data_conflict flag is
            // cleared before the dialog closes.
            if (type == 7 || type == 8) {
               SPUtils.getInstance("").put("data_conflict", false, false);
               final LongRef longRef = (LongRef)source;
               // A start time of 0 means no backup or restore was started, as on the type 1 path,
               // so the dialog closes at once.
               if (longRef.element > 0L) {
                  final long elapsed = SystemClock.uptimeMillis() - longRef.element;
                  // Example: work started at 10000 ms and the event arrives at 10400 ms, so
                  // elapsed is 400 and dismissal is posted 1100 ms later. Past 1500 ms it closes
                  // immediately.
                  if (elapsed > 1500L) {
                     ((ConflictDialog)target).dismiss();
                     break;
                  }
                  new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(3, (ConflictDialog)target), 1500L - elapsed);
                  break;
               }
               else {
                  ((ConflictDialog)target).dismiss();
                  break;
               }
            }
            break;
         case 1:
            final Pair[] array = new Pair[4];
            final PayResult payResult = (PayResult)n;
            final KProperty[] delegates = PayOrderFragment.delegates;
            array[0] = new Pair("step", "event");
            final PayOrderFragment payOrderFragment = (PayOrderFragment)source;
            array[1] = new Pair("payStyle", payOrderFragment.payType);
            array[2] = new Pair("result", payResult.success);
            array[3] = new Pair("productId", ((ProductInfo)target).getProductId());
            final Map mapOf = MapsKt.mapOf(array);
            final AppContext application = AppContext.application;
            Intrinsics.checkNotNull(application);
            // Analytics fire only when a stats handler is registered on the application, and the
            // result is logged before it is acted on.
            if (application.handlerMap.get("stats") != null) {
               final AppContext application2 = AppContext.application;
               Intrinsics.checkNotNull(application2);
               MobclickAgent.onEventObject(application2, "openVip", mapOf);
            }
            final String message = payResult.message;
            final String orderId = payResult.orderId;
            final boolean success = payResult.success;
            final int action = payResult.action;
            // Actions 1 and 2 differ only in which payment name string goes into the failure
            // toast. Other actions do nothing after logging.
            if (action != 1) {
               if (action == 2) {
                  if (success) {
                     // On success the pay dialog is shown first, then the view model checks the
                     // order by its ID.
                     payOrderFragment.showPayDialog(payResult);
                     payOrderFragment.getViewModel().checkOrder(orderId);
                     break;
                  }
                  ToastUtils.showToast(payOrderFragment.getString(R.string.buy_failureTips, new Object[] { payOrderFragment.getString(R.string.app_name3), message }));
                  break;
               }
               else {
                  break;
               }
            }
            else if (success) {
               payOrderFragment.showPayDialog(payResult);
               payOrderFragment.getViewModel().checkOrder(orderId);
               break;
            }
            else {
               ToastUtils.showToast(payOrderFragment.getString(R.string.buy_failureTips, new Object[] { payOrderFragment.getString(R.string.aliPay), message }));
               break;
            }
         default:
            // compareAndSet clears pending atomically. Only the first call after a value is set
            // passes it on; later calls see false and drop it.
            if (((SingleLiveEvent)source).pending.compareAndSet(true, false)) {
               ((Observer)target).onChanged(n);
            }
            break;
      }
   }
}
