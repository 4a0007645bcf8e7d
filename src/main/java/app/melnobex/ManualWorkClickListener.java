/*
 * Handles clicks on the manual-works calendar, with behaviour picked by the action index given at
 * construction. Action 0 shows a confirmation dialog for the visible month, 1 toggles a work type
 * on a day, 2 only redraws a day, and any other value clears a day. Each branch reads its
 * CalendarVo from the clicked view's parent under id_tag_calendar and does nothing without one.
 * Edits change the day's workVos in place and store the day in the view model's workTypesByName by
 * ymd. They queue entries in weeks (new, locally numbered) or workTypeRows (entries with a stored
 * id or sort key), the two lists ManualWorkActionHandler checks.
 */
package app.melnobex;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.melnolia.pbzs.R;

import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;
import app.dialog.MessageDialog2;
import app.dialog.SwitchAction;
import timber.log.Timber;
import app.model.DateRange;
import app.notes.DispatchLambda;
import app.random.ThreadLocalHolder;
import app.share.AppUtils;
import app.share.ToastUtils;
import app.melnobex.ui.WorkTypeBadgeLayout;
import app.sync.CalendarUtils;
import app.util4.AppUtil;
import app.vo.CalendarVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ManualWorkClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch; fixed for the lifetime of this listener.
     */
    public final int action;
    public final ManualWorksFragment fragment;

    public ManualWorkClickListener(ManualWorksFragment manualWorksFragment, int action) {
        this.action = action;
        this.fragment = manualWorksFragment;
    }

    @Override
    public final void onClick(View view) {
        ManualWorksFragment manualWorksFragment = this.fragment;
        switch (this.action) {
            case 0:
                Object tagObj = null;
                KProperty[] propertiesOnPlan = ManualWorksFragment.properties;
                ViewParent parent = view.getParent();
                View parentView = parent instanceof View ? (View) parent : null;
                if (parentView != null) {
                    tagObj = parentView.getTag(R.id.id_tag_calendar);
                }
                CalendarVo vo = tagObj instanceof CalendarVo ? (CalendarVo) tagObj : null;
                if (vo != null) {
                    // Planning a whole month needs an active VIP; other users get the upgrade
                    // dialog instead and nothing else happens.
                    if (!CalendarUtils.isVipActive()) {
                        Context context1 = manualWorksFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "requireContext(...)");
                        String string1 = manualWorksFragment.getString(R.string.pro_only_business);
                        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                        CalendarUtils.showNoVipDialog$default(context1, string1, "manual_work_plan", null, null, 56);
                    } else {
                        // calendarAdapter is a late-initialised property;
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached.
                        MonthAdapter monthAdapter2 = manualWorksFragment.calendarAdapter;
                        if (monthAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                            throw null;
                        }
                        // The pager's current page maps to a month pair whose two numbers
                        // monthRange turns into a start and end Date; DateRange's smartLabel
                        // supplies the text placed into the dialog message.
                        Pair monthPair = monthAdapter2.monthOf(manualWorksFragment.getBinding().pager.getCurrentItem());
                        ThreadLocalHolder threadLocalHolder = AppUtils.dateFormatHolder;
                        Pair pair = AppUtils.monthRange(((Number) monthPair.getFirst()).intValue(), ((Number) monthPair.getSecond()).intValue());
                        String range = (String) new DateRange((Date) pair.getFirst(), (Date) pair.getSecond()).smartLabel.getValue();
                        Context context = manualWorksFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        String blankWorkTypeRange = manualWorksFragment.getString(R.string.blank_work_type_range, range);
                        Intrinsics.checkNotNullExpressionValue(blankWorkTypeRange, "getString(...)");
                        // The day's CalendarVo travels with the SwitchAction that the dialog
                        // receives as its action.
                        SwitchAction onlyPositiveAction = new SwitchAction(manualWorksFragment, 13, vo);
                        new MessageDialog2(context, null, blankWorkTypeRange, null, null, null, onlyPositiveAction, 122).show();
                    }
                }
                break;
            case 1:
                KProperty[] propertiesOnToggle = ManualWorksFragment.properties;
                ViewParent parent2 = view.getParent();
                View parentView2 = parent2 instanceof View ? (View) parent2 : null;

                Object tagObj2 = null;
                if (parentView2 != null) {
                    tagObj2 = parentView2.getTag(R.id.id_tag_calendar);
                }
                CalendarVo vo2 = tagObj2 instanceof CalendarVo ? (CalendarVo) tagObj2 : null;
                // Only a WorkTypeBadgeLayout carries the work type and the tags needed to toggle;
                // clicks on other views are ignored.
                if (vo2 != null && (view instanceof WorkTypeBadgeLayout)) {
                    WorkTypeBadgeLayout badgeLayout = (WorkTypeBadgeLayout) view;
                    WorkTypeVo workType = badgeLayout.getWorkType();
                    if (workType != null) {
                        // 0 is View.VISIBLE: a shown badge means the work type is already on this
                        // day, so the click removes it, while a hidden badge means it is added.
                        boolean status = badgeLayout.badge.getVisibility() == 0;
                        String ymd = vo2.ymd;
                        if (status) {
                            // The badge stores the entry's id under id_tag_work2 and its sort key
                            // as a Long under id_tag_calendar, the same key the parent uses for
                            // the CalendarVo; a tag of any other type reads as null.
                            Object workIdTag = badgeLayout.getTag(R.id.id_tag_work2);
                            Long workId = workIdTag instanceof Long ? (Long) workIdTag : null;

                            Object sortKeyTag = badgeLayout.getTag(R.id.id_tag_calendar);
                            Long sortKey = sortKeyTag instanceof Long ? (Long) sortKeyTag : null;

                            ManualWorksViewModel viewModel = manualWorksFragment.getViewModel();
                            Objects.requireNonNull(viewModel);
                            // Without a work id tag nothing is removed, though the day is still
                            // redrawn below.
                            if (workId != null) {
                                int idx = -1;

                                // Match by id first; the sort-key search below runs only when no
                                // id matched, and never matches when the sort key tag is missing.
                                for (int i = 0; i < vo2.workVos.size(); i++) {
                                    if (vo2.workVos.get(i).workDetailEntity.getId() == workId.longValue()) {
                                        idx = i;
                                        break;
                                    }
                                }

                                ArrayList<Long> workIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vo2.workVos, 10));
                                for (WorkDetailVo workVo : vo2.workVos) {
                                    workIds.add(Long.valueOf(workVo.workDetailEntity.getId()));
                                }
                                ArrayList<Long> sortKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vo2.workVos, 10));
                                for (WorkDetailVo workVo : vo2.workVos) {
                                    sortKeys.add(Long.valueOf(workVo.workDetailEntity.sortKey));
                                }
                                // Logs the target id, the index found and the day's ids and sort
                                // keys, to trace which entry a click removed.
                                Timber.d("removeWorkById:  " + workId + "   idx: " + idx + "    " + CollectionsKt.joinToString(workIds, ", ", "", "", -1, "...", null) + "  " + CollectionsKt.joinToString(sortKeys, ", ", "", "", -1, "...", null));
                                WorkDetailVo removeWork = null;
                                if (idx == -1) {
                                    int idx2 = -1;

                                    for (int i = 0; i < vo2.workVos.size(); i++) {
                                        if (sortKey != null && vo2.workVos.get(i).workDetailEntity.sortKey == sortKey.longValue()) {
                                            idx2 = i;
                                            break;
                                        }
                                    }

                                    if (idx2 != -1) {
                                        removeWork = vo2.workVos.remove(idx2);
                                    }
                                } else {
                                    removeWork = vo2.workVos.remove(idx);
                                }

                                if (removeWork != null) {
                                    viewModel.workTypesByName.put(ymd, vo2);
                                    WorkDetailEntity entity = removeWork.workDetailEntity;
                                    // An entry with neither a positive id nor a positive sort key
                                    // was only created locally: with a negative id it is dropped
                                    // from weeks, where the add branch queued it, instead of being
                                    // listed. Anything with a stored id or sort key goes into
                                    // workTypeRows. An id of exactly 0 with no sort key lands in
                                    // neither list.
                                    if (entity.getId() <= 0 && entity.sortKey <= 0) {
                                        if (workId.longValue() < 0) {
                                            viewModel.weeks.removeIf(new ManualWorkRemovePredicate(new DispatchLambda(13, workId), 1));
                                        }
                                    } else {
                                        viewModel.workTypeRows.add(removeWork);
                                    }
                                }
                            }

                        } else {
                            // When hasWorkRoom reports no space, a toast built with 10 as the
                            // limit is shown and the click returns before redrawing.
                            if (!vo2.hasWorkRoom()) {
                                ToastUtils.showToast(manualWorksFragment.getString(R.string.no_work_type_max_tip, 10));
                                return;
                            }
                            // Without VIP a day may hold at most 2 entries: with 2 or more already
                            // present the upgrade dialog is shown and the click returns before
                            // redrawing.
                            if (!CalendarUtils.isVipActive() && vo2.workVos.size() >= 2) {
                                Context context2 = manualWorksFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
                                CalendarUtils.showNoVipDialog$default(context2, "work_detail", "add_work_item", manualWorksFragment.getString(R.string.no_work_type_max_tip_vip, 2), null, 40);
                                return;
                            } else {
                                ManualWorksViewModel viewModel = manualWorksFragment.getViewModel();
                                Objects.requireNonNull(viewModel);
                                // The new entity copies the work type's id, start and end times,
                                // hourly salary and rest duration onto the clicked day's ymd and
                                // date.
                                WorkTypeEntity workTypeEntity = workType.workTypeEntity;
                                long workTypeId = workTypeEntity.getId();
                                int startTime = workTypeEntity.getWorkStartTime();
                                int lastIndex = workTypeEntity.getWorkEndTime();
                                double hourSalary = workTypeEntity.getHourSalary();
                                double overnightHours = AppUtil.getOvernightHours(workTypeEntity);
                                long workTypeId2 = workTypeEntity.getId();
                                int workStartTime = workTypeEntity.getWorkStartTime();
                                int workEndTime = workTypeEntity.getWorkEndTime();
                                double d10 = hourSalary;
                                double hourSalary2 = workTypeEntity.getHourSalary();
                                int restDuration = workTypeEntity.getRestDuration();
                                Date calendarDate = vo2.date;
                                WorkDetailEntity workDetailEntity2 = new WorkDetailEntity(ymd, calendarDate, workTypeId2, workType.workTimeType, workStartTime, workEndTime, hourSalary2, 0L, 0, restDuration, 0L, 1024);
                                AtomicLong lastRequestId;
                                long getId;
                                long increed;

                                // take the current id and move the counter down, wrapping to 0 below the int range
                                do {
                                    // compareAndSet fails and the loop retries if the counter
                                    // changed between get and the set, so concurrent clicks cannot
                                    // both take the same current value.
                                    lastRequestId = viewModel.lastRequestId;
                                    getId = lastRequestId.get();
                                    increed = getId - 1;
                                } while (!lastRequestId.compareAndSet(getId, increed < -2147483648L ? 0L : increed));

                                // The id given out is the value before the decrement: a counter at
                                // -3 gives this entry -3 and leaves -4 for the next. At
                                // -2147483648 the next value -2147483649 falls below the int
                                // range, so the counter is reset to 0.
                                workDetailEntity2.setId(getId);
                                workDetailEntity2.setCreateAt(new Date());
                                workDetailEntity2.setUpdateAt(workDetailEntity2.getCreateAt());

                                // The view object pairs the new entity with values taken from the
                                // work type, including the overnight hours computed by
                                // getOvernightHours.
                                WorkDetailVo workDeta = new WorkDetailVo(workType.workTimeType, workTypeId, startTime, lastIndex, d10, workType.workTime, overnightHours, workType.hour, workType, workDetailEntity2);


                                // The day is stored in workTypesByName only when addWork does not
                                // return -1, but the entry is queued in weeks either way.
                                if (vo2.addWork(workDeta) != -1) {
                                    viewModel.workTypesByName.put(ymd, vo2);
                                }
                                Timber.d("addWorkType: " + ymd + "   newSize: " + vo2.workVos.size());

                                viewModel.weeks.add(workDeta);
                            }
                        }
                        // Runs after both removal and addition, so the badges follow the day's
                        // updated workVos.
                        manualWorksFragment.updateWorkTypeViews(vo2);
                    }
                    break;
                }
                break;
            case 2:
                KProperty[] propertiesOnRefresh = ManualWorksFragment.properties;
                ViewParent parent3 = view.getParent();
                View parentView3 = parent3 instanceof View ? (View) parent3 : null;
                Object tagObj3 = null;
                if (parentView3 != null) {
                    tagObj3 = parentView3.getTag(R.id.id_tag_calendar);
                }
                CalendarVo vo3 = tagObj3 instanceof CalendarVo ? (CalendarVo) tagObj3 : null;
                if (vo3 != null) {
                    // Redraws the day's badges from its CalendarVo without changing any data.
                    manualWorksFragment.updateWorkTypeViews(vo3);
                    break;
                }
                break;
            default:
                Object tag4 = null;

                KProperty[] propertiesOnClear = ManualWorksFragment.properties;
                ViewParent parent4 = view.getParent();
                View itemView = parent4 instanceof View ? (View) parent4 : null;
                if (itemView != null) {
                    tag4 = itemView.getTag(R.id.id_tag_calendar);
                }

                CalendarVo vo4 = tag4 instanceof CalendarVo ? (CalendarVo) tag4 : null;
                if (vo4 != null) {
                    ManualWorksViewModel viewModel2 = manualWorksFragment.getViewModel();
                    Objects.requireNonNull(viewModel2);
                    // The count is taken first because workVos is replaced by an empty list below.
                    int previousCount = vo4.workVos.size();
                    if (!vo4.workVos.isEmpty()) {
                        viewModel2.workTypesByName.put(vo4.ymd, vo4);
                        // Each entry is sorted as in a single removal: a positive id or sort key
                        // sends it to workTypeRows. A negative id makes weeks drop entries matched
                        // by ManualWorkDayMatcher. An id of 0 with no sort key is simply
                        // discarded.
                        for (WorkDetailVo item : vo4.workVos) {
                            if (item.workDetailEntity.getId() > 0 || item.workDetailEntity.sortKey > 0) {
                                viewModel2.workTypeRows.add(item);
                            } else {
                                if (item.workDetailEntity.getId() < 0) {
                                    viewModel2.weeks.removeIf(new ManualWorkRemovePredicate(new ManualWorkDayMatcher(vo4, 0), 0));
                                }
                            }
                        }
                        // The list is replaced only after the loop, so workVos is not changed
                        // while being iterated; afterwards the day holds no entries.
                        vo4.setWorkVos(EmptyList.INSTANCE);
                    }
                    if (previousCount > 0) {
                        Timber.d("clearToday: " + vo4.ymd + "   size: ");
                    }
                    manualWorksFragment.updateWorkTypeViews(vo4);
                }
                break;
        }
    }
}
