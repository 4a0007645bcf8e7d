/*
 * Handles LiveData change notifications for many unrelated screens, with one observer class
 * switched on a kind number. Each kind expects its own event class, such as a login event,
 * message, UI change, payment result, project change, notify message or user event. Each kind also
 * casts the stored target to one screen type, so the kind and target passed to the constructor
 * must match or the cast throws a ClassCastException. Some branches only refresh or redraw their
 * target. The login branches for kinds 2 and 9 start a second load as LiveData and observe it on
 * the target fragment's view lifecycle owner, which links their results to that view's lifetime.
 */
package app.dialog;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

import java.util.ArrayList;

import app.account.AccountClickHandler;
import app.account.FetchAccountTask;
import app.account.MyAccountFragment;
import app.account.MyAccountViewModel;
import app.ads.NotifyMessage;
import app.alarm2.AlarmCheckFragment2;
import app.alarm2.FetchLiveDataSuspendLambda;
import app.alarm2.HomeAlarmClockFragment;
import app.alarm2.PermsCheckClickHandler;
import app.alarm2.ReminderViewModel;
import app.calendar.data.CalendarAdapter;
import app.calendar.data.ProjectAdapter;
import app.event.LoginEvent;
import app.event.ChangeUiEvent;
import app.event.MessageEvent;
import app.event.PayResult;
import app.event.ProjectChangeEvent;
import app.event.UserEvent;
import app.home.HomeViewModel;
import app.home.LiveDataObserver;
import app.pay.order.PayVipFragment;
import app.share.ToastUtils;
import app.melnobex.AddMelnoBexStep1Fragment;
import app.melnobex.ManualWorksFragment;
import app.melnobex.MelnoBexFragment;
import app.sync.SessionManager;
import app.ui.base.BaseFragment;
import app.ui.base.UserEventFragment;
import app.util.AppUtils;
import app.worktype.WorkTypeSettingsFragment;
import app.worktype.WorkTypeSettingsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

// LiveData observer whose handling is picked by kind.
public final class ObserverAction implements Observer {
    /**
     * Values 0–11 select a specific branch; every other value is handled as a UserEvent for a
     * UserEventFragment.
     */
    public final int kind;
    /**
     * Untyped on purpose of sharing one class; each branch casts it to the screen type its kind
     * expects.
     */
    public final Object target;

