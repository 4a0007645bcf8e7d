/*
 * Runs one of several deferred steps, chosen by the integer type given at construction and applied
 * to the target, which run casts to the class that type expects. Case 0 recreates an activity:
 * from API 28 directly, and otherwise through a reflective path bracketed by lifecycle callbacks
 * and two tasks posted to the main handler, with a plain recreate as fallback. Case 9 loads an
 * emoji font and reports the holder or the error to the loader's callback under its lock, then
 * cleans up. The other cases each hand the target to one Material widget, drag-settling or
 * fully-drawn reporting step.
 */
package app.compat;

import animation.EmojiTypefaceHolder;
import loader.CloseableUtil;
import androidx.core.app.ActivityRecreator;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;
import androidx.core.os.TraceCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatBaseImpl;
import androidx.core.provider.FontsContractCompat.FontInfo;
import support.FileMapper;
import app.util4.StatisticsReporter;
import app.util2.AppUtils;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import androidx.customview.widget.ViewDragHelper;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import com.google.android.material.sidesheet.SideSheetBehavior;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * Library internals that R8 had merged into DispatchRunnable, moved here unchanged (this file stays
 * out of the build) so that the app's own types compile; no app code builds these types. They reach
 * private or package-private members: AndroidX ActivityRecreator (0), emoji2's FontRequestMetadataLoader
 * and TypefaceCompat (9), ComponentActivity's fully-drawn executor and FullyDrawnReporter (18, 19);
 * Material's SideSheetBehavior.StateSettlingTracker (8), ClearText/DropdownMenu end-icon delegates
 * (12, 13) and the time picker's RadialViewGroup (20).
 */
final class DispatchRunnableInternals implements Runnable {
   /**
    * Selects the branch of run; any value other than 0, 8, 9, 12, 13, 18, 19 or 20 makes run do
    * nothing.
    */
   public final int type;
   /**
    * Object the selected branch casts and acts on; a target of the wrong class for the type makes
    * run throw ClassCastException.
    */
   public final Object target;

