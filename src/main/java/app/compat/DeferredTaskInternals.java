/*
 * Runs one small deferred action, chosen by kind, on two operands: arg and payload. The action may
 * be an activity-recreation step, a settle or animation step, a font or result callback, a cache
 * scan, a coroutine worker loop, a script evaluation, a callback unregistration, a record check or
 * a report upload. The two constructors build kind 3 (a swipe-dismiss settle step) and kind 14 (an
 * item-touch recover-animation finish). Kinds 3, 11 and 14 hand this same runnable back to a view
 * or dispatcher until their condition is met, so run sees the same fields across repeated calls.
 */
package app.compat;

import async.LogEvent;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.ConditionVariable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import androidx.core.app.ActivityRecreator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.behavior.SwipeDismissBehavior;
import app.util4.AppUtil;
import app.util4.PackageChecker;
import app.util4.StatisticsReporter;
import records.PreferenceStore;
import config.BackgroundTask;
import config.ConfigManager;
import storage.CacheFileFilter;
import storage.CacheStats;
import async.EventDispatcher;
import async.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.LimitedDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import bridge.JsResultCallback;
import bridge.NetworkCallbackHolder;
import androidx.core.content.res.ResourcesCompat;
import support.ActivityTracker;
import support.TokenCallback;
import state.ActivityState;
import scale.ScaleCalculator;
import provider.ResultConsumer;
import diagnostics.LogUtil;
import androidx.customview.widget.ViewDragHelper;
import android.util.Log;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import report.Logger2;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;

/**
 * Library and SDK internals that R8 had merged into DeferredTask, moved here unchanged (this file
 * stays out of the build) so that the app's own kinds compile; no app code builds these kinds. They
 * reach private or package-private members of AndroidX (ActivityRecreator 0-2, TypefaceCompat's
 * ResourcesCallbackAdapter 4, ItemTouchHelper 14), Material (SwipeDismissBehavior 3) and
 * kotlinx-coroutines (LimitedDispatcher.Worker 11), or internals of the bundled SDKs whose real
 * names are unknown (5-8, 10, 12, 13, default: the Alipay record store; 15: the Alipay device-report
 * RPC, built only by app/report/ApdidService.java, itself a library copy that stays out).
 */
final class DeferredTaskInternals implements Runnable {
   /**
    * Each branch casts arg and payload to its own types, so a kind paired with the wrong operands
    * fails with ClassCastException when run executes.
    */
   public final int kind;
   /**
    * payload is not final because kind 11 swaps in the next queued task between iterations.
    */
   public Object payload;
   public final Object arg;

   /**
    * The boolean is not read. arg is the behavior whose drag helper is polled, and payload is the
    * view that reposts the task.
    */
   public DeferredTask(SwipeDismissBehavior behavior, View view, boolean unused) {
      this.kind = 3;
      this.arg = behavior;
      this.payload = view;
   }

   /**
    * The int is not read. arg is the helper, and payload is the recover animation to finish.
    */
   public DeferredTask(ItemTouchHelper helper, ItemTouchHelper.RecoverAnimation entry, int unused) {
      this.kind = 14;
      this.arg = helper;
      this.payload = entry;
   }

   @Override
   public void run() {
      // index serves as the loop counter for kinds 8, 11 and 14 and the default branch; it starts
      // at 0 on each run.
      int index = 0;
      switch(this.kind) {
      // Kind 0 records arg as the token of the activity being recreated; kind 1 unregisters those
      // same callbacks from the application.
      case 0:
         ((ActivityRecreator.LifecycleCheckCallbacks)this.payload).currentlyRecreatingToken = this.arg;
         return;
      case 1:
         ((Application)this.arg).unregisterActivityLifecycleCallbacks((ActivityRecreator.LifecycleCheckCallbacks)this.payload);
         return;
      case 2:
         try {
            // The three-parameter performStop is used when present, else the two-parameter one,
            // with false as the extra argument in both.
            if (ActivityRecreator.performStopActivity3ParamsMethod != null) {
               ActivityRecreator.performStopActivity3ParamsMethod.invoke(this.arg, this.payload, Boolean.FALSE, "AppCompat recreation");
            } else {
               ActivityRecreator.performStopActivity2ParamsMethod.invoke(this.arg, this.payload, Boolean.FALSE);
            }
         } catch (RuntimeException e) {
            // A plain RuntimeException whose message starts with "Unable to stop" is rethrown.
            // Other RuntimeExceptions are swallowed silently, and any other throwable is logged
            // and swallowed.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
               throw e;
            }
         } catch (Throwable e) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
         }

