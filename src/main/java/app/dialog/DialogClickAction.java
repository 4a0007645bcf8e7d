/*
 * Routes taps and data callbacks for many dialogs and screens through one Function1, choosing the
 * branch by the action code. The objects each branch needs are passed in target and extra and cast
 * to the types that branch expects. Most confirm branches read the state of a wheel, panel or edit
 * text, dismiss the dialog and pass the chosen value to that dialog's listener. Many of them pass
 * the value on only when it differs from the value the dialog opened with. Other branches refresh
 * lists, start view-model work or move a pager. Every branch returns Unit, so callers get no
 * result beyond the side effects.
 */
package app.dialog;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.contrarywind.view.WheelView;
import com.melnolia.pbzs.widget.ColorPanelView;
import com.melnolia.pbzs.widget.SwitchButton;
import com.melnolia.pbzs.widget.color.ColorPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.adapter.ItemListAdapter;
import app.alarm.entity.AlarmClockEntity;
import app.alarm.entity.WorkDetailEntity;
import app.alarm2.AddAlarmClockFragment;
import app.alarm2.AlarmCheckFragment2;
import app.alarm2.AlarmDiffCallback;
import app.alarm2.HomeAlarmClockFragment;
import app.alarm2.IntHolder;
import app.alarm2.MultiTypeAdapter;
import app.alarm2.PermissionCallbackHolder;
import app.alarm2.PermissionHelper2;
import app.alarm2.PermissionsGuidelineFragment;
import app.alarm2.PollSuspendLambda;
import app.alarm2.ReminderViewModel;
import app.alarm2.SwitchAdapter;
import app.analysis.AnalysisActionListener;
import app.analysis.MultiActionListener;
import app.backup.ui.FeedbackFragment;
import app.binding.ConstraintPanelBinding;
import app.binding.CoordinatorContentBinding;
import app.binding.EditTextBinding;
import app.binding.HomeBinding;
import app.binding.LinearRowBinding;
import app.binding.ProjectScrollBinding;
import app.binding.RefreshListBinding;
import app.binding.TouchImageBinding;
import app.binding.ColorPickerBinding;
import app.calendar.ActionDispatcher;
import app.commerce.FeedbackListResp;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.home.HomeFragment;
import app.home.HomeViewModel;
import app.home.NoteAddTask;
import app.home.WorkTypeChangeListener;
import app.home.WorkTypeUpdateTask;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.Pair;
import kotlin.Unit;
import timber.log.Timber;
import app.notes.DispatchLambda;
import kotlin.reflect.KProperty;
import app.random.ThreadLocalHolder;
import app.share.AppUtils;
import app.share.ToastUtils;
import app.sync.CalendarUtils;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.tips.TipsActivity;
import app.tips.TipsPagerAdapter;
import kotlin.text.StringsKt;
import app.vo.CalendarVo;
import app.vo.DateRangeTemplate;
import app.vo.WorkDetailVo;

public final class DialogClickAction implements Function1 {
    /**
     * Selects the branch in invoke. Codes 0 to 28 each have their own case, and any other value
     * falls through to the feedback-list branch at the end.
     */
    public final int action;
    /**
     * Its type depends on action. In the ChoiceDialog branches (3, 4 and 7 to 11) this holds the
     * IntRef or ColorPickerBinding, and extra holds the dialog. If the wrong type is passed for an
     * action, invoke fails with a ClassCastException.
     */
    public final Object target;
    public final Object extra;