   DispatchRunnableInternals(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.type) {
      case 0:
         Activity activity = (Activity)this.target;
         // A finishing activity is left alone, so nothing is recreated for an activity that is
         // already closing.
         if (!activity.isFinishing()) {
            int sdk = Build.VERSION.SDK_INT;
            // From API 28 the platform recreate is used directly, with no reflection.
            if (sdk >= 28) {
               Class threadClass = ActivityRecreator.activityThreadClass;
               activity.recreate();
            } else {
               Class threadClass = ActivityRecreator.activityThreadClass;
               // Only API 26 and 27 use the reflective relaunch method; on lower levels recreate
               // is still called, but inside the same lifecycle-callback bracket.
               boolean needsRelaunch = sdk == 26 || sdk == 27;
               Method relaunch = ActivityRecreator.requestRelaunchActivityMethod;
               // The reflective path runs only when the methods it needs resolved: the relaunch
               // method when needsRelaunch holds, and at least one of the two- or three-parameter
               // performStop variants; otherwise control falls to the plain recreate below.
               if ((!needsRelaunch || relaunch != null) && (ActivityRecreator.performStopActivity2ParamsMethod != null || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                  try {
                     // A null main thread or token skips the bracket and ends in the plain
                     // recreate below.
                     Object mainThread = ActivityRecreator.mainThreadField.get(activity);
                     if (mainThread != null) {
                        Object token = ActivityRecreator.tokenField.get(activity);
                        if (token != null) {
                           Application application = activity.getApplication();
                           // The callbacks are registered and the first task is queued before the
                           // relaunch starts, so both are in place while it runs.
                           ActivityRecreator.LifecycleCheckCallbacks callbacks = new ActivityRecreator.LifecycleCheckCallbacks(activity);
                           application.registerActivityLifecycleCallbacks(callbacks);
                           Handler handler = ActivityRecreator.mainHandler;
                           handler.post(new DeferredTask(callbacks, 0, mainThread));

                           try {
                              if (sdk == 26 || sdk == 27) {
                                 relaunch.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                              } else {
                                 activity.recreate();
                              }
                           } finally {
                              // Being in finally, the second task is queued even when invoke
                              // throws; that throw then reaches the catch below and the branch
                              // ends in a plain recreate.
                              handler.post(new DeferredTask(application, callbacks, 1, false));
                           }

                           // Returning here skips the fallback recreate at the end of the branch.
                           return;
                        }
                     }
                  } catch (Throwable e) {
                     // any failure falls back to a plain recreate
                  }
               }

               activity.recreate();
            }
         }

         break;
      case 8:
         SideSheetBehavior.StateSettlingTracker callback = (SideSheetBehavior.StateSettlingTracker)this.target;
         // The posted flag is cleared before any further settling is requested.
         callback.isContinueSettlingRunnablePosted = false;
         SideSheetBehavior behavior = (SideSheetBehavior)callback.this$0;
         ViewDragHelper dragHelper = behavior.viewDragHelper;
         // While the drag helper still reports movement, settling continues toward the same target
         // state; once it stops and the behaviour is still in state 2, the target state is applied
         // directly.
         if (dragHelper != null && dragHelper.continueSettling()) {
            callback.continueSettlingToState(callback.targetState);
         } else if (behavior.getState() == 2) {
            behavior.setStateInternal(callback.targetState);
         }
         break;
      case 9:
         FontRequestMetadataLoader loader = (FontRequestMetadataLoader)this.target;
         synchronized(loader.mLock) {
            // With no callback registered there is nobody to report to, so loading is skipped and
            // cleanUp is not called.
            if (loader.mCallback == null) {
               return;
            }
         }

         Throwable error;
         try {
            FontInfo info = loader.retrieveFontInfo();
            int status = info.getResultCode();
            if (status == 2) {
               synchronized(loader.mLock) {
               }
            }

            // Any result code other than 0 becomes an exception, which the outer catch reports
            // through onError.
            if (status != 0) {
               throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }

            EmojiTypefaceHolder holder;
            try {
               Method traceMethod = TraceCompat.traceMethod;
               Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
               Context context = loader.mContext;
               FontInfo[] fonts = new FontInfo[]{info};
               TypefaceCompatBaseImpl impl = TypefaceCompat.sTypefaceCompatImpl;
               StatisticsReporter.beginSection("TypefaceCompat.createFromFontInfo");
               Typeface typeface;
               try {
                  // The typeface is built from the single fetched font; the same font file is then
                  // memory-mapped separately to read the emoji metadata.
                  typeface = TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(context, fonts, 0);
               } finally {
                  Trace.endSection();
               }

               MappedByteBuffer buffer = FileMapper.mapFile(loader.mContext, info.getUri());
               // Either a failed mapping or a null typeface aborts the load through the error
               // path.
               if (buffer == null || typeface == null) {
                  throw new RuntimeException("Unable to open file.");
               }

               try {
                  Trace.beginSection("EmojiCompat.MetadataRepo.create");
                  holder = new EmojiTypefaceHolder(typeface, AppUtils.readMetadata(buffer));
               } finally {
                  Method endMethod = TraceCompat.traceMethod;
                  Trace.endSection();
               }
            } finally {
               Method endMethod = TraceCompat.traceMethod;
               Trace.endSection();
            }

            // The callback is read again under the lock, so one cleared by another thread since
            // the first check is not notified.
            synchronized(loader.mLock) {
               CloseableUtil listener = loader.mCallback;
               if (listener != null) {
                  listener.onLoaded(holder);
               }
            }

            // Success returns here, so cleanUp runs exactly once on each path: here after
            // onLoaded, or below after onError, including when onLoaded itself throws.
            loader.cleanUp();
            return;
         } catch (Throwable e) {
            error = e;
         }

         synchronized(loader.mLock) {
            CloseableUtil failedListener = loader.mCallback;
            if (failedListener != null) {
               failedListener.onError(error);
            }
         }

         loader.cleanUp();
         break;
      case 12:
         ((ClearTextEndIconDelegate)this.target).animateIcon(true);
         break;
      case 13:
         DropdownMenuEndIconDelegate menuView = (DropdownMenuEndIconDelegate)this.target;
         // The end icon's checked state and the dirty flag both follow whether the popup is
         // showing at this moment.
         boolean popupShowing = menuView.autoCompleteTextView.isPopupShowing();
         menuView.setEndIconChecked(popupShowing);
         menuView.dropdownPopupDirty = popupShowing;
         break;
      case 18:
         androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl callbackHolder = (androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl)this.target;
         Runnable pending = callbackHolder.currentRunnable;
         // The pending runnable runs once and is then cleared, so running this task again does
         // nothing.
         if (pending != null) {
            pending.run();
            callbackHolder.currentRunnable = null;
         }
         break;
      case 19:
         androidx.activity.FullyDrawnReporter.reportRunnable$lambda$2((androidx.activity.FullyDrawnReporter)this.target);
         break;
      case 20:
         ((com.google.android.material.timepicker.RadialViewGroup)this.target).updateLayoutParams();
         break;
      }
   }
}