    public ObserverAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                LoginEvent event = (LoginEvent) obj;
                // A null login event throws here before the dialog is touched, unlike kinds 2 and
                // 9, which treat null as no login.
                Intrinsics.checkNotNullParameter(event, "it");
                PreLoginDialog dialog = (PreLoginDialog) target;
                int code2 = event.loginType;
                // Login types 2, 3, 6 and 8 close the dialog and forward the event; any other type
                // only closes it, so for example loginType 5 dismisses without calling the
                // callback.
                if (code2 == 2 || code2 == 3 || code2 == 6 || code2 == 8) {
                    dialog.dismiss();
                    MelnoBexDateAction initializer = dialog.callback;
                    if (initializer != null) {
                        // The callback runs after dismissal and gets the whole event, so it can
                        // read the login type itself.
                        initializer.invoke(event);
                        return;
                    }
                    return;
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                MessageEvent event = (MessageEvent) obj;
                HomeViewModel viewModel = (HomeViewModel) target;
                // Only a non-null event with code 100015 and non-null data is forwarded; a null
                // event, any other code, or code 100015 without data posts null instead, clearing
                // the previous message.
                if (event != null) {
                    Context context = AppContext.application;
                    Intrinsics.checkNotNull(context);
                    context.getString(R.string.personal_details_page);
                    if (event.code == 100015 && event.data != null) {
                        // postValue hands the value to the main thread, so this observer works
                        // even when the event arrives off the main thread.
                        viewModel.messageEvent.postValue(event);
                        return;
                    }
                }
                viewModel.messageEvent.postValue(null);
                return;
            }
            case 2: {
                LoginEvent event = (LoginEvent) obj;
                KProperty[] kPropertyArr = AlarmCheckFragment2.BINDING_DELEGATES;
                Integer code;
                // A null event becomes a null code, which fails the check below, so nothing is
                // loaded.
                if (event != null) {
                    code = event.loginType;
                } else {
                    code = null;
                }
                // Only login type 2 starts the reload; every other type, and a null event, returns
                // with no effect.
                if (code != null && code == 2) {
                    AlarmCheckFragment2 callback = (AlarmCheckFragment2) target;
                    ReminderViewModel viewModel = callback.getViewModel();
                    int index = event.loginType;
                    viewModel.getClass();
                    // The fetch is wrapped as LiveData and observed with the view lifecycle owner,
                    // so LiveData stops delivering once the fragment's view is destroyed; the
                    // result goes to a PermsCheckClickHandler of kind 2 through a LiveDataObserver
                    // of kind 3.
                    LiveData data = AppUtils.toLiveData(new FetchLiveDataSuspendLambda(index, event));
                    LifecycleOwner owner = callback.getViewLifecycleOwner();
                    PermsCheckClickHandler action = new PermsCheckClickHandler(callback, 2);
                    data.observe(owner, new LiveDataObserver(action, 3));
                    return;
                }
                return;
            }
            case 3: {
                ChangeUiEvent event = (ChangeUiEvent) obj;
                KProperty[] kPropertyArr = HomeAlarmClockFragment.delegatedProperties;
                int opcode = event.type;
                // Types 6 and 7 always refresh, type 9 refreshes unless its subType is 3, and
                // every other type is ignored; for example type 9 with subType 3 does nothing.
                if (opcode == 9 || opcode == 7 || opcode == 6) {
                    HomeAlarmClockFragment alarmHome = (HomeAlarmClockFragment) target;
                    if (opcode != 9) {
                        alarmHome.getViewModel().refresh(false);
                        return;
                    }
                    if (event.subType != 3) {
                        alarmHome.getViewModel().refresh(false);
                    }
                }
                return;
            }
            case 4: {
                PayResult payResult = (PayResult) obj;
                KProperty[] kPropertyArr = PayVipFragment.delegates;
                int payType;
                Throwable error;
                // Reading the pay type from a null result throws; the throwable is wrapped by
                // createFailure and the value is dropped, so the observer returns with no visible
                // effect.
                try {
                    payType = payResult.payType;
                } catch (Throwable t) {
                    ResultKt.createFailure(t);
                    return;
                }
                String content = payResult.message;
                String orderId = payResult.orderId;
                PayVipFragment payFrag = (PayVipFragment) target;
                boolean success = payResult.success;
                // Pay types 1 and 2 follow the same steps and differ only in the tip string
                // inserted into the failure toast; any other pay type is ignored.
                if (payType != 1) {
                    if (payType != 2) {
                        return;
                    }
                    try {
                        if (success) {
                            // On success a loading state is shown first, then the view model
                            // checks the order by its id to confirm the payment.
                            payFrag.showLoading(payResult);
                            payFrag.getViewModel().checkOrder(orderId);
                            return;
                        }
                        // On failure the toast combines the type-specific tip with the message
                        // carried in the result.
                        ToastUtils.showToast(payFrag.getString(R.string.msg_pay_status_tip, payFrag.getString(R.string.wexin_pay_status_tip3), content));
                        return;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    try {
                        if (success) {
                            payFrag.showLoading(payResult);
                            payFrag.getViewModel().checkOrder(orderId);
                            return;
                        }
                        ToastUtils.showToast(payFrag.getString(R.string.msg_pay_status_tip, payFrag.getString(R.string.zfb_pay_status_tip3), content));
                        return;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Reached only when one of the branches above threw; the failure is wrapped and
                // discarded like the one above.
                ResultKt.createFailure(error);
                return;
            }
            case 5: {
                ProjectChangeEvent event = (ProjectChangeEvent) obj;
                CalendarAdapter projectFrag = (CalendarAdapter) target;
                // The event's content is not read; any project change reloads the list from
                // SessionManager.projectList.
                ProjectAdapter adapter = projectFrag.mainProjectAdapter;
                if (adapter != null) {
                    ArrayList items = adapter.items;
                    // The adapter's own list is cleared and refilled in place, and
                    // notifyDataSetChanged then redraws every row because no finer change is
                    // computed.
                    items.clear();
                    items.addAll(SessionManager.projectList);
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Throws an UninitializedPropertyAccessException when the adapter was never set;
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mainProjectAdapter");
                throw null;
            }
            case 6: {
                ChangeUiEvent event = (ChangeUiEvent) obj;
                KProperty[] kPropertyArr = AddMelnoBexStep1Fragment.bindingProperties;
                // Only UI change type 3 refreshes the work types; other types are ignored.
                if (event.type == 3) {
                    ((AddMelnoBexStep1Fragment) target).refreshWorkTypes();
                    return;
                }
                return;
            }
            case 7: {
                ChangeUiEvent event = (ChangeUiEvent) obj;
                KProperty[] kPropertyArr = ManualWorksFragment.properties;
                // Only UI change type 3 rebuilds the work type views; other types are ignored.
                if (event.type == 3) {
                    ((ManualWorksFragment) target).populateWorkTypeViews();
                    return;
                }
                return;
            }
            case 8: {
                ChangeUiEvent event = (ChangeUiEvent) obj;
                KProperty[] kPropertyArr = MelnoBexFragment.bindingProperties;
                ((MelnoBexFragment) target).refreshList();
                return;
            }
            case 9: {
                LoginEvent event = (LoginEvent) obj;
                KProperty[] kPropertyArr = MyAccountFragment.$$delegatedProperties;
                Integer code;
                if (event != null) {
                    code = event.loginType;
                } else {
                    code = null;
                }
                // Login types 2 and 3 both start an account reload; a null event or any other type
                // does nothing.
                if ((code != null && code == 2) || (code != null && code == 3)) {
                    MyAccountFragment accountFrag = (MyAccountFragment) target;
                    MyAccountViewModel vm = accountFrag.getViewModel();
                    int index = event.loginType;
                    vm.getClass();
                    // The account fetch result is observed on the fragment's view lifecycle and
                    // handed to an AccountClickHandler of kind 0 through a LiveDataObserver of
                    // kind 17.
                    LiveData data = AppUtils.toLiveData(new FetchAccountTask(index, event, null));
                    LifecycleOwner owner = accountFrag.getViewLifecycleOwner();
                    AccountClickHandler action = new AccountClickHandler(accountFrag, 0);
                    data.observe(owner, new LiveDataObserver(action, 17));
                    return;
                }
                return;
            }
            case 10: {
                ChangeUiEvent event = (ChangeUiEvent) obj;
                KProperty[] kPropertyArr = WorkTypeSettingsFragment.bindingDelegates;
                ((WorkTypeSettingsViewModel) ((WorkTypeSettingsFragment) target).viewModel.getValue()).workTypes.postValue(SessionManager.currentProject().resolveAlarms(null));
                return;
            }
            case 11: {
                NotifyMessage event = (NotifyMessage) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                BaseFragment baseFrag = (BaseFragment) target;
                boolean success = event.success;
                int index = event.type;
                String msg = event.msg;
                // A message carried in the event takes priority; without one, types 1, 2 and 3
                // pick phone, email or password text and any other type a generic one, with
                // success and failure using separate strings.
                if (success) {
                    if (msg != null) {
                        ToastUtils.showToast(msg);
                    } else {
                        String text;
                        if (index == 1) {
                            text = baseFrag.getString(R.string.action_success_phone);
                        } else if (index == 2) {
                            text = baseFrag.getString(R.string.action_success_email);
                        } else if (index == 3) {
                            text = baseFrag.getString(R.string.action_success_password);
                        } else {
                            text = baseFrag.getString(R.string.opt_done);
                        }
                        Intrinsics.checkNotNull(text);
                        ToastUtils.showToast(text);
                    }
                    // Only success closes the fragment; on failure it stays open after the toast
                    // so the user can retry.
                    baseFrag.finish();
                } else if (msg != null) {
                    ToastUtils.showToast(msg);
                } else {
                    String text;
                    if (index == 1) {
                        text = baseFrag.getString(R.string.action_fail_phone);
                    } else if (index == 2) {
                        text = baseFrag.getString(R.string.action_fail_email);
                    } else if (index == 3) {
                        text = baseFrag.getString(R.string.action_fail_password);
                    } else {
                        text = baseFrag.getString(R.string.actionFail);
                    }
                    Intrinsics.checkNotNull(text);
                    ToastUtils.showToast(text);
                }
                return;
            }
            default: {
                // Type 1 runs the fragment's pending action and type 2 reports a cancelled login;
                // other types are ignored, and a null event throws a NullPointerException.
                int kind2 = ((UserEvent) obj).type;
                UserEventFragment userFrag = (UserEventFragment) target;
                if (kind2 == 1) {
                    userFrag.runPendingAction();
                } else if (kind2 == 2) {
                    userFrag.onLoginCancelled();
                }
                return;
            }
        }
    }
}
