/*
 * Handles the add-alarm screen's clicks and callbacks, with actionId choosing the branch for one
 * instance. Click branches open dialogs or picker screens and pass further instances as callbacks:
 * case 5 gives the multi-select work type dialog a case 4 instance, and case 6 gives the base time
 * dialog a case 2 instance. Case 3 renders an AddAlarmClockVo into the binding. Case 1 validates
 * the alarm, then checks the permissions its alert source needs before going on. Branches share
 * the AddAlarmClockVo in the view model's stateLiveData, which several edit in place before
 * calling postUpdate.
 */
package app.alarm2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.melnolia.pbzs.AppContext;

import java.util.ArrayList;
import java.util.List;

import app.sync.SessionManager;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ClickActionLambda implements Function1 {
  public final int actionId;
  public final AddAlarmClockFragment owner;

  public ClickActionLambda(final AddAlarmClockFragment fragment, final int id) {
    this.actionId = id;
    this.owner = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit u = Unit.INSTANCE;
    AddAlarmClockFragment fragment = this.owner;
    switch (this.actionId) {
      case 0:
        {
          // Case 0 hides the current project line for a null or empty name, and otherwise shows it
          // with the name formatted into a string resource.
          String name = (String) obj;
          if (TextUtils.isEmpty(name)) {
            View currentProject = fragment.getBinding().tvCurrentProject;
            currentProject.setVisibility(8);
          } else {
            View currentProject2 = fragment.getBinding().tvCurrentProject;
            currentProject2.setVisibility(0);
            app.binding.AddAlarmClockBinding binding = fragment.getBinding();
            binding.tvCurrentProject.setText(fragment.getString(2131886182, name));
          }
          return u;
        }
      case 1:
        {
          View it = (View) obj;
          // Copies the trimmed remark into the state before scheduleAlarms is called; with no
          // editor text the remark is set to null.
          AddAlarmClockVo workType = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          if (workType != null) {
            Editable text = fragment.getBinding().etRemark.getText();
            CharSequence trimmed;
            String remark;
            if (text != null && (trimmed = StringsKt.trim(text)) != null) {
              remark = trimmed.toString();
            } else {
              remark = null;
            }
            workType.remark = remark;
          }
          // A non-null return is a message shown as-is, and the save stops there; only null goes
          // on to the source checks.
          String corrections = fragment.getViewModel().scheduleAlarms(true);
          if (corrections == null) {
            // proceed is the shared continuation. Targets 2 and 3 run it at once when their check
            // passes, and target 1 also hands it to its dialog action.
            app.deferred.SwitchLambda proceed = new app.deferred.SwitchLambda(11, fragment);
            AddAlarmClockVo current = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
            app.sync.AlarmSource vo = null;
            if (current != null) {
              vo = current.alertType;
            }
            int target;
            // A missing state or source gives target -1, which falls to the toast branch with a
            // type of 0.
            if (vo == null) {
              target = -1;
            } else {
              target = WorkTypeSwitchMap.$SwitchMap$p4$BaseTimeType[vo.ordinal()];
            }
            // Targets 1, 2 and 3 each gate proceed behind a different check. Any other target only
            // shows a toast, chosen by whether the source type is positive.
            if (target != 1) {
              if (target != 2) {
                if (target != 3) {
                  if ((vo != null ? vo.type : 0) > 0) {
                    app.share.ToastUtils.showToast(2131886758);
                  } else {
                    app.share.ToastUtils.showToast(2131886434);
                  }
                } else {
                  AppContext appContext = AppContext.instance;
                  boolean notificationsOn = app.share.AppUtils.isNotificationEnabled(appContext);
                  boolean overlayOn = app.share.AppUtils.canDrawOverlays(appContext);
                  boolean exactAlarmOn = app.share.AppUtils.canScheduleExactAlarms(appContext);
                  // All three must hold: notifications enabled, overlay drawing allowed and exact
                  // alarms schedulable. Otherwise a dialog offers PermissionRequestAction with
                  // mode 1, and proceed is not run here.
                  if (notificationsOn && overlayOn && exactAlarmOn) {
                    proceed.invoke();
                  } else {
                    Context context4 = fragment.requireContext();
                    String message = fragment.getString(2131886742);
                    PermissionRequestAction action2 = new PermissionRequestAction(fragment, vo, 1);
                    new app.dialog.MessageDialog2(context4, null, message, null, null, null, action2, 122).show();
                  }
                }
              } else if (SessionManager.userModel.hasType4Binding()) {
                // Target 2 needs the user model's type 4 binding; without it a dialog offers
                // PermissionRequestAction with mode 0.
                proceed.invoke();
              } else {
                Context context2 = fragment.requireContext();
                String message = fragment.getString(2131886746);
                PermissionRequestAction permissionAction = new PermissionRequestAction(fragment, vo, 0);
                new app.dialog.MessageDialog2(context2, null, message, null, null, null, permissionAction, 122).show();
              }
            } else {
              // Target 1 needs the calendar permissions; without them a dialog is shown whose
              // SwitchAction is given proceed.
              if (app.alarm3.CalendarManager.hasRequiredPermissions()) {
                proceed.invoke();
              } else {
                Context context = fragment.requireContext();
                String message = fragment.getString(2131886747);
                app.dialog.SwitchAction action = new app.dialog.SwitchAction(fragment, 4, proceed);
                new app.dialog.MessageDialog2(context, null, message, null, null, null, action, 122).show();
              }
            }
          } else {
            app.share.ToastUtils.showMessage(corrections);
          }
          return u;
        }
      case 2:
        {
          // Case 2 receives the base time picked in the case 6 dialog.
          app.sync.BaseTimeType baseType = (app.sync.BaseTimeType) obj;
          int ordinal = baseType.ordinal();
          // Ordinals 1 and 3 clear the offset and store the chosen type. Ordinal 2 stores 0 days,
          // 8 hours and 0 minutes with BASE_REAL_TIME. Any other ordinal, such as 0, leaves the
          // state as it is and only posts an update.
          if (ordinal != 1) {
            if (ordinal == 2) {
              AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
              if (value != null) {
                value.beforeDays = 0;
                value.beforeHours = 8;
                value.beforeMinutes = 0;
                value.baseTime = app.sync.BaseTimeType.BASE_REAL_TIME;
              }
              fragment.getViewModel().postUpdate();
              return u;
            }
            if (ordinal != 3) {
              fragment.getViewModel().postUpdate();
              return u;
            }
          }
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          if (value != null) {
            value.beforeDays = 0;
            value.beforeHours = 0;
            value.beforeMinutes = 0;
            value.baseTime = baseType;
          }
          fragment.getViewModel().postUpdate();
          return u;
        }
      case 3:
        {
          AddAlarmClockVo vo2 = (AddAlarmClockVo) obj;
          try {
            app.binding.AddAlarmClockBinding binding = fragment.getBinding();
            int count = vo2.workTypes.size();
            ArrayList items = vo2.workTypes;
            String workTypes;
            // The summary joins at most three names with "、": 0 items give no text and 1 item
            // gives its own name. For 5 items A to E it gives "A、B、C等"; the last mark is added
            // only past three items.
            if (count == 0) {
              workTypes = null;
            } else if (count == 1) {
              app.vo.WorkTypeVo first = (app.vo.WorkTypeVo) CollectionsKt.firstOrNull(items);
              workTypes = first != null ? first.name : null;
            } else if (count == 2) {
              workTypes = ((app.vo.WorkTypeVo) items.get(0)).name + "、" + ((app.vo.WorkTypeVo) items.get(1)).name;
            } else if (count == 3) {
              workTypes = ((app.vo.WorkTypeVo) items.get(0)).name + "、" + ((app.vo.WorkTypeVo) items.get(1)).name + "、"
                  + ((app.vo.WorkTypeVo) items.get(2)).name;
            } else {
              workTypes = ((app.vo.WorkTypeVo) items.get(0)).name + "、" + ((app.vo.WorkTypeVo) items.get(1)).name + "、"
                  + ((app.vo.WorkTypeVo) items.get(2)).name + "等";
            }
            binding.tvWorkTypes.setText(workTypes);
            TextView sourceView = binding.tvAlarmSource;
            app.sync.AlarmSource source = vo2.alertType;
            sourceView.setText(source != null ? source.getLabel() : null);
            app.sync.BaseTimeType selected = fragment.selectedMode;
            app.sync.BaseTimeType base = vo2.baseTime;
            // Pickers are rebuilt only when the fragment's selectedMode differs from the state's
            // base time: ordinal 1 uses start time pickers, 2 repeat pickers and 3 end time
            // pickers. The posted runnable runs later on the UI thread, after this render returns.
            if (selected != base) {
              int ordinal = base.ordinal();
              if (ordinal != 1) {
                if (ordinal != 2) {
                  if (ordinal == 3) {
                    fragment.setupEndTimePickers();
                  }
                } else {
                  fragment.setupRepeatPickers();
                }
              } else {
                fragment.setupStartTimePickers();
              }
              fragment.getBinding().root.post(new PostDeliveryRunnable(fragment, vo2, 0));
            } else {
              fragment.updateTitle();
            }
            fragment.updateTitle();
            binding.etRemark.setText(vo2.remark);
            app.sync.AlarmSource source1 = vo2.alertType;
            // Same WorkTypeSwitchMap lookup as the save path; a missing source gives -1.
            int target = source1 == null ? -1 : WorkTypeSwitchMap.$SwitchMap$p4$BaseTimeType[source1.ordinal()];
            View layoutDelay = binding.layoutDelay;
            View layoutWallpaper = binding.layoutWallpaper;
            View layoutVibrate = binding.layoutVibrate;
            View layoutRingtone = binding.layoutRingtone;
            View layoutSourceOptions = binding.layoutSourceOptions;
            // Only target 3 shows the ringtone, vibrate, wallpaper and delay rows. For every other
            // target they stay gone, and the source options row shows only for SYS_CALENDAR.
            if (target != 3) {
              layoutSourceOptions.setVisibility(8);
              layoutRingtone.setVisibility(8);
              layoutVibrate.setVisibility(8);
              layoutWallpaper.setVisibility(8);
              layoutDelay.setVisibility(8);
              if (vo2.alertType == app.sync.AlarmSource.SYS_CALENDAR) {
                layoutSourceOptions.setVisibility(0);
              }
            } else {
              layoutRingtone.setVisibility(0);
              layoutSourceOptions.setVisibility(0);
              Triple ringtone = vo2.ringtone;
              // The ringtone label is the third element of the (id, uri, label) triple; the
              // wallpaper label below is the first of (name, id, null).
              binding.tvRingtone.setText(ringtone != null ? (CharSequence) ringtone.getThird() : null);
              layoutVibrate.setVisibility(0);
              if (vo2.vibrate) {
                binding.tvVibrate.setText(fragment.getString(2131886956));
              } else {
                binding.tvVibrate.setText(fragment.getString(2131886955));
              }
              layoutWallpaper.setVisibility(0);
              Triple wallpaper = vo2.wallpaper;
              binding.tvWallpaper.setText(wallpaper != null ? (String) wallpaper.getFirst() : null);
              layoutDelay.setVisibility(0);
              binding.tvDelay.setText(N1.FileMapper.formatMinutes(vo2.delayInterval));
            }
            app.alarm.entity.AlarmClockEntity template = vo2.oldEntity;
            // Template handling runs once a view: the hint it shows marks it done, so later alarm
            // updates skip this block (the first, empty state may have restored the pickers first).
            if (template == null || fragment.getBinding().hintView.getVisibility() == 0) {
              return u;
            }
            // Sets pickerStage to 1, shows a message and posts the runnable with mode 1. The hint,
            // once visible, opens a dialog action built with the template entity when clicked.
            fragment.pickerStage = 1;
            fragment.showMessage(fragment.getString(2131886478));
            fragment.getBinding().root.post(new PostDeliveryRunnable(fragment, vo2, 1));
            View hint = fragment.getBinding().hintView;
            hint.setVisibility(0);
            app.util2.ClickUtils.setOnClick(new app.dialog.DialogClickAction(fragment, 24, template), hint);
            return u;
          } catch (Throwable e) {
            // Binding errors are reported and otherwise ignored
            Log.e("ClickActionLambda", "Failed to render alarm state", e);
            return u;
          }
        }
      case 4:
        {
          // Case 4 passes the work types chosen in the case 5 multi-select dialog to the view
          // model.
          List list = (List) obj;
          fragment.getViewModel().setAlarmItems(list);
          return u;
        }
      case 5:
        {
          View it2 = (View) obj;
          // VIP users get a multi-select dialog whose callback, a case 4 instance, is set after
          // construction. Others get a single-select dialog with AlarmActionHandler mode 0 passed
          // to the constructor. Both dialogs hide the remove and add buttons.
          if (SessionManager.INSTANCE.isVip()) {
            Context context2 = fragment.requireContext();
            String title = fragment.getString(2131886429);
            AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
            ArrayList workTypes = value != null ? value.workTypes : null;
            app.dialog.EventPickDialog dlg = new app.dialog.EventPickDialog(context2, title, true, workTypes, null);
            dlg.showRemove = false;
            dlg.showAddButton = false;
            dlg.multiSelect = true;
            dlg.callback = new ClickActionLambda(fragment, 4);
            dlg.show();
          } else {
            Context context = fragment.requireContext();
            String title = fragment.getString(2131886429);
            AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
            ArrayList workTypes = value != null ? value.workTypes : null;
            AlarmActionHandler callback = new AlarmActionHandler(fragment, 0);
            app.dialog.EventPickDialog dlg = new app.dialog.EventPickDialog(context, title, false, workTypes, callback);
            dlg.showRemove = false;
            dlg.showAddButton = false;
            dlg.show();
          }
          return u;
        }
      case 6:
        {
          View it3 = (View) obj;
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          if (value != null) {
            app.vo.WorkTypeVo first = (app.vo.WorkTypeVo) CollectionsKt.firstOrNull(value.workTypes);
            // A first work type with workTimeType 1 blocks the base time dialog and shows a toast
            // instead; an empty list or missing state lets the dialog open.
            if (first != null && first.workTimeType == 1) {
              app.share.ToastUtils.showToast(2131886477);
              return u;
            }
          }
          AddAlarmClockVo value1 = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          app.sync.BaseTimeType result = value1 != null ? value1.baseTime : null;
          Context context3 = fragment.requireContext();
          Pair range = fragment.getSelectedRange();
          ClickActionLambda action = new ClickActionLambda(fragment, 2);
          // The dialog starts from the current base time and the fragment's selected range, and
          // reports the choice to case 2.
          new app.dialog.CalendarSettingsActivity(context3, result, range, action).show();
          return u;
        }
      case 7:
        {
          View it4 = (View) obj;
          Context context = fragment.requireContext();
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          app.sync.AlarmSource alarmType = value != null ? value.alertType : null;
          AlarmActionHandler callback = new AlarmActionHandler(fragment, 1);
          // Case 7: the reminder type dialog starts from the current source and reports through
          // AlarmActionHandler mode 1.
          new app.dialog.ReminderTypeDialog(context, alarmType, callback).show();
          return u;
        }
      case 8:
        {
          View it5 = (View) obj;
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          Triple ringtone;
          if (value != null) {
            ringtone = value.ringtone;
          } else {
            ringtone = null;
          }
          Bundle extra = new Bundle();
          // With no stored ringtone the id defaults to that of the third entry in
          // ShiftDefaults.statuses and the uri is null. ActivityResultHandler reads these same
          // keys back.
          extra.putInt("extra.data.id",
              ringtone != null ? ((Number) ringtone.getFirst()).intValue() : ((app.model.StatusItem) app.model.ShiftDefaults.statuses.get(2)).id);
          extra.putParcelable("extra.data", ringtone != null ? (Uri) ringtone.getSecond() : null);
          Intent intent = app.sync.CalendarUtils.createSceneIntent(RingtonePickerFragment.class, extra);
          fragment.resultLauncherSecond.launch(intent);
          return u;
        }
      case 9:
        {
          View it6 = (View) obj;
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          Triple wallpaper;
          if (value != null) {
            wallpaper = value.wallpaper;
          } else {
            wallpaper = null;
          }
          Bundle extra2 = new Bundle();
          // Sends the stored wallpaper id as "extra.type" and the triple's third element as
          // "extra.data"; ActivityResultHandler stores that third element as null.
          extra2.putString("extra.type", wallpaper != null ? (String) wallpaper.getSecond() : null);
          extra2.putString("extra.data", wallpaper != null ? (String) wallpaper.getThird() : null);
          Intent intent = app.sync.CalendarUtils.createSceneIntent(WallpaperSettingsFragment.class, extra2);
          fragment.resultLauncherThird.launch(intent);
          return u;
        }
      default:
        {
          View it7 = (View) obj;
          Bundle bundle = new Bundle();
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          if (value != null) {
            app.sync.AlarmSource source = value.alertType;
            if (source != null) {
              // Opens AlarmCheckFragment with request code 4, adding the source type only when a
              // source is set.
              bundle.putInt("extra.type", source.type);
            }
          }
          app.ui.base.BaseBindingFragment.startActivityFromFragment(fragment, AlarmCheckFragment.class, bundle, 4);
          return u;
        }
    }
  }

}
