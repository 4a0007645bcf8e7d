/*
 * Implements two callbacks for the alarm list, picked by kind at construction: kind 0 takes an
 * alarm and its new checked state and hands the change to the fragment's view model on its IO
 * launcher. Any other kind takes a switch and an alarm and returns a Boolean saying whether the
 * switch may turn on. For that check it first requires a logged-in VIP, then a requirement picked
 * by the alarm entity's type. On failure it shows a dialog picked by the alarm's alertType, whose
 * callback receives the fragment and, for some cases, the switch and alarm.
 */
package app.alarm2;

import android.content.Context;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.SwitchButton;

import app.ads.BaseViewModel;
import app.alarm3.CalendarManager;
import app.dialog.MessageDialog2;
import timber.log.Timber;
import app.random.ThreadLocalHolder;
import app.sync.AppUtils;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import app.vo.AlarmClockVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AlarmClockListener implements Function2 {
/**
 * Chosen once at construction and never changed, so each instance always runs the same branch of
 * invoke.
 */
public final int kind;
public final HomeAlarmClockFragment fragment;

public AlarmClockListener(HomeAlarmClockFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
        }

// kind 0 handles a status change, any other kind checks whether a switch may be turned on
@Override
public final Object invoke(Object p0, Object p1) {
        // Starts true so that when the switch's checkState is 1 all checks are skipped and invoke
        // returns true.
        boolean z = true;
        HomeAlarmClockFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Kind 0 expects the alarm first and a Boolean second; other types here throw
                // ClassCastException.
                AlarmClockVo vo = (AlarmClockVo) p0;
                boolean checked = ((Boolean) p1).booleanValue();
                KProperty[] kPropertyArr = HomeAlarmClockFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(vo, "vo");
                Timber.Forest logger = Timber.Forest;
                logger.d("---onAlarmClockStatusChange--  " + vo + "   " + checked + " ");
                BaseViewModel viewModel = fragment.getViewModel();
                viewModel.getClass();
                // The third argument is passed as false. The work runs in the coroutine, so this
                // branch returns Unit at once.
                viewModel.launchIO(new AlarmToggleCoroutine(vo, checked, false));
                return Unit.INSTANCE;
            default:
                // Here the argument order differs from kind 0: the switch comes first and the
                // alarm second.
                SwitchButton buttonView = (SwitchButton) p0;
                AlarmClockVo vo2 = (AlarmClockVo) p1;
                KProperty[] kPropertyArr2 = HomeAlarmClockFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(buttonView, "buttonView");
                Intrinsics.checkNotNullParameter(vo2, "vo");
                // A checkState of 1 bypasses the VIP and permission checks entirely; any other
                // value runs them.
                if (buttonView.checkState != 1) {
                    // Non-VIP users get the upsell dialog and false, and no permission check or
                    // permission dialog follows.
                    if (!SessionManager.userModel.isLoggedInVip()) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        String string = fragment.getString(R.string.addClock_tip0);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        CalendarUtils.showNoVipDialog$default(context, string, "home_open_alarm_clock", null, null, 56);
                        return Boolean.valueOf(false);
                    }
                    Intrinsics.checkNotNullExpressionValue(fragment.requireContext(), "requireContext(...)");
                    // The entity type selects the single requirement. For example, type 3 with
                    // notifications and overlays allowed but exact alarms denied gives z = false.
                    int type = vo2.entity.getType();
                    if (type == 1) {
                        CalendarManager calendarManagerVar = CalendarManager.GET_HOME;
                        z = CalendarManager.hasRequiredPermissions();
                    } else if (type == 2) {
                        z = SessionManager.userModel.hasType4Binding();
                    } else if (type == 3) {
                        AppContext appContext = AppContext.application;
                        Intrinsics.checkNotNull(appContext);
                        ThreadLocalHolder holder = AppUtils.model;
                        boolean notificationEnabled = AppUtils.isNotificationEnabled(appContext);
                        boolean drawOverlays = AppUtils.canDrawOverlays(appContext);
                        boolean exactAlarms = AppUtils.canScheduleExactAlarms(appContext);
                        // All three platform permissions must hold at once for type 3.
                        z = notificationEnabled && drawOverlays && exactAlarms;
                    } else {
                        // Unknown types always fail, so they always lead to a dialog.
                        z = false;
                    }
                    if (!z) {
                        // The dialog depends on alertType, not on the entity type checked above.
                        // Ordinals 1 to 3 each have their own tip text and callback, and every
                        // other ordinal falls to the default permission tip.
                        switch (vo2.alertType.ordinal()) {
                            case 1:
                                Context context2 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                                String string2 = fragment.getString(R.string.alarmList_tip0);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                // Only this case passes the switch itself to the callback, along
                                // with the fragment and alarm.
                                new MessageDialog2(context2, null, string2, null, null, null, new SwitchClickLambda(fragment, buttonView, vo2), 122).show();
                                break;
                            case 2:
                                Context context3 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context3, "requireContext(...)");
                                String string3 = fragment.getString(R.string.alarmList_tip1);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                // Same callback class as case 3, but built with 1 here and 0
                                // there.
                                new MessageDialog2(context3, null, string3, null, null, null, new AlarmPermsLambda(fragment, vo2, 1), 122).show();
                                break;
                            case 3:
                                Context context4 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context4, "requireContext(...)");
                                String string4 = fragment.getString(R.string.alarmList_tip2);
                                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                                new MessageDialog2(context4, null, string4, null, null, null, new AlarmPermsLambda(fragment, vo2, 0), 122).show();
                                break;
                            default:
                                Context context5 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context5, "requireContext(...)");
                                String string5 = fragment.getString(R.string.default_permission_tip);
                                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                new MessageDialog2(context5, null, string5, null, null, null, new FragmentActionLambda(fragment, 0), 122).show();
                                break;
                        }
                    }
                }
                // Returns z after the dialog is shown, so a failed check returns false even while
                // the dialog is still open.
                return Boolean.valueOf(z);
        }
        }
        }
