/*
 * Runs one of many small UI actions on a single target object, chosen by an integer type fixed at
 * construction, so one Runnable class can be posted for many different callers. Each case casts
 * target to the class its type expects, so a mismatched type and target pair throws
 * ClassCastException only when the task runs. Several cases copy stored preference values into the
 * switches or checkboxes of a settings binding.
 */
package app.compat;

import app.dialog.ConflictDialog;

import app.backup.ui.WidgetListFragment;

import app.ads.AdController;

import app.dialog.SimpleDialog;

import app.home.CalendarViewHolder;

import app.notes.MonthNoteSettingsFragment;

import app.binding.CheckableSettingsView;
import app.binding.ConfirmDialogBinding;
import app.binding.FragmentCalendarSettingsBinding;

import com.blankj.utilcode.util.SPUtils;

import kotlin.reflect.KProperty;

import app.calendar.SettingsFragment;
import app.calendar.CalendarSettingsFragment;

import app.melnobex.AddMelnoBexStep2Fragment;

import app.widget3.SwitchLambda;

import timber.log.Timber;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.ContainerScrollView;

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
      // Forces the carousel layout manager to lay out its children again.
      case 1:
         ((CarouselLayoutManager)this.target).requestLayout();
         break;
      case 2:
         // Dismisses the controller's dialog if one is set, then clears the field, so a second run
         // finds null and does nothing more.
         AdController controller = (AdController)this.target;
         SimpleDialog dialog = controller.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }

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
         // Asks the input method to show the soft keyboard for the target view, using the view's
         // own context to look up the service.
         view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 1);
         break;
      case 6:
         WidgetListFragment fragment = (WidgetListFragment)this.target;
         // A pause state of 2 skips the help page, and any other state is reset to 0 before the
         // help page opens.
         if (fragment.pauseState.get() != 2) {
            fragment.pauseState.set(0);
            fragment.openHelpPage();
         }
         break;
      case 7:
         KProperty[] monthNoteProperties = MonthNoteSettingsFragment.$$delegatedProperties;
         ((CheckableSettingsView)this.target).checkBox.setChecked(SPUtils.getInstance("").getInt("home_calendar_show_month_note", 0) == 1);
         break;
      case 10:
         KProperty[] settingsProperties = SettingsFragment.delegatedProperties;
         ConfirmDialogBinding settingsBinding = (ConfirmDialogBinding)this.target;
         // The adapt switch is inverted: it shows checked when the stored flag is false or
         // missing, while the notification switch defaults to checked.
         settingsBinding.adaptUiSwitch.setChecked(!SPUtils.getInstance("").getBoolean("calendar_screen_adapt_ui", false));
         boolean showNotification = SPUtils.getInstance("").getBoolean("show_notification", true);
         settingsBinding.notificationSwitch.setChecked(showNotification);
         break;
      case 11:
         KProperty[] calendarProperties = CalendarSettingsFragment.$$delegatedProperties;
         FragmentCalendarSettingsBinding calendarView = (FragmentCalendarSettingsBinding)this.target;
         // Each of these five switches defaults to checked when its key has never been stored.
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
      case 14:
         ((TextInputLayout)this.target).getEditText().requestLayout();
         break;
      case 15:
         SwitchLambda scrollHelper = ((AddMelnoBexStep2Fragment)this.target).scrollHelper;
         if (scrollHelper != null) {
            // Passes false to the scroll helper when one is set, and a null helper makes this case
            // do nothing.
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
      default:
         // Any type not matched above, such as 8, 9, 12 or 13, lands here and treats target as a
         // CalenderLayout.
         int variant = CalenderLayout.DEFAULT_MODE;
         ViewParent parent = ((CalenderLayout)this.target).getParent();
         // Only a direct ScrollView parent is full-scrolled and logged, and any other parent
         // leaves the layout untouched.
         if (parent instanceof ScrollView) {
            ((ScrollView)parent).fullScroll(130);
            Timber.d("--- scroll down-- ");
         }
      }

   }
}
