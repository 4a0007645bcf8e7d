/*
 * Two-argument callback for home-screen work type and month changes, chosen by kind. The first
 * argument is unboxed to an int before the switch for every kind, so it must be a non-null
 * Integer. Kind 0 adds or loads work for a calendar day with a chosen work type, and kind 1 moves
 * the calendar pager to a given year and month. Kind 2, set by the second constructor, applies a
 * work type to an existing work detail and saves it through the view model.
 */
package app.home;

import java.util.Calendar;
import java.util.Date;

import app.alarm.entity.WorkDetailEntity;
import app.alarm.entity.WorkTypeEntity;
import timber.log.Timber;
import app.binding.HomeBinding;
import app.vo.CalendarVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WorkTypeChangeListener implements Function2 {
    public final int kind;
    public final HomeFragment fragment;
    /**
     * CalendarVo for kind 0, HomeBinding for kind 1 and WorkDetailVo for kind 2; each branch casts
     * it accordingly.
     */
    public final Object target;

    public WorkTypeChangeListener(HomeFragment fragment, Object target, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = target;
    }

    /**
     * Fixes kind to 2, which the switch handles in its default branch.
     */
    public WorkTypeChangeListener(WorkDetailVo workDetailVo, HomeFragment fragment) {
        this.kind = 2;
        this.target = workDetailVo;
        this.fragment = fragment;
    }

        @Override
    public final Object invoke(Object first, Object second) {
        int num = (Integer) first;
        switch (kind) {
            case 0:
                final CalendarVo calendarVo = (CalendarVo)target;
                final HomeFragment fragment = this.fragment;
                KProperty[] delegatedProps = HomeFragment.delegatedProperties;
                final WorkTypeVo vo = (WorkTypeVo) second;
                Intrinsics.checkNotNullParameter(vo, "vo");
                Timber.d("-----work type " + num + " " + vo + " ");
                // 1 launches AddWorkTask and 2 launches LoadWorkTask through the view model's IO
                // launcher; any other value only logs.
                if (num == 1) {
                    HomeViewModel viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(calendarVo, "vo");
                    viewModel.launchIO(new AddWorkTask(calendarVo, vo, viewModel, null));
                } else if (num == 2) {
                    HomeViewModel viewModel2 = fragment.getViewModel();
                    viewModel2.getClass();
                    Intrinsics.checkNotNullParameter(calendarVo, "vo");
                    viewModel2.launchIO(new LoadWorkTask(calendarVo, vo, viewModel2, null));
                }
                return Unit.INSTANCE;
            case 1:
                final HomeFragment fragment1 = this.fragment;
                int intValue = ((Integer) second).intValue();
                KProperty[] delegatedProps2 = HomeFragment.delegatedProperties;
                Calendar calendar = Calendar.getInstance();
                calendar.set(1, num);
                // first is the year and second a 1-based month, while Calendar.MONTH is 0-based;
                // e.g. second = 3 sets MONTH to 2 (March) and the day to the 1st. The time of day
                // stays at the current time.
                calendar.set(2, intValue - 1);
                calendar.set(5, 1);
                Date date = calendar.getTime();
                CalendarAdapter adapter = fragment1.calendarAdapter;
                if (adapter != null) {
                    Intrinsics.checkNotNull(date);
                    int monthIndex = adapter.monthIndexOf(date);
                    // The pager moves only when the target page differs from the current one.
                    if (((HomeBinding)target).calendarPager.getCurrentItem() != monthIndex) {
                        ((HomeBinding)target).calendarPager.setCurrentItem(monthIndex);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
                    throw null;
                }
                return Unit.INSTANCE;
            default:
                final WorkDetailVo workDetailVo = (WorkDetailVo)target;
                final HomeFragment fragment2 = this.fragment;
                final WorkTypeVo workTypeVo = (WorkTypeVo) second;
                KProperty[] delegatedProps3 = HomeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(workTypeVo, "vo");
                // Changes go to the entity returned by WorkDetailEntity.copy, not to
                // workDetailVo's own field; the work type id, time type, start and end times and
                // rest duration are all taken from the chosen type.
                WorkDetailEntity workDetailEntity = WorkDetailEntity.copy(workDetailVo.workDetailEntity);
                WorkTypeEntity workTypeEntity = workTypeVo.workTypeEntity;
                workDetailEntity.setWorkTypeId(workTypeEntity.getId());
                workDetailEntity.setWorkTimeType(workTypeVo.workTimeType);
                workDetailEntity.setWorkStartTime(workTypeEntity.getWorkStartTime());
                workDetailEntity.setWorkEndTime(workTypeEntity.getWorkEndTime());
                workDetailEntity.setRestDuration(workTypeEntity.getRestDuration());
                // Only a first value of 1 saves; for any other value the prepared entity is
                // dropped.
                if (num == 1) {
                    HomeViewModel viewModel3 = fragment2.getViewModel();
                    viewModel3.getClass();
                    viewModel3.launchIO(new WorkTypeUpdateTask(workDetailVo, viewModel3, workDetailEntity, null));
                }
                return Unit.INSTANCE;
        }
    }
}
