package app.compat;

import animation.EmojiTypefaceHolder;

import app.dialog.ConflictDialog;

import app.backup.ui.WidgetListFragment;

import loader.CloseableUtil;

import androidx.core.app.ActivityRecreator;

import app.ads.AdController;

import app.dialog.SimpleDialog;

import app.home.CalendarViewHolder;

import app.notes.MonthNoteSettingsFragment;

import app.binding.CheckableSettingsView;
import app.binding.ConfirmDialogBinding;
import app.binding.FragmentCalendarSettingsBinding;

import com.blankj.utilcode.util.SPUtils;

import kotlin.reflect.KProperty;

import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;

import androidx.core.os.TraceCompat;

import androidx.core.graphics.TypefaceCompat;

import androidx.core.graphics.TypefaceCompatBaseImpl;

import androidx.core.provider.FontsContractCompat.FontInfo;

import support.FileMapper;

import app.util4.StatisticsReporter;

import app.util2.AppUtils;

import app.calendar.SettingsFragment;
import app.calendar.CalendarSettingsFragment;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;

import app.melnobex.AddMelnoBexStep2Fragment;

import app.widget3.SwitchLambda;

import timber.log.Timber;

import androidx.customview.widget.ViewDragHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.ContainerScrollView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * One Runnable type for many UI actions; type picks the action and target's type depends on it.
 * Types above 20 run the default branch, which needs a CalenderLayout.
 */
public final class DispatchRunnable implements Runnable {
   public final int type;
   public final Object target;

