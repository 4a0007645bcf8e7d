/*
 * Routes the work-type edit screen's callbacks through one Function1 whose caseIndex picks the
 * branch. Clicks open a help dialog and wheel pickers for start, end and rest minutes, and each
 * picker and dialog receives new instances of this class with other indexes as its callbacks;
 * picker results write into the AddWorkVo held by the view model's state and refresh the matching
 * label. Observers fill the form from that state and react to save results. The save branch
 * validates the form, enforces the work-type count limit, builds or updates a WorkTypeEntity,
 * rejects names already taken and launches the save.
 */
package app.worktype;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.AppContext;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.AdController;
import app.ads.BaseViewModel;
import app.ads.NotifyMessage;
import app.alarm.entity.WorkTypeEntity;
import app.binding.SwitchRowBinding;
import app.calendar.data.CleanupTask;
import app.dialog.MessageDialog;
import app.dialog.WheelPickerDialog;
import app.runnable.PostScrollRunnable;
import app.share.ToastUtils;
import app.sync.CalendarUtils;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.util2.AppUtils;
import app.util4.AppUtil;
import app.util4.Logger2;
import app.vo.WorkTypeVo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class AddWorkTypeAction implements Function1 {
    /**
     * Selects the branch of invoke: 0 help click, 1 end-time check, 2 end-time result, 3
     * help-dialog answer, 4 to 6 picker clicks, 7 save, 8 state fill, 9 save result, 10 start-time
     * result; any other value, used here as 11, handles the rest-duration result.
     */
    public final int caseIndex;
    /**
     * Fragment whose view model, binding and resources every branch uses; requireContext and
     * getString need it attached to a host when invoke runs.
     */
    public final AddWorkTypeFragment fragment;

    public AddWorkTypeAction(AddWorkTypeFragment addWorkTypeFragment, int i) {
        this.caseIndex = i;
        this.fragment = addWorkTypeFragment;
    }

    /**
     * Casts obj to the type the chosen branch expects (View, Integer, Boolean, AddWorkVo or
     * NotifyMessage) and returns Unit, except case 1, which returns a Boolean; a value of another
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        AddWorkTypeFragment addWorkTypeFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                View view = (View) obj;
                KProperty[] properties = AddWorkTypeFragment.delegatedProperties;
                // checkNotNullParameter throws at once if the click handler is given a null view.
                Intrinsics.checkNotNullParameter(view, "it");
                Context contextRequireContext = addWorkTypeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                String string3 = addWorkTypeFragment.getString(2131886251);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                String string4 = addWorkTypeFragment.getString(2131886250);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                String string5 = addWorkTypeFragment.getString(2131886252);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                // The dialog reports its boolean answer to a case-3 instance of this class.
                new MessageDialog(contextRequireContext, string3, string4, string5, new AddWorkTypeAction(addWorkTypeFragment, 3)).show();
                return unit;
            case 1:
                int iIntValue = ((Integer) obj).intValue();
                KProperty[] properties2 = AddWorkTypeFragment.delegatedProperties;
                AddWorkVo addWorkVo = (AddWorkVo) addWorkTypeFragment.getViewModel().state.getValue();
                int startTime2 = addWorkVo != null ? addWorkVo.startTime : 0;
                // The first test is implied by the second, so this is just value below start: with
                // start 540, a picked 480 shows the toast and returns true, while 600 returns
                // false.
                if (iIntValue != startTime2 && iIntValue < startTime2) {
                    ToastUtils.showToast(2131887071);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                int iIntValue2 = ((Integer) obj).intValue();
                KProperty[] properties3 = AddWorkTypeFragment.delegatedProperties;
                AddWorkVo addWorkVo2 = (AddWorkVo) addWorkTypeFragment.getViewModel().state.getValue();
                if (addWorkVo2 != null) {
                    // The chosen end minute goes straight into the shared AddWorkVo, and the label
                    // is rebuilt from that object so label and state agree.
                    addWorkVo2.endTime = iIntValue2;
                    addWorkTypeFragment.getBinding().endTimeText.setText(addWorkVo2.getEndTimeText());
                }
                return unit;
            case 3:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                KProperty[] properties4 = AddWorkTypeFragment.delegatedProperties;
                AddWorkTypeViewModel viewModel3 = addWorkTypeFragment.getViewModel();
                // ToggleCheckLambda receives the inverse of the dialog's answer, so true from the
                // dialog launches it with false.
                boolean z7 = !zBooleanValue;
                AddWorkVo addWorkVo3 = (AddWorkVo) viewModel3.state.getValue();
                if (addWorkVo3 != null) {
                    viewModel3.launch(new ToggleCheckLambda(addWorkVo3, viewModel3, z7, null));
                }
                return unit;
            case 4:
                View view2 = (View) obj;
                KProperty[] properties5 = AddWorkTypeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view2, "it");
                AddWorkVo addWorkVo4 = (AddWorkVo) addWorkTypeFragment.getViewModel().state.getValue();
                if (addWorkVo4 != null) {
                    CharSequence text = addWorkTypeFragment.getBinding().startTimeText.getText();
                    // An empty label means no start has been chosen, so -1 is passed as the
                    // picker's initial value instead of the stored startTime.
                    int startTime3 = (text != null && text.length() != 0) ? addWorkVo4.startTime : -1;
                    Context contextRequireContext2 = addWorkTypeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                    Integer startTimeValue = startTime3;
                    // The picked start goes to a case-10 instance; no check callback is given
                    // here, unlike the end picker.
                    new WheelPickerDialog(contextRequireContext2, 0, null, startTimeValue, null, new AddWorkTypeAction(addWorkTypeFragment, 10), 20).show();
                }
                return unit;
            case 5:
                View view3 = (View) obj;
                KProperty[] properties6 = AddWorkTypeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view3, "it");
                AddWorkVo addWorkVo5 = (AddWorkVo) addWorkTypeFragment.getViewModel().state.getValue();
                if (addWorkVo5 != null) {
                    CharSequence text2 = addWorkTypeFragment.getBinding().endTimeText.getText();
                    int endTime = (text2 == null || text2.length() == 0) ? -1 : addWorkVo5.endTime;
                    // an end before the start lies on the next day
                    if (endTime != -1 && addWorkVo5.startTime > addWorkVo5.endTime) {
                        // With start 1320 (22:00) and end 360 (06:00), the picker opens on 1800,
                        // the next-day value.
                        endTime = endTime + 1440;
                    }
                    Context contextRequireContext3 = addWorkTypeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext3, "requireContext(...)");
                    Integer endTimeValue = endTime;
                    // Case 1 is passed as the check callback and case 2 as the result callback.
                    new WheelPickerDialog(contextRequireContext3, 1, null, endTimeValue, new AddWorkTypeAction(addWorkTypeFragment, 1), new AddWorkTypeAction(addWorkTypeFragment, 2), 4).show();
                }
                return unit;
            case 6:
                View view4 = (View) obj;
                KProperty[] properties7 = AddWorkTypeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view4, "it");
                AddWorkVo addWorkVo6 = (AddWorkVo) addWorkTypeFragment.getViewModel().state.getValue();
                if (addWorkVo6 != null) {
                    Context contextRequireContext4 = addWorkTypeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext4, "requireContext(...)");
                    Integer restDuration = addWorkVo6.restDuration;
                    // restDuration is passed unchanged as the initial value, and the result goes
                    // to the default branch.
                    new WheelPickerDialog(contextRequireContext4, 2, null, restDuration, null, new AddWorkTypeAction(addWorkTypeFragment, 11), 20).show();
                }
                return unit;
            case 7:
                View view5 = (View) obj;
                KProperty[] properties8 = AddWorkTypeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(view5, "it");
                Editable text3 = addWorkTypeFragment.getBinding().nameEdit.getText();
                CharSequence charSequenceU0 = text3 != null ? StringsKt.trim(text3) : null;
                // Whitespace-only names trim to empty and fail here, and a selected color of 0
                // counts as no color; the trimmed text is what gets saved.
                if (TextUtils.isEmpty(charSequenceU0)) {
                    ToastUtils.showToast(2131887081);
                } else if (addWorkTypeFragment.getBinding().colorPanel.getSelectedColor() == 0) {
                    ToastUtils.showToast(2131887077);
                } else {
                    CharSequence text4 = addWorkTypeFragment.getBinding().startTimeText.getText();
                    CharSequence text5 = addWorkTypeFragment.getBinding().endTimeText.getText();
                    // Passes only when the start and end labels are both filled or both empty; one
                    // without the other falls through to the toast at the end of this branch.
                    if ((TextUtils.isEmpty(text4) || !TextUtils.isEmpty(text5)) && (!TextUtils.isEmpty(text4) || TextUtils.isEmpty(text5))) {
                        AddWorkTypeViewModel viewModel7 = addWorkTypeFragment.getViewModel();
                        AddWorkVo addWorkVo7 = (AddWorkVo) viewModel7.state.getValue();
                        WorkTypeEntity oldWorkTypeEntity = addWorkVo7 != null ? addWorkVo7.oldWorkTypeEntity : null;
                        String str3 = "";
                        // The count limit applies only when adding; editing an existing entity
                        // goes straight to building it.
                        if (oldWorkTypeEntity == null) {
                            SessionManager sessionManager = SessionManager.INSTANCE;
                            int size = SessionManager.currentProject().alarms.size();
                            // The limit is 500 work types with an active VIP and 7 without.
                            int i9 = CalendarUtils.isVipActive() ? 500 : 7;
                            AdController rewardAd = addWorkTypeFragment.rewardAd;
                            if (rewardAd == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rewardAd");
                                throw null;
                            }
                            // compareAndSet consumes a pending reward: if one was granted, it is
                            // cleared and this save skips every limit check once.
                            if (!rewardAd.rewarded.compareAndSet(true, false)) {
                                if (CalendarUtils.isVipActive()) {
                                    if (size >= i9) {
                                        ToastUtils.showToast(2131886942);
                                        return unit;
                                    }
                                    // VIP users past the free limit of 7 see a one-time toast,
                                    // shown only while the stored preference is still 0; the
                                    // timestamp is then rewritten on each such save.
                                    if (size >= 7) {
                                        if (SPUtils.getInstance("").getLong("first_vip_add_work_type", 0L) == 0L) {
                                            ToastUtils.showToast(2131887015);
                                        }
                                        SPUtils.getInstance("").put("first_vip_add_work_type", System.currentTimeMillis(), false);
                                    }
                                } else if (size >= i9) {
                                    Context contextRequireContext5 = addWorkTypeFragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(contextRequireContext5, "requireContext(...)");
                                    String string6 = addWorkTypeFragment.getString(2131886986, Integer.valueOf(i9));
                                    CleanupTask cleanupTask;
                                    // The no-VIP dialog offers a reward ad only while fewer than
                                    // 10 work types exist, and at 10 or more the action is null:
                                    // size 8 gets the ad option, size 12 does not.
                                    if (size < 10) {
                                        AdController adController = addWorkTypeFragment.rewardAd;
                                        if (adController == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("rewardAd");
                                            throw null;
                                        }
                                        cleanupTask = new CleanupTask(0, adController, AdController.class, "showAd", "showAd()V", 0, 2);
                                    } else {
                                        cleanupTask = null;
                                    }
                                    // Non-VIP users at the limit stop here with the dialog, and
                                    // nothing is saved.
                                    CalendarUtils.showNoVipDialog(contextRequireContext5, "work_type", "add_work_type", string6, cleanupTask, 8);
                                    return unit;
                                }
                            }
                        }
                        // Name and color are copied into the shared state before the entity is
                        // built from it.
                        AddWorkVo addWorkVo8 = (AddWorkVo) viewModel7.state.getValue();
                        if (addWorkVo8 != null) {
                            addWorkVo8.name = String.valueOf(charSequenceU0);
                            addWorkVo8.color = addWorkTypeFragment.getBinding().colorPanel.getSelectedColor();
                        }
                        AddWorkVo addWorkVo9 = (AddWorkVo) viewModel7.state.getValue();
                        if (addWorkVo9 != null) {
                            WorkTypeEntity oldWorkTypeEntity2 = addWorkVo9.oldWorkTypeEntity;
                            WorkTypeEntity workTypeEntity;
                            // When editing, the existing entity is changed in place and saved
                            // again; otherwise a new one is built. The plan-type rules are the
                            // same for both.
                            if (oldWorkTypeEntity2 != null) {
                                String name = addWorkVo9.name;
                                oldWorkTypeEntity2.setName(name == null ? "" : name);
                                oldWorkTypeEntity2.setColor(addWorkVo9.color);
                                String name2 = addWorkVo9.name;
                                if (name2 != null) {
                                    str3 = name2;
                                }
                                oldWorkTypeEntity2.setName(str3);
                                oldWorkTypeEntity2.setColor(addWorkVo9.color);
                                int workPlanType;
                                // Plan type is 1 for full day with all times zeroed, 0 when start
                                // and end are both 0 so no hours are stored, and 2 otherwise,
                                // keeping the start, end and rest minutes.
                                if (addWorkVo9.isFullDay) {
                                    oldWorkTypeEntity2.setWorkStartTime(0);
                                    oldWorkTypeEntity2.setWorkEndTime(0);
                                    oldWorkTypeEntity2.setRestDuration(0);
                                    workPlanType = 1;
                                } else if (addWorkVo9.startTime == 0 && addWorkVo9.endTime == 0) {
                                    oldWorkTypeEntity2.setWorkStartTime(0);
                                    oldWorkTypeEntity2.setWorkEndTime(0);
                                    oldWorkTypeEntity2.setRestDuration(0);
                                    workPlanType = 0;
                                } else {
                                    oldWorkTypeEntity2.setWorkStartTime(addWorkVo9.startTime);
                                    oldWorkTypeEntity2.setWorkEndTime(addWorkVo9.endTime);
                                    oldWorkTypeEntity2.setRestDuration(addWorkVo9.restDuration);
                                    workPlanType = 2;
                                }
                                oldWorkTypeEntity2.setWorkPlanType(workPlanType);
                                workTypeEntity = oldWorkTypeEntity2;
                            } else {
                                String name3 = addWorkVo9.name;
                                String strName = name3 == null ? "" : name3;
                                int color = addWorkVo9.color;
                                workTypeEntity = new WorkTypeEntity(strName, 0, color, 0, 0, 0, 0, 1016);
                                int workPlanType;
                                if (addWorkVo9.isFullDay) {
                                    workTypeEntity.setWorkStartTime(0);
                                    workTypeEntity.setWorkEndTime(0);
                                    workTypeEntity.setRestDuration(0);
                                    workPlanType = 1;
                                } else if (addWorkVo9.startTime == 0 && addWorkVo9.endTime == 0) {
                                    workTypeEntity.setWorkStartTime(0);
                                    workTypeEntity.setWorkEndTime(0);
                                    workTypeEntity.setRestDuration(0);
                                    workPlanType = 0;
                                } else {
                                    workTypeEntity.setWorkStartTime(addWorkVo9.startTime);
                                    workTypeEntity.setWorkEndTime(addWorkVo9.endTime);
                                    workTypeEntity.setRestDuration(addWorkVo9.restDuration);
                                    workPlanType = 2;
                                }
                                workTypeEntity.setWorkPlanType(workPlanType);
                            }
                            // Duplicate names are searched in the project returned by
                            // resolveProject(null), not the SessionManager project used for the
                            // count limit.
                            ProjectContext projectContextFindOrDefault = BaseViewModel.resolveProject(null);
                            projectContextFindOrDefault.getClass();
                            long id = workTypeEntity.getId();
                            CopyOnWriteArrayList alarms = projectContextFindOrDefault.alarms;
                            boolean z5;
                            // An id of 0 is taken as an entity not yet stored.
                            if (id == 0L) {
                                // a new work type needs a name no active work type has
                                Iterator it = alarms.iterator();
                                // i11 ends as the index of the first same-named work type with
                                // status 0, or -1 when none exists, so z5 is true only when the
                                // name is free.
                                int i11 = 0;
                                while (true) {
                                    if (!it.hasNext()) {
                                        i11 = -1;
                                        break;
                                    }
                                    WorkTypeVo workTypeVo = (WorkTypeVo) it.next();
                                    if (Intrinsics.areEqual(workTypeVo.name, workTypeEntity.getName()) && workTypeVo.workTypeEntity.getStatus() == 0) {
                                        break;
                                    }
                                    i11++;
                                }
                                z5 = i11 == -1;
                            } else {
                                // an edited work type may keep its own name
                                Iterator it2 = alarms.iterator();
                                Object found;
                                WorkTypeVo candidate;
                                do {
                                    if (!it2.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = it2.next();
                                    candidate = (WorkTypeVo) found;
                                } while (!(Intrinsics.areEqual(candidate.name, workTypeEntity.getName()) && candidate.workTypeEntity.getStatus() == 0));
                                // found is the first work type with status 0 and the entity's
                                // name, or null if the loop ran out.
                                WorkTypeVo workTypeVo2 = (WorkTypeVo) found;
                                // A match is allowed only when that first match is the entity
                                // itself: renaming A to B fails if another active B exists, while
                                // saving A unchanged matches A and passes.
                                z5 = workTypeVo2 == null || workTypeVo2.workTypeEntity.getId() == workTypeEntity.getId();
                            }
                            if (!z5) {
                                Context appContext = AppContext.context;
                                Intrinsics.checkNotNull(appContext);
                                // AppContext.context must be set, or checkNotNull throws before
                                // the toast.
                                ToastUtils.showToast(appContext.getString(2131887080));
                            } else {
                                // Only a free name reaches the save; the old entity, null when
                                // adding, is passed along with the built one.
                                viewModel7.launch(new ResolveStatusLambda(oldWorkTypeEntity2, viewModel7, workTypeEntity, null));
                            }
                        }
                    } else {
                        ToastUtils.showToast(2131887089);
                    }
                }
                return unit;
            case 8:
                AddWorkVo addWorkVo10 = (AddWorkVo) obj;
                KProperty[] properties9 = AddWorkTypeFragment.delegatedProperties;
                if (addWorkVo10 != null) {
                    Throwable error;
                    // The labeled block sends a throwable from either try to createFailure, whose
                    // result is dropped, so the observer still returns Unit.
                    fill: {
                        SwitchRowBinding binding;
                        try {
                            // A null name leaves the form untouched; only a state with a name
                            // fills the form and switches the page title.
                            if (addWorkVo10.name == null) {
                                return unit;
                            }
                            addWorkTypeFragment.setPageTitle(addWorkTypeFragment.getString(2131886479));
                            binding = addWorkTypeFragment.getBinding();
                        } catch (Throwable th) {
                            error = th;
                            break fill;
                        }
                        EditText nameEdit = binding.nameEdit;
                        View helpButton = binding.helpButton;
                        try {
                            helpButton.setVisibility(0);
                            AppUtils.setClickAction(new AddWorkTypeAction(addWorkTypeFragment, 0), helpButton);
                            nameEdit.setText(addWorkVo10.name);
                            nameEdit.setEnabled(true);
                            binding.colorPanel.setSelectedColor(addWorkVo10.color);
                            // The runnable is posted to the switch's queue, so it runs after this
                            // fill returns.
                            binding.switchButton.post(new PostScrollRunnable(addWorkTypeFragment, 12, addWorkVo10));
                            if (addWorkVo10.isFullDay) {
                                // Full day hides the time rows by setting their height to 0 and
                                // skips filling the time labels.
                                ViewGroup.LayoutParams layoutParams = addWorkTypeFragment.getBinding().timeLayout.getLayoutParams();
                                if (layoutParams != null) {
                                    layoutParams.height = 0;
                                    addWorkTypeFragment.getBinding().timeLayout.setLayoutParams(layoutParams);
                                }
                                return unit;
                            }
                            // Both times at 0 or below leave the labels empty, and that empty
                            // state is what cases 4, 5 and 7 read as not chosen.
                            if (addWorkVo10.startTime <= 0 && addWorkVo10.endTime <= 0) {
                                return unit;
                            }
                            SwitchRowBinding binding2 = addWorkTypeFragment.getBinding();
                            binding2.startTimeText.setText(AppUtil.formatMinutesOfDay(addWorkVo10.startTime));
                            binding2.endTimeText.setText(addWorkVo10.getEndTimeText());
                            binding2.restDurationText.setText(addWorkVo10.getRestDurationText());
                            return unit;
                        } catch (Throwable th2) {
                            error = th2;
                        }
                    }
                    kotlin.ResultKt.createFailure(error);
                }
                return unit;
            case 9:
                NotifyMessage notifyMessage = (NotifyMessage) obj;
                KProperty[] properties10 = AddWorkTypeFragment.delegatedProperties;
                if (notifyMessage != null) {
                    boolean z8 = notifyMessage.success;
                    String str4 = notifyMessage.msg;
                    // On success the message, or a default string when it is null, is shown and
                    // the screen closes; on failure only the message is shown, so the form stays
                    // open for another try.
                    if (z8) {
                        if (str4 == null) {
                            str4 = addWorkTypeFragment.getString(2131886118);
                            Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                        }
                        ToastUtils.showToast(str4);
                        addWorkTypeFragment.close();
                    } else {
                        if (str4 == null) {
                            str4 = addWorkTypeFragment.getString(2131886117);
                            Intrinsics.checkNotNullExpressionValue(str4, "getString(...)");
                        }
                        ToastUtils.showToast(str4);
                    }
                }
                return unit;
            case 10:
                int iIntValue3 = ((Integer) obj).intValue();
                KProperty[] properties11 = AddWorkTypeFragment.delegatedProperties;
                AddWorkVo addWorkVo11 = (AddWorkVo) addWorkTypeFragment.getViewModel().state.getValue();
                if (addWorkVo11 != null) {
                    addWorkVo11.startTime = iIntValue3;
                    SwitchRowBinding binding3 = addWorkTypeFragment.getBinding();
                    String formatted = AppUtil.formatMinutesOfDay(addWorkVo11.startTime);
                    binding3.startTimeText.setText(formatted);
                    int endTime2 = addWorkVo11.endTime;
                    // An end of 0 is treated as unset and left alone. An end earlier than the new
                    // start is reset to 0, so end 480 with a new start of 540 becomes 0, and the
                    // label is rebuilt either way.
                    if (endTime2 > 0) {
                        if (endTime2 < iIntValue3) {
                            addWorkVo11.endTime = 0;
                        }
                        addWorkTypeFragment.getBinding().endTimeText.setText(addWorkVo11.getEndTimeText());
                    }
                }
                return unit;
            default:
                int iIntValue4 = ((Integer) obj).intValue();
                KProperty[] properties12 = AddWorkTypeFragment.delegatedProperties;
                AddWorkVo addWorkVo12 = (AddWorkVo) addWorkTypeFragment.getViewModel().state.getValue();
                if (addWorkVo12 != null) {
                    // Reached by every index not matched above; the picked rest minutes are stored
                    // and the label refreshed.
                    addWorkVo12.restDuration = iIntValue4;
                    addWorkTypeFragment.getBinding().restDurationText.setText(addWorkVo12.getRestDurationText());
                }
                return unit;
        }
    }
}
