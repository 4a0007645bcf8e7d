/*
 * Packs many small UI callbacks into one Function1: caseId, fixed at construction, chooses the
 * branch, and target holds the object that branch acts on, such as an activity, dialog, fragment,
 * adapter, entity or another function. Most branches take the tapped View, null-check it, act on
 * the target and return Unit. caseId 18 returns a Boolean validation result instead. caseId 28 and
 * the default branch forward to a wrapped function and return its result. The caseId and target
 * must be paired correctly, since each branch casts target to one fixed type.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.ColorPickerDialog;
import app.dialog.CouponDialog;
import app.dialog.DismissContinuation;
import app.dialog.ExpDatePickerDialog;
import app.dialog.ListPickerDialog;
import app.dialog.MessageDialog2;
import app.dialog.MonthPickerDialog;
import app.dialog.MultiModeDialog;
import app.dialog.NoteDialog;
import app.dialog.MessageDialog;
import app.dialog.ReminderTypeDialog;
import app.dialog.SwitchAction;
import app.dialog.TaskDialog;
import app.dialog.TaskListDialog;
import app.dialog.TimePickerDialog;
import app.dialog.WheelPickerDialog;

import app.alarm2.DrawableLoader;
import app.alarm2.FragmentActionLambda;
import app.alarm2.HomeAlarmClockFragment;
import app.alarm2.MultiTypeAdapter;
import app.alarm2.PermissionsGuidelineFragment;
import app.alarm2.PickerAdapter;
import app.alarm2.RingtonePickerFragment;
import app.alarm2.RingtoneVo;
import app.alarm2.WallpaperSettingsFragment;

import app.backup.ui.AccountManageFragment;
import app.backup.ui.ContactAction;
import app.backup.ui.HelpFragment;
import app.backup.ui.WidgetKeepRunFragment;

import app.analysis.ChooseDateRangeFragment;

import app.coroutines.CoroutineLauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.ui.alarm.AlarmAlertActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sync.CalendarUtils;
import app.sync.SessionManager;

import app.alarm.entity.WorkDetailEntity;

import kotlin.Unit;

import scenes.ScenesCompanion;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseFragment;
import app.ui.base.UserEventFragment;

import app.deferred.SwitchLambda;

import app.widget.ValueProvider;

import app.tips.MonthViewHolder;

import app.share.ToastUtils;

import app.model.StatusItem;

import app.commerce.WallpaperModel;

import kotlin.collections.IndexedValue;

import kotlin.reflect.KProperty;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch that invoke runs; it never changes after construction.
     */
    public final /* synthetic */ int caseId;
    /**
     * The object the chosen branch acts on; its runtime type must be the one that branch casts to,
     * or invoke throws ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ActionHandler(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Lets a zero-argument function serve where a one-argument callback is expected: caseId 28
     * only null-checks the argument, then calls this function.
     */
    public ActionHandler(Function0 noArgFunction) {
        this.caseId = 28;
        this.target = (Lambda) noArgFunction;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        boolean z = true;
        String str = null;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.caseId) {
            case 0:
                View it = (View) obj;
                ScenesCompanion companion = ScenesActivity.Companion;
                Intrinsics.checkNotNullParameter(it, "it");
                // The activity finishes only when a current fragment exists and reports that it
                // should not show the action bar; with no current fragment the tap does nothing.
                ScenesActivity scenesActivity = (ScenesActivity) obj2;
                BaseFragment baseFragment = scenesActivity.currentFragment;
                if (baseFragment != null && !baseFragment.shouldShowActionBar()) {
                    scenesActivity.finish();
                }
                return unit;
            case 1:
                View view = (View) obj;
                AtomicBoolean atomicBoolean = AlarmAlertActivity.isAlarmPlaying;
                Intrinsics.checkNotNullParameter(view, "it");
                AlarmAlertActivity alarmAlertActivity = (AlarmAlertActivity) obj2;
                // stopAlarm runs before finish, so the alarm is stopped while the alert activity
                // is still alive.
                alarmAlertActivity.stopAlarm();
                alarmAlertActivity.finish();
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TaskDialog taskDialog = (TaskDialog) obj2;
                Context context = taskDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String string = taskDialog.getContext().getString(2131886248);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Asks for confirmation instead of acting at once: the SwitchLambda built around
                // the task dialog is handed to the message dialog as its callback, so the
                // follow-up runs only from that dialog.
                SwitchLambda callback = new SwitchLambda(3, taskDialog);
                new MessageDialog2(context, null, string, null, null, null, callback, 122).show();
                return unit;
            // Cases 4 to 16, except 15, are close buttons: each one dismisses the dialog held in
            // target.
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((ReminderTypeDialog) obj2).dismiss();
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((WheelPickerDialog) obj2).dismiss();
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((ListPickerDialog) obj2).dismiss();
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((ExpDatePickerDialog) obj2).dismiss();
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((MonthPickerDialog) obj2).dismiss();
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((TimePickerDialog) obj2).dismiss();
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((ColorPickerDialog) obj2).dismiss();
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((NoteDialog) obj2).dismiss();
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((MessageDialog) obj2).dismiss();
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((MultiModeDialog) obj2).dismiss();
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((MultiModeDialog) obj2).dismiss();
                return unit;
            case 15:
                View it3 = (View) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                boolean isVip = CalendarUtils.isVip();
                TaskListDialog taskListDialog = (TaskListDialog) obj2;
                // Non-VIP users may continue only while the list is empty. With 0 items the
                // dismiss coroutine runs; with 1 or more the VIP dialog is shown and nothing is
                // dismissed. VIP users always continue.
                if (isVip || taskListDialog.items.size() < 1) {
                    // The coroutine runs in the dialog's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(taskListDialog), null, new DismissContinuation(taskListDialog, null), 3);
                } else {
                    Context context2 = it3.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    CalendarUtils.showVipDialog(context2, "add_todo", "add_note_item", it3.getContext().getString(2131886981, 1), null, 40);
                }
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((CouponDialog) obj2).dismiss();
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((SwitchAction) obj2).invoke();
                return unit;
            case 18:
                Integer it4 = (Integer) obj;
                WorkDetailEntity workDetailEntity = (WorkDetailEntity) obj2;
                // Together the two tests reduce to "earlier than the work start time". Only then
                // is a warning toast shown and true returned; equal or later values return false.
                // For example, with a start of 540, the value 480 gives true, while 540 or 600
                // give false.
                if (it4.intValue() != workDetailEntity.getWorkStartTime() && it4.intValue() < workDetailEntity.getWorkStartTime()) {
                    ToastUtils.showToast(2131887071);
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 19:
                View view2 = (View) obj;
                KProperty[] kPropertyArr = HomeAlarmClockFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view2, "it");
                HomeAlarmClockFragment homeAlarmClockFragment = (HomeAlarmClockFragment) obj2;
                UserEventFragment.runIfLoggedIn(homeAlarmClockFragment, null, new FragmentActionLambda(homeAlarmClockFragment, 1), 7);
                return unit;
            case 20:
                List it5 = (List) obj;
                KProperty[] kPropertyArr2 = WallpaperSettingsFragment.propertyRefs;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) obj2;
                // Replaces the whole item list and refreshes every row, so no per-item change
                // animations run.
                multiTypeAdapter.setItems(it5);
                multiTypeAdapter.notifyDataSetChanged();
                return unit;
            case 21:
                WallpaperModel wallpaperModel = (WallpaperModel) obj;
                KProperty[] kPropertyArr3 = WallpaperSettingsFragment.propertyRefs;
                WallpaperSettingsFragment wallpaperSettingsFragment = (WallpaperSettingsFragment) obj2;
                String wallpaperId;
                // A model with a non-null, non-empty id has its drawable loaded asynchronously by
                // DrawableLoader in the fragment's lifecycle scope. A null model, null id or empty
                // id falls back to a bundled drawable, which goes to buildShareCard synchronously
                // if it resolves.
                if (wallpaperModel != null && (wallpaperId = wallpaperModel.getId()) != null && wallpaperId.length() != 0) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(wallpaperSettingsFragment), null, (Function2) (scope, cont) -> new DrawableLoader(wallpaperSettingsFragment, wallpaperModel).load((kotlin.coroutines.Continuation) cont), 3);
                } else {
                    Drawable drawable = wallpaperSettingsFragment.requireContext().getDrawable(2131230908);
                    if (drawable != null) {
                        wallpaperSettingsFragment.buildShareCard(drawable);
                    }
                }
                // The result is set right after the load is launched, without waiting for it. It
                // carries the model's id under extra.type, or null when there is no model; -1 is
                // Activity.RESULT_OK.
                Activity activity = wallpaperSettingsFragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent();
                    if (wallpaperModel != null) {
                        str = wallpaperModel.getId();
                    }
                    intent.putExtra("extra.type", str);
                    activity.setResult(-1, intent);
                }
                return unit;
            case 22:
                View it6 = (View) obj;
                KProperty[] kPropertyArr4 = RingtonePickerFragment.properties;
                Intrinsics.checkNotNullParameter(it6, "it");
                RingtonePickerFragment ringtonePickerFragment = (RingtonePickerFragment) obj2;
                PickerAdapter pickerAdapter = ringtonePickerFragment.adapter;
                // adapter is a late-initialised property: reading it before assignment throws
                // UninitializedPropertyAccessException rather than continuing with null.
                if (pickerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Reads the item at the adapter's selected position. When nothing is there, no
                // result is set, but the picker still closes below.
                RingtoneVo ringtoneVo = (RingtoneVo) pickerAdapter.getItem(pickerAdapter.selected);
                if (ringtoneVo != null) {
                    Activity activity2 = ringtonePickerFragment.getActivity();
                    if (activity2 != null) {
                        Intent intent2 = new Intent();
                        StatusItem statusItem = ringtoneVo.alarmRingtone;
                        // Every result carries the ringtone's status id. The uri is added only for
                        // custom ringtones, and the title is read again from the selected item and
                        // put under extra.source.
                        intent2.putExtra("extra.data.id", statusItem.id);
                        if (statusItem.isCustom()) {
                            intent2.putExtra("extra.data", ringtoneVo.uri);
                        }
                        PickerAdapter pickerAdapter2 = ringtonePickerFragment.adapter;
                        if (pickerAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        RingtoneVo ringtoneVo2 = (RingtoneVo) pickerAdapter2.getItem(pickerAdapter2.selected);
                        if (ringtoneVo2 != null) {
                            str = ringtoneVo2.title;
                        }
                        intent2.putExtra("extra.source", str);
                        activity2.setResult(-1, intent2);
                    }
                }
                ringtonePickerFragment.close();
                return unit;
            case 23:
                View it7 = (View) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                Context context3 = it7.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // Opens the calendar style scene first, then calls the holder's itemAction if one
                // is set; a null itemAction skips only that second step.
                CalendarUtils.openScene(context3, "calendar_style", null);
                SwitchLambda switchLambda = ((MonthViewHolder) obj2).itemAction;
                if (switchLambda != null) {
                    switchLambda.invoke();
                }
                return unit;
            case 24:
                View it8 = (View) obj;
                KProperty[] kPropertyArr5 = AccountManageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(it8, "it");
                // Login state picks between two dialogs. A logged-in user gets one built from four
                // strings with a SwitchLambda callback bound to the fragment. A logged-out user
                // gets one built from two strings and an empty one, with only the ValueProvider
                // callback.
                if (SessionManager.userModel.isLoggedIn()) {
                    Context context4 = ((AccountManageFragment) obj2).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                    String string2 = ((AccountManageFragment) obj2).getString(2131887021);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = ((AccountManageFragment) obj2).getString(2131886470);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = ((AccountManageFragment) obj2).getString(2131886467);
                    String string5 = ((AccountManageFragment) obj2).getString(2131886466);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    SwitchLambda confirmCallback = new SwitchLambda(14, (AccountManageFragment) obj2);
                    ValueProvider okCallback = new ValueProvider(7);
                    new MessageDialog2(context4, string2, string3, string4, string5, confirmCallback, okCallback, 8).show();
                } else {
                    Context context5 = ((AccountManageFragment) obj2).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "requireContext(...)");
                    String string6 = ((AccountManageFragment) obj2).getString(2131886468);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    String string7 = ((AccountManageFragment) obj2).getString(2131886539);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                    ValueProvider okCallback2 = new ValueProvider(7);
                    new MessageDialog2(context5, null, string6, "", string7, null, okCallback2, 74).show();
                }
                return unit;
            case 25:
                View view3 = (View) obj;
                KProperty[] kPropertyArr6 = HelpFragment.helpBindingProperties;
                Intrinsics.checkNotNullParameter(view3, "it");
                // The contact action gets the tapped view and is passed through runIfLoggedIn
                // rather than run directly.
                UserEventFragment.runIfLoggedIn((HelpFragment) obj2, null, new ContactAction(2, view3), 7);
                return unit;
            case 26:
                View view4 = (View) obj;
                KProperty[] kPropertyArr7 = WidgetKeepRunFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view4, "it");
                Bundle bundle = new Bundle();
                bundle.putString("extra.type", "autostart");
                BaseBindingFragment.startActivityFromFragment((WidgetKeepRunFragment) obj2, PermissionsGuidelineFragment.class, bundle, 4);
                return unit;
            case 27:
                View it9 = (View) obj;
                KProperty[] kPropertyArr8 = ChooseDateRangeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(it9, "it");
                ChooseDateRangeFragment chooseDateRangeFragment = (ChooseDateRangeFragment) obj2;
                Activity activity3 = chooseDateRangeFragment.getActivity();
                if (activity3 != null) {
                    Intent intent3 = new Intent();
                    // Returns the fragment's current start and end dates as RESULT_OK extras, then
                    // closes. With no attached activity it closes without setting a result.
                    intent3.putExtra("startDate", chooseDateRangeFragment.startDate);
                    intent3.putExtra("endDate", chooseDateRangeFragment.endDate);
                    activity3.setResult(-1, intent3);
                }
                chooseDateRangeFragment.close();
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked; the wrapped function's own return value is
                // passed back unchanged.
                return ((Function0) (Lambda) obj2).invoke();
            default:
                // Every caseId without its own branch lands here. The argument must be an
                // IndexedValue; its index and value become the two arguments of the wrapped
                // Function2, whose result is returned.
                IndexedValue pair = (IndexedValue) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                Integer first = pair.getIndex();
                Object second = pair.getValue();
                return ((Function2) obj2).invoke(first, second);
        }
    }
}