         return;
      case 3:
         // Kind 3 reposts itself on the view's next animation frame while the drag helper still
         // settles; a null helper or a finished settle ends the chain.
         ViewDragHelper dragHelper = ((SwipeDismissBehavior)this.arg).viewDragHelper;
         if (dragHelper != null && dragHelper.continueSettling()) {
            ((View)this.payload).postOnAnimation(this);
         }

         return;
      case 4:
         // Kind 4 hands the retrieved typeface in arg to the adapter's font callback, if one is
         // set.
         ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback)((androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter)this.payload).mFontCallback;
         if (callback != null) {
            callback.onFontRetrieved((Typeface)this.arg);
         }

         return;
      case 5:
         ((ResultConsumer)this.payload).accept(this.arg);
         return;
      case 6:
         ActivityTracker tracker = (ActivityTracker)this.arg;
         ActivityState state = tracker.activityState;
         // Kind 6 acts only when the activity state is not created. It reports the error, and if
         // the config manager is enabled, it also marks the state reported and passes a freshly
         // computed scale to the token callback.
         if (!state.created) {
            StatisticsReporter.report(state, "biz", "ErrActNotCreated", "");
            if (ConfigManager.getInstance().enabled) {
               tracker.activityState.reported = true;
               String scale = ScaleCalculator.computeScale();
               ((TokenCallback)this.payload).onToken(scale);
            }
         }

         return;
      case 7:
         ConditionVariable condition = (ConditionVariable)this.arg;

         // open() sits in finally, so a thread waiting on the condition is released even when the
         // task throws.
         try {
            ((BackgroundTask)this.payload).run();
         } finally {
            condition.open();
         }

         return;
      case 8:
         // Kind 8 scans the payload directory with the filter. listFiles returns null for a
         // non-directory or an I/O error, which skips the whole scan.
         CacheFileFilter filter = new CacheFileFilter();
         File[] files = ((File)this.payload).listFiles(filter);
         if (files != null) {
            int length = files.length;
            int totalBytes = 0;
            int fileCount = 0;
            CacheStats stats;

            while(true) {
               stats = (CacheStats)this.arg;
               if (index >= length) {
                  break;
               }

               File file = files[index];
               totalBytes = (int)((long)totalBytes + file.length());
               ++fileCount;
               // Each accepted file's last-modified time is recorded under its File key.
               stats.fileTimes.put(file, file.lastModified());
               ++index;
            }

            // The totals are added once after the loop. Example: files of 100, 200 and 50 bytes
            // add 350 to totalBytes and 3 to fileCount.
            stats.totalBytes.getAndAdd(totalBytes);
            stats.fileCount.getAndAdd(fileCount);
         }

         return;
      case 10:
         ((EventDispatcher)this.arg).dispatch((LogEvent)this.payload);
         return;
      // Kind 11 runs the current task and reports any throwable to the IO dispatcher, so one
      // failing task does not end the worker. It then fetches the next task; a null next means the
      // worker was deallocated and run returns.
      case 11:
         LimitedDispatcher queue;
         do {
            try {
               ((Runnable)this.payload).run();
            } catch (Throwable e) {
               CoroutineLauncher.reportError(Dispatchers.getIO(), e);
            }

            queue = (LimitedDispatcher)this.arg;
            Runnable next = queue.obtainTaskOrDeallocateWorker();
            if (next == null) {
               return;
            }

            this.payload = next;
            // after 16 tasks in a row, hand the work back to the scheduler once it accepts
         } while(++index < 16 || !DispatchedContinuationKt.safeIsDispatchNeeded(queue.dispatcher, queue));

         // Reached only once index is at least 16 and a dispatch is needed. payload already holds
         // the next task, so this runnable resumes with it when the dispatcher runs it again.
         DispatchedContinuationKt.safeDispatch(queue.dispatcher, queue, this);
         return;
      case 12:
         // Kind 12 evaluates the script in arg on the web view, with a fresh JsResultCallback for
         // the result.
         JsResultCallback resultCallback = new JsResultCallback();
         ((WebView)this.payload).evaluateJavascript((String)this.arg, resultCallback);
         return;
      case 13:
         NetworkCallbackHolder holder = (NetworkCallbackHolder)this.arg;
         NetworkCallbackHolder registered = (NetworkCallbackHolder)this.payload;
         // Kind 13 removes the payload callback from the holder's connectivity manager.
         holder.connectivityManager.unregisterNetworkCallback(registered);
         return;
      case 14:
         ItemTouchHelper helper = (ItemTouchHelper)this.arg;
         RecyclerView recyclerView = helper.mRecyclerView;
         // Kind 14 ends quietly if the recycler view is detached, the animation was overridden, or
         // the holder no longer has an adapter position (-1).
         if (recyclerView != null && recyclerView.isAttachedToWindow()) {
            ItemTouchHelper.RecoverAnimation entry = (ItemTouchHelper.RecoverAnimation)this.payload;
            if (!entry.mOverridden) {
               RecyclerView.ViewHolder viewHolder = entry.mViewHolder;
               if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                  RecyclerView.ItemAnimator itemAnimator = helper.mRecyclerView.getItemAnimator();
                  // With the animator idle and every pending recover animation ended, the callback
                  // gets the holder. Otherwise the task reposts itself; for example, two pending
                  // entries with the second not ended break the scan and post again.
                  if (itemAnimator == null || !itemAnimator.isRunning()) {
                     ArrayList pending = helper.mRecoverAnimations;
                     int size = pending.size();

                     while(true) {
                        if (index >= size) {
                           helper.mCallback.i(viewHolder);
                           return;
                        }

                        if (!((ItemTouchHelper.RecoverAnimation)pending.get(index)).mEnded) {
                           break;
                        }

                        ++index;
                     }
                  }

                  helper.mRecyclerView.post(this);
               }
            }
         }

         return;
      default:
         // The default kind runs only when payload is empty or names an installed package. It then
         // reads the first stored record value up to four times, stopping at the first empty value
         // or one whose package is not installed.
         if (TextUtils.isEmpty((String)this.payload) || PackageChecker.isPackageInstalled((Context)this.arg, (String)this.payload)) {
            for(; index < 4; ++index) {
               Context context = (Context)this.arg;
               String value;
               // The class lock keeps this read in step with any other block synchronised on
               // AppUtil.class. A throwable while reading is logged and leaves value null, which
               // ends the loop.
               synchronized(AppUtil.class) {
                  LogUtil.flush("RecordPref", "stat peek");
                  value = null;
                  if (context != null) {
                     PreferenceStore store = AppUtil.loadRecords(context);
                     if (!store.records.isEmpty()) {
                        try {
                           value = (String)((Map.Entry)store.records.entrySet().iterator().next()).getValue();
                        } catch (Throwable e) {
                           LogUtil.logStackTrace(e);
                        }
                     }
                  }
               }

               if (TextUtils.isEmpty(value) || !PackageChecker.isPackageInstalled((Context)this.arg, value)) {
                  return;
               }
            }
         }

         return;
      // Kind 15 sends the payload request through the report service and keeps the answer in the
      // static lastResult. On any failure it stores a failed result whose code carries the stack
      // trace, and it logs the trace as well.
      case 15:
         try {
            Logger2.lastResult = ((DataReportService)((Logger2)this.arg).reportService).reportData((DataReportRequest)this.payload);
            android.util.Log.d("APSecuritySdk", "rpc success");
         } catch (Throwable e) {
            DataReportResult result = new DataReportResult();
            Logger2.lastResult = result;
            result.success = false;
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            result.resultCode = "static data rpc upload error, " + writer.toString();
            StringWriter logWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(logWriter));
            android.util.Log.d("APSecuritySdk", "rpc failed:" + logWriter.toString());
         }

         return;
      }
   }
}