   public DispatchRunnable(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void run() {
      switch(this.type) {
      case 0:
         Activity activity = (Activity)this.target;
         if (!activity.isFinishing()) {
            int sdk = Build.VERSION.SDK_INT;
            // From API 28 a plain recreate is used; older levels try the reflective path first.
            if (sdk >= 28) {
               Class threadClass = ActivityRecreator.activityThreadClass;
               activity.recreate();
            } else {
               Class threadClass = ActivityRecreator.activityThreadClass;
               boolean needsRelaunch = sdk == 26 || sdk == 27;
               Method relaunch = ActivityRecreator.requestRelaunchActivityMethod;
               // API 26 and 27 need the relaunch method. Every level here needs one of the stop
               // methods, or it falls back to recreate.
               if ((!needsRelaunch || relaunch != null) && (ActivityRecreator.performStopActivity2ParamsMethod != null || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                  try {
                     Object mainThread = ActivityRecreator.mainThreadField.get(activity);
                     if (mainThread != null) {
                        Object token = ActivityRecreator.tokenField.get(activity);
                        if (token != null) {
                           Application application = activity.getApplication();
                           ActivityRecreator.LifecycleCheckCallbacks callbacks = new ActivityRecreator.LifecycleCheckCallbacks(activity);
                           application.registerActivityLifecycleCallbacks(callbacks);
                           Handler handler = ActivityRecreator.mainHandler;
                           // Posted before the relaunch so the callbacks get the main-thread
                           // object as the handler's next message.
                           handler.post(new DeferredTask(callbacks, 0, mainThread));

                           try {
                              if (sdk == 26 || sdk == 27) {
                                 relaunch.invoke(token, mainThread, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                              } else {
                                 activity.recreate();
                              }
                           } finally {
                              // Unregistering in finally removes the callbacks even if the
                              // relaunch throws.
                              handler.post(new DeferredTask(application, callbacks, 1, false));
                           }

                           return;
                        }
                     }
                  } catch (Throwable e) {
                     // any failure falls back to a plain recreate
                  }
               }

               // Reached when a reflective member or value is missing or anything above threw.
               activity.recreate();
            }
         }

         break;
      case 1:
         ((CarouselLayoutManager)this.target).requestLayout();
         break;
      case 2:
         AdController controller = (AdController)this.target;
         SimpleDialog dialog = controller.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         // The reference is cleared even when no dialog was showing.
         controller.dialog = null;
         break;
      case 3:
         ((ConflictDialog)this.target).dismiss();
         break;
      case 4:
         ((ContainerScrollView)((CalendarViewHolder)this.target).containerBinding.container).setIntercept(false);
         break;
      case 5:
         View view = (View)this.target;
         view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
         break;
      case 6:
         WidgetListFragment fragment = (WidgetListFragment)this.target;
         // A pause state of 2 suppresses the help page; any other state is reset to 0 first.
         if (fragment.pauseState.get() != 2) {
            fragment.pauseState.set(0);
            fragment.openHelpPage();
         }
         break;
      case 7:
         KProperty[] monthNoteProperties = MonthNoteSettingsFragment.$$delegatedProperties;
         ((CheckableSettingsView)this.target).checkBox.setChecked(SPUtils.getInstance("").getInt("home_calendar_show_month_note", 0) == 1);
         break;
      case 8:
         SideSheetBehavior.StateSettlingTracker callback = (SideSheetBehavior.StateSettlingTracker)this.target;
         callback.isContinueSettlingRunnablePosted = false;
         SideSheetBehavior behavior = (SideSheetBehavior)callback.this$0;
         ViewDragHelper dragHelper = behavior.viewDragHelper;
         if (dragHelper != null && dragHelper.continueSettling()) {
            callback.continueSettlingToState(callback.targetState);
         } else if (behavior.getState() == 2) {
            behavior.setStateInternal(callback.targetState);
         }
         break;
      case 9:
         FontRequestMetadataLoader loader = (FontRequestMetadataLoader)this.target;
         // Does nothing if no listener is set; the check is made under the loader lock.
         synchronized(loader.mLock) {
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

            // Any non-zero status, a null buffer or a null typeface ends in onError with that
            // exception.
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
                  typeface = TypefaceCompat.sTypefaceCompatImpl.createFromFontInfo(context, fonts, 0);
               } finally {
                  Trace.endSection();
               }

               MappedByteBuffer buffer = FileMapper.mapFile(loader.mContext, info.getUri());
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

            synchronized(loader.mLock) {
               // Listeners are called while holding the lock, so they cannot run at the same time
               // as a listener change.
               CloseableUtil listener = loader.mCallback;
               if (listener != null) {
                  listener.onLoaded(holder);
               }
            }

            // finish runs once on both the success and the error path.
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
      case 10:
         KProperty[] settingsProperties = SettingsFragment.delegatedProperties;
         ConfirmDialogBinding settingsBinding = (ConfirmDialogBinding)this.target;
         // The switch shows the inverse of the stored flag; the default false shows checked.
         settingsBinding.adaptUiSwitch.setChecked(!SPUtils.getInstance("").getBoolean("calendar_screen_adapt_ui", false));
         boolean showNotification = SPUtils.getInstance("").getBoolean("show_notification", true);
         settingsBinding.notificationSwitch.setChecked(showNotification);
         break;
      case 11:
         KProperty[] calendarProperties = CalendarSettingsFragment.$$delegatedProperties;
         FragmentCalendarSettingsBinding calendarView = (FragmentCalendarSettingsBinding)this.target;
         // Every calendar option defaults to true when unset.
         calendarView.sbIosDatePicker.setChecked(SPUtils.getInstance("").getBoolean("calendar_show_p_n_month", true));
         boolean showLunar = SPUtils.getInstance("").getBoolean("calendar_show_lunar", true);
         calendarView.sbShowLunar.setChecked(showLunar);
         boolean showSolarTerms = SPUtils.getInstance("").getBoolean("calendar_show_solar_terms", true);
         calendarView.sbShowSolarTerm.setChecked(showSolarTerms);
         boolean showFestival = SPUtils.getInstance("").getBoolean("calendar_show_festival", true);
         calendarView.sbShowNaz.setChecked(showFestival);
         boolean showHoliday = SPUtils.getInstance("").getBoolean("calendar_show_holiday", true);
         calendarView.sbShowEditOnClick.setChecked(showHoliday);
         break;
      case 12:
         ((ClearTextEndIconDelegate)this.target).animateIcon(true);
         break;
      case 13:
         DropdownMenuEndIconDelegate menuView = (DropdownMenuEndIconDelegate)this.target;
         // updatePopupState runs before the stored popup flag changes.
         boolean popupShowing = menuView.autoCompleteTextView.isPopupShowing();
         menuView.setEndIconChecked(popupShowing);
         menuView.dropdownPopupDirty = popupShowing;
         break;
      case 14:
         ((TextInputLayout)this.target).getEditText().requestLayout();
         break;
      case 15:
         SwitchLambda scrollHelper = ((AddMelnoBexStep2Fragment)this.target).scrollHelper;
         if (scrollHelper != null) {
            scrollHelper.invoke(Boolean.FALSE);
         }
         break;
      case 16:
         KProperty[] stepProperties = AddMelnoBexStep2Fragment.bindingProperties;
         // about half of Integer.MAX_VALUE
         ((RecyclerView)this.target).smoothScrollToPosition(1073741822);
         break;
      case 17:
         ((FragmentActivity)this.target).invalidateMenu();
         break;
      case 18:
         androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl callbackHolder = (androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl)this.target;
         Runnable pending = callbackHolder.currentRunnable;
         // Runs the stored runnable at most once; it is cleared only after run returns, so a throw
         // leaves it set.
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
      default:
         int variant = CalenderLayout.DEFAULT_MODE;
         // Scrolls only when the direct parent is a ScrollView; 130 is View.FOCUS_DOWN, so it
         // moves to the bottom.
         ViewParent parent = ((CalenderLayout)this.target).getParent();
         if (parent instanceof ScrollView) {
            ((ScrollView)parent).fullScroll(130);
            Timber.d("--- scroll down-- ");
         }
      }

   }
}