    /**
     * The parameter order (target, action, extra) differs from the order in which the fields are
     * declared, so check call sites against this signature and not against the field list.
     */
    public DialogClickAction(Object target, int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    /**
     * For most codes, it is the clicked View and only its non-null check matters. Code 21 receives
     * a WorkDetailEntity, 22 a String, 26 a List and the default branch a FeedbackListResp, which
     * may be null.
     */
    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter((View) it, "it");
                TaskDialog dialog1 = (TaskDialog) this.target;
                dialog1.dismiss();
                // The dialog is dismissed before the listener runs. The listener gets the first
                // panel's text with outer whitespace trimmed, or null when the EditText has no
                // text.
                Function1 listener = (Function1) dialog1.listener;
                if (listener != null) {
                    Editable str = ((EditText) ((ConstraintPanelBinding) this.extra).firstPanel).getText();
                    listener.invoke(str == null ? null : StringsKt.trim(str.toString()).toString());
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ChoiceDialog dialog2 = (ChoiceDialog) this.target;
                // Unlike case 0, the DateRangeTemplate held in extra goes to the callback before
                // the dialog is dismissed.
                AnalysisActionListener listener2 = (AnalysisActionListener) dialog2.callback;
                if (listener2 != null) {
                    listener2.invoke((DateRangeTemplate) this.extra);
                }
                dialog2.dismiss();
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((View) it, "it");
                WheelPickerDialog dialog3 = (WheelPickerDialog) this.target;
                List list1 = (List) dialog3.column2Items.getValue();
                ConstraintPanelBinding constraintPanelBinding = (ConstraintPanelBinding) this.extra;
                // total minutes: hours * 60 + minutes, plus whole days when the day wheel is shown
                int intValue = (((Number) ((Pair) list1.get(((WheelView) constraintPanelBinding.thirdPanel).getCurrentItem())).getSecond()).intValue() * 60) + ((Number) ((Pair) ((List) dialog3.column3Items.getValue()).get(((WheelView) constraintPanelBinding.imageView).getCurrentItem())).getSecond()).intValue();
                // Only mode 1 counts days, and only when the day wheel is visible and its value is
                // positive. Example: hour value 2, minute value 30, day value 1 gives
                // 2*60+30+1*1440 = 1590.
                if (dialog3.mode == 1) {
                    WheelView wheelView = (WheelView) constraintPanelBinding.firstPanel;
                    int intValue2;
                    if (wheelView.getVisibility() == View.VISIBLE && (intValue2 = ((Number) ((Pair) ((List) dialog3.column1Items.getValue()).get(wheelView.getCurrentItem())).getSecond()).intValue()) > 0) {
                        intValue += intValue2 * 1440;
                    }
                }
                Function1 function1 = dialog3.onConfirm;
                // If onConfirm returns true, the dialog stays open and onCancel is skipped. If
                // onConfirm is null or returns false, the dialog closes and onCancel gets the same
                // total.
                if (function1 == null || !((Boolean) function1.invoke(Integer.valueOf(intValue))).booleanValue()) {
                    dialog3.dismiss();
                    Function1 function12 = dialog3.onCancel;
                    if (function12 != null) {
                        function12.invoke(Integer.valueOf(intValue));
                    }
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ChoiceDialog dialog4 = (ChoiceDialog) this.extra;
                IntRef intRef = (IntRef) this.target;
                // The IntRef holds the option picked while the dialog was open. Confirming the
                // option it opened with just closes the dialog and fires no callback.
                if (intRef.element != dialog4.selected) {
                    Function1 listener3 = dialog4.callback;
                    if (listener3 != null) {
                        listener3.invoke(intRef.element);
                    }
                }
                dialog4.dismiss();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ChoiceDialog dialog5 = (ChoiceDialog) this.extra;
                IntRef intRef2 = (IntRef) this.target;
                // Follows the same rule as case 3, except that the callback is cast to
                // MultiActionListener.
                if (intRef2.element != dialog5.selected) {
                    MultiActionListener listener4 = (MultiActionListener) dialog5.callback;
                    if (listener4 != null) {
                        listener4.invoke(intRef2.element);
                    }
                }
                dialog5.dismiss();
                return unit;
            case 5:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ListPickerDialog dialog6 = (ListPickerDialog) this.target;
                dialog6.dismiss();
                int currentItem = ((WheelView) ((LinearRowBinding) this.extra).firstView).getCurrentItem();
                if (currentItem != dialog6.selectedIndex) {
                    // The wheel index doubles as the index into options. The listener gets the
                    // IntHolder's first value, and only when the index differs from selectedIndex.
                    IntHolder option = (IntHolder) dialog6.options.get(currentItem);
                    Function1 function13 = dialog6.onSelected;
                    if (function13 != null) {
                        function13.invoke(option.getFirst());
                    }
                }
                return unit;
            case 6:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ExpDatePickerDialog dialog7 = (ExpDatePickerDialog) this.target;
                dialog7.dismiss();
                // The callback is invoked without a null check, so it must be set. The LongRef's
                // current value is passed after the dialog closes.
                dialog7.callback.invoke(((LongRef) this.extra).element);
                return unit;
            case 7:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ChoiceDialog dialog8 = (ChoiceDialog) this.extra;
                // The panel's selected colour is compared as an int with the dialog's selected
                // value, and the listener fires only on a change.
                int i = ((ColorPickerBinding) this.target).colorPanelView.getSelectedColor();
                if (i != dialog8.selected) {
                    ActionDispatcher listener5 = (ActionDispatcher) dialog8.callback;
                    if (listener5 != null) {
                        listener5.invoke(i);
                    }
                }
                dialog8.dismiss();
                return unit;
            case 8:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ChoiceDialog dialog9 = (ChoiceDialog) this.extra;
                IntRef intRef3 = (IntRef) this.target;
                // Cases 8 to 11 have the same body: the ActionDispatcher fires only when the
                // IntRef value differs from selected, and the dialog then closes.
                if (intRef3.element != dialog9.selected) {
                    ActionDispatcher listener6 = (ActionDispatcher) dialog9.callback;
                    if (listener6 != null) {
                        listener6.invoke(intRef3.element);
                    }
                }
                dialog9.dismiss();
                return unit;
            case 9:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ChoiceDialog dialog10 = (ChoiceDialog) this.extra;
                IntRef intRef4 = (IntRef) this.target;
                if (intRef4.element != dialog10.selected) {
                    ActionDispatcher listener7 = (ActionDispatcher) dialog10.callback;
                    if (listener7 != null) {
                        listener7.invoke(intRef4.element);
                    }
                }
                dialog10.dismiss();
                return unit;
            case 10:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ChoiceDialog dialog11 = (ChoiceDialog) this.extra;
                IntRef intRef5 = (IntRef) this.target;
                if (intRef5.element != dialog11.selected) {
                    ActionDispatcher listener8 = (ActionDispatcher) dialog11.callback;
                    if (listener8 != null) {
                        listener8.invoke(intRef5.element);
                    }
                }
                dialog11.dismiss();
                return unit;
            case 11:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ChoiceDialog dialog12 = (ChoiceDialog) this.extra;
                IntRef intRef6 = (IntRef) this.target;
                if (intRef6.element != dialog12.selected) {
                    ActionDispatcher listener9 = (ActionDispatcher) dialog12.callback;
                    if (listener9 != null) {
                        listener9.invoke(intRef6.element);
                    }
                }
                dialog12.dismiss();
                return unit;
            case 12:
                Intrinsics.checkNotNullParameter((View) it, "it");
                MonthPickerDialog dialog13 = (MonthPickerDialog) this.target;
                dialog13.dismiss();
                int currentItem2 = ((WheelView) ((LinearRowBinding) this.extra).firstView).getCurrentItem();
                // The month wheel index is compared with currentIndex. The listener gets the
                // number stored at that index in items, not the index itself.
                if (currentItem2 != dialog13.currentIndex) {
                    int intValue3 = ((Number) ((List) dialog13.items.getValue()).get(currentItem2)).intValue();
                    DispatchLambda listener10 = dialog13.listener;
                    if (listener10 != null) {
                        listener10.invoke(intValue3);
                    }
                }
                return unit;
            case 13:
                Intrinsics.checkNotNullParameter((View) it, "it");
                TimePickerDialog dialog14 = (TimePickerDialog) this.target;
                dialog14.dismiss();
                LinearRowBinding linearRowBinding = (LinearRowBinding) this.extra;
                // Each wheel item is a Pair whose second element is the numeric value. Hours come
                // from secondView and minutes from firstView. The callback fires even if the time
                // is unchanged.
                int intValue4 = ((Number) ((Pair) ((List) dialog14.hourItems.getValue()).get(((WheelView) linearRowBinding.secondView).getCurrentItem())).getSecond()).intValue();
                int intValue5 = ((Number) ((Pair) ((List) dialog14.minuteItems.getValue()).get(((WheelView) linearRowBinding.firstView).getCurrentItem())).getSecond()).intValue();
                Function2 function2 = dialog14.onTimeSelected;
                if (function2 != null) {
                    function2.invoke(Integer.valueOf(intValue4), Integer.valueOf(intValue5));
                }
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ColorPickerDialog dialog15 = (ColorPickerDialog) this.target;
                // colorListener is called without a null check and before dismiss, so it sees the
                // dialog still showing.
                dialog15.colorListener.invoke(((ColorPickerView) ((CoordinatorContentBinding) this.extra).root).getColor());
                dialog15.dismiss();
                return unit;
            case 15:
                Intrinsics.checkNotNullParameter((View) it, "it");
                NoteDialog dialog16 = (NoteDialog) this.target;
                dialog16.dismiss();
                Long l = (Long) ((ObjectRef) this.extra).element;
                // A null ObjectRef value means no date was chosen. The dialog still closes but the
                // callback is skipped.
                if (l != null) {
                    long longValue = l.longValue();
                    // truncate the chosen time to the start of its day
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(longValue);
                    // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                    // Setting them to 0 gives local midnight of the chosen day in the default time
                    // zone.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    Function1 function14 = (Function1) dialog16.callback;
                    if (function14 != null) {
                        function14.invoke(Long.valueOf(calendar.getTimeInMillis()));
                    }
                }
                return unit;
            case 16:
                Intrinsics.checkNotNullParameter((View) it, "it");
                MessageDialog dialog17 = (MessageDialog) this.target;
                dialog17.dismiss();
                BooleanRef booleanRef = (BooleanRef) this.extra;
                boolean z = booleanRef.element;
                Function1 function15 = dialog17.confirmAction;
                // When the flag is true, confirmAction always receives true. When it is false and
                // the user model reports no VIP, the "open_vip" scene opens instead and
                // confirmAction is not called.
                if (!z) {
                    if (!SessionManager.userModel.isVip() && 0L <= System.currentTimeMillis()) {
                        Context context = dialog17.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        CalendarUtils.openScene(context, "open_vip", null);
                        return unit;
                    }
                    if (function15 != null) {
                        function15.invoke(Boolean.valueOf(booleanRef.element));
                    }
                } else if (function15 != null) {
                    function15.invoke(Boolean.valueOf(z));
                }
                return unit;
            case 17:
                Intrinsics.checkNotNullParameter((View) it, "it");
                MultiModeDialog dialog18 = (MultiModeDialog) this.target;
                dialog18.dismiss();
                Function1 function16 = (Function1) dialog18.callback;
                if (function16 != null) {
                    // Unlike cases 0 and 18, this text is passed untrimmed.
                    Editable text = ((EditTextBinding) this.extra).input.getText();
                    function16.invoke(text != null ? text.toString() : null);
                }
                return unit;
            case 18:
                Intrinsics.checkNotNullParameter((View) it, "it");
                Editable text2 = ((EditTextBinding) this.target).input.getText();
                String obj = text2 != null ? StringsKt.trim(text2.toString()).toString() : null;
                // Text that is empty or only whitespace shows a toast and keeps the dialog open
                // for another try.
                if (obj == null || obj.length() == 0) {
                    ToastUtils.showToast(2131886875);
                } else {
                    // accept the name only if no existing project already uses it
                    Iterator<ProjectContext> iterator = SessionManager.projectList.iterator();
                    // Ends as the index of the first project whose name equals the trimmed text
                    // exactly (case-sensitive), or -1 when none matches.
                    int i2 = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            i2 = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(iterator.next().entity.getName(), obj)) {
                            break;
                        }
                        i2++;
                    }
                    // Only a name no project already uses closes the dialog and reaches the
                    // callback. A duplicate shows a different toast and leaves the dialog open.
                    if (i2 == -1) {
                        MultiModeDialog dialog19 = (MultiModeDialog) this.extra;
                        dialog19.dismiss();
                        Function1 listener11 = (Function1) dialog19.callback;
                        if (listener11 != null) {
                            listener11.invoke(obj);
                        }
                    } else {
                        ToastUtils.showToast(2131886876);
                    }
                }
                return unit;
            case 19:
                Intrinsics.checkNotNullParameter((View) it, "it");
                CouponDialog dialog20 = (CouponDialog) this.target;
                dialog20.dismiss();
                LinearRowBinding linearRowBinding2 = (LinearRowBinding) this.extra;
                ((CalendarEventUpdater) dialog20.coupon).invoke(((EditText) linearRowBinding2.firstView).getText().toString(), ((EditText) linearRowBinding2.secondView).getText().toString());
                return unit;
            case 20:
                Intrinsics.checkNotNullParameter((View) it, "it");
                ((SwitchButton) ((ProjectScrollBinding) this.target).switchButton).setChecked(((WorkDetailDialog) this.extra).workDetailVo.isRest());
                return unit;
            case 21:
                WorkDetailEntity workDetailEntity = (WorkDetailEntity) it;
                KProperty[] kPropertyArr = HomeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(workDetailEntity, "entity");
                HomeViewModel viewModel = ((HomeFragment) this.target).getViewModel();
                WorkDetailVo workDetailVo1 = (WorkDetailVo) this.extra;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(workDetailVo1, "workDetailVo");
                // The update runs through launchIO, so it leaves the click thread. It carries both
                // the detail being edited and the chosen entity.
                viewModel.launchIO(new WorkTypeUpdateTask(workDetailVo1, viewModel, workDetailEntity, null));
                return unit;
            case 22:
                String str2 = (String) it;
                KProperty[] kPropertyArr2 = HomeFragment.bindingProperties;
                // A null or empty note is ignored. A non-empty note is passed untrimmed to the add
                // task.
                if ((str2 != null && str2.length() != 0)) {
                    HomeViewModel viewModel2 = ((HomeFragment) this.target).getViewModel();
                    CalendarVo calendarVo = (CalendarVo) this.extra;
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(calendarVo, "vo");
                    viewModel2.launchIO(new NoteAddTask(null, calendarVo, str2, viewModel2, null));
                }
                return unit;
            case 23:
                View view = (View) it;
                KProperty[] kPropertyArr3 = HomeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(view, "it");
                HomeFragment homeFragment = (HomeFragment) this.extra;
                HomeBinding binding = (HomeBinding) this.target;
                TextView textView = binding.yearMonthText;

                // year and month come either from the view's tag (when the text holds a range) or from "year.month" text
                int year;
                int month;
                CharSequence sequence = textView.getText();
                if (sequence != null) {
                    sequence = StringsKt.trim(sequence);
                    if (sequence != null) {
                        // When the text contains "-", the year and month come from a Pair tag. A
                        // tag that is missing or not a Pair, or an element that is not an Integer,
                        // leaves that value at 0.
                        if (StringsKt.contains(sequence, "-", false)) {
                            Object tag = textView.getTag();
                            if (!(tag instanceof Pair)) {
                                month = 0;
                                year = 0;
                            } else {
                                int year2 = 0;
                                int month2 = 0;
                                Object first = ((Pair) tag).getFirst();
                                Integer num = first instanceof Integer ? (Integer) first : null;
                                if (num != null) {
                                    year2 = num.intValue();
                                }
                                Object second = ((Pair) tag).getSecond();
                                Integer num2 = second instanceof Integer ? (Integer) second : null;
                                if (num2 != null) {
                                    month2 = num2.intValue();
                                }
                                month = month2;
                                year = year2;
                            }
                        } else {
                            // Example: "2024.5" splits into ["2024", "5"], giving year 2024 and
                            // month 5. Text without a dot has fewer than two parts and opens
                            // nothing.
                            List parts = StringsKt.split(sequence, new String[]{"."}, false, 0);
                            if (parts.size() < 2) {
                                return unit;
                            }
                            Integer integer = StringsKt.toIntOrNull((String) parts.get(0));
                            year = integer != null ? integer.intValue() : 0;
                            Integer integer2 = StringsKt.toIntOrNull((String) parts.get(1));
                            month = integer2 != null ? integer2.intValue() : 0;
                        }
                        // Catches failed parses as well as bad ranges. For example, "2024.13" or
                        // "abc.5" stops here without showing the picker.
                        if (year == 0 || month <= 0 || month > 12) {
                            return unit;
                        }
                        Timber.d("ChooseYearMonthDialog:---- " + year + " " + month);
                        Context requireContext = homeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        new TimePickerDialog(requireContext, year, month, new WorkTypeChangeListener(homeFragment, binding, 1)).show();
                        return unit;
                    }
                }
                return unit;
            case 24:
                View view2 = (View) it;
                KProperty[] kPropertyArr4 = AddAlarmClockFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(view2, "it");
                AddAlarmClockFragment addAlarmClockFragment = (AddAlarmClockFragment) this.target;
                Context requireContext2 = addAlarmClockFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                String string = addAlarmClockFragment.getString(2131886178);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Asks for confirmation first. The alarm entity is handed to the dialog's action,
                // SwitchAction code 5, which runs only if the user confirms.
                new MessageDialog2(requireContext2, null, string, null, null, null, new SwitchAction(addAlarmClockFragment, 5, (AlarmClockEntity) this.extra), 122).show();
                return unit;
            case 25:
                View view3 = (View) it;
                KProperty[] kPropertyArr5 = AlarmCheckFragment2.BINDING_DELEGATES;
                Intrinsics.checkNotNullParameter(view3, "it");
                BooleanRef booleanRef2 = (BooleanRef) this.target;
                // Without the flag set, only a toast appears and nothing is copied or polled.
                if (!booleanRef2.element) {
                    ToastUtils.showToast(2131887094);
                    return unit;
                }
                AlarmCheckFragment2 alarmCheckFragment2 = (AlarmCheckFragment2) this.extra;
                // Setting checkedOnResume lets the fragment react when it resumes after the user
                // leaves to use the copied text.
                alarmCheckFragment2.checkedOnResume = true;
                ThreadLocalHolder threadLocalHolder = AppUtils.dateFormatHolder;
                Context requireContext3 = alarmCheckFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                String string2 = alarmCheckFragment2.getString(2131887102);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.copyToClipboard(requireContext3, string2);
                ToastUtils.showToast(2131886437);
                ReminderViewModel viewModel3 = alarmCheckFragment2.getViewModel();
                // restart polling unless a poll job is still running or a fetch is in progress
                Job job = viewModel3.job;
                if ((job == null || !job.isActive()) && !viewModel3.fetching) {
                    Job job2 = viewModel3.job;
                    if (job2 != null) {
                        job2.cancel(null);
                    }
                    // loading is raised before launch, and the new job is stored so that a second
                    // tap sees an active job and does not start another poll.
                    viewModel3.loading = true;
                    viewModel3.job = viewModel3.launchIO(new PollSuspendLambda(viewModel3));
                }
                return unit;
            case 26:
                List list2 = (List) it;
                KProperty[] kPropertyArr6 = HomeAlarmClockFragment.delegatedProperties;
                RefreshListBinding refreshListBinding = (RefreshListBinding) this.target;
                // The refresh spinner stops whatever the result. A null or empty list then shows
                // the empty view (VISIBLE 0) and hides the list (GONE 8).
                refreshListBinding.refreshLayout.setRefreshing(false);
                Collection collection = (Collection) list2;
                if (collection == null || collection.isEmpty()) {
                    refreshListBinding.emptyView.setVisibility(0);
                    refreshListBinding.listView.setVisibility(8);
                } else {
                    refreshListBinding.emptyView.setVisibility(8);
                    refreshListBinding.listView.setVisibility(0);
                    HomeAlarmClockFragment homeAlarmClockFragment = (HomeAlarmClockFragment) this.extra;
                    ItemListAdapter itemListAdapter = homeAlarmClockFragment.adapter;
                    if (itemListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    ArrayList items = itemListAdapter.items;
                    Intrinsics.checkNotNullExpressionValue(items, "getDatas(...)");
                    // The diff is computed against the adapter's current items before setItems
                    // replaces them. Doing it afterwards would compare the new list with itself
                    // and dispatch no changes.
                    DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff(new AlarmDiffCallback(items, list2, 0));
                    ItemListAdapter itemListAdapter2 = homeAlarmClockFragment.adapter;
                    if (itemListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    itemListAdapter2.setItems(list2);
                    SwitchAdapter switchAdapter = homeAlarmClockFragment.adapter;
                    if (switchAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Sends the computed inserts, removals and moves to the adapter, so only the
                    // changed rows are rebound instead of the whole list.
                    calculateDiff.dispatchUpdatesTo(new AdapterListUpdateCallback(switchAdapter));
                }
                return unit;
            case 27:
                View view4 = (View) it;
                KProperty[] kPropertyArr7 = PermissionsGuidelineFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view4, "it");
                // Hands the guideline fragment's permsFragment to the holder's callback. If
                // permsFragment is still uninitialised, an exception is thrown first.
                Function1 permissionCallback = ((PermissionCallbackHolder) this.target).callback;
                PermissionHelper2 permsFragment = ((PermissionsGuidelineFragment) this.extra).permsFragment;
                if (permsFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("permsFragment");
                    throw null;
                }
                permissionCallback.invoke(permsFragment);
                return unit;
            case 28:
                Intrinsics.checkNotNullParameter((View) it, "it");
                TipsActivity tipsActivity = (TipsActivity) this.target;
                CoordinatorContentBinding coordinatorContentBinding = tipsActivity.viewBinding;
                if (coordinatorContentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                ViewPager2 viewPager2 = (ViewPager2) coordinatorContentBinding.thirdText;
                // last page closes the tips, otherwise advance one page
                if (viewPager2.getCurrentItem() == ((TipsPagerAdapter) this.extra).viewTypes.size() - 1) {
                    tipsActivity.dismiss();
                } else {
                    CoordinatorContentBinding coordinatorContentBinding2 = tipsActivity.viewBinding;
                    if (coordinatorContentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    ViewPager2 viewPager22 = (ViewPager2) coordinatorContentBinding2.thirdText;
                    viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 1, true);
                }
                return unit;
            default:
                FeedbackListResp feedbackListResp = (FeedbackListResp) it;
                KProperty[] kPropertyArr8 = FeedbackFragment.bindingProperties;
                // A null response and an empty list are treated the same: the empty view shows and
                // the adapter is left untouched.
                List list3 = feedbackListResp != null ? feedbackListResp.getList() : null;
                boolean z3 = list3 == null || list3.isEmpty();
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                if (z3) {
                    feedbackFragment.getBinding().listView.setVisibility(8);
                    feedbackFragment.getBinding().emptyView.setVisibility(0);
                } else {
                    feedbackFragment.getBinding().listView.setVisibility(0);
                    feedbackFragment.getBinding().emptyView.setVisibility(8);
                    MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.extra;
                    multiTypeAdapter.setItems(feedbackListResp != null ? feedbackListResp.getList() : null);
                    // The whole list is rebound with notifyDataSetChanged, with no diff as in case
                    // 26.
                    multiTypeAdapter.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
