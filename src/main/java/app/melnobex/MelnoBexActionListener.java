/*
 * Serves as a click handler whose type picks one of four actions on the current AddMelnoBexVo from
 * the step-two fragment's view model, and does nothing while that value is null. Type 0 opens a
 * date picker for startDate limited to this year and next. Type 1 opens one for endDate, limited
 * by startDate, baseDate and the view model's yearSpan. The chosen date goes to MelnoBexDateAction
 * or DateSelectCallback. Type 2 flips ignoreWeekend and any other type flips ignoreHoliday; each
 * then swaps a binding image and reloads the preview.
 */
package app.melnobex;

import app.dialog.MelnoBexDateAction;
import app.notes.DateSelectCallback;
import app.recommend.DatePickerHelper;
import app.binding.FragmentAddMelnoBexStep2Binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

public final class MelnoBexActionListener implements Function1 {
    public final FragmentAddMelnoBexStep2Binding binding;
    public final int type;
    public final AddMelnoBexStep2Fragment fragment;

    public MelnoBexActionListener(AddMelnoBexStep2Fragment fragment, FragmentAddMelnoBexStep2Binding binding, int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        final FragmentAddMelnoBexStep2Binding binding = this.binding;
        final AddMelnoBexStep2Fragment addMelnoBexStep2Fragment = this.fragment;
        switch (this.type) {
            case 0:
                View it = (View) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // The vo is read at click time, so the picker and the toggles act on the latest
                // value.
                AddMelnoBexVo value = (AddMelnoBexVo) addMelnoBexStep2Fragment.getViewModel().voLiveData.getValue();
                if (value == null) {
                    return unit;
                }
                // Selectable range: first day of this year up to the last day of next year
                Calendar yearStart = Calendar.getInstance();
                // Calendar fields: 2 is MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE, 13 SECOND, 14
                // MILLISECOND. Setting them moves the date back to January 1 of the current year.
                yearStart.set(2, 0);
                yearStart.set(5, 1);
                yearStart.set(11, 0);
                yearStart.set(12, 0);
                yearStart.set(13, 0);
                yearStart.set(14, 0);
                long minDate = yearStart.getTimeInMillis();
                Calendar nextYearEnd = Calendar.getInstance();
                nextYearEnd.set(2, 0);
                nextYearEnd.set(5, 1);
                nextYearEnd.set(11, 0);
                nextYearEnd.set(12, 0);
                nextYearEnd.set(13, 0);
                nextYearEnd.set(14, 0);
                // Field 1 is YEAR: two years after January 1 of this year, minus one day, lands on
                // the midnight that starts December 31 of next year.
                nextYearEnd.add(1, 2);
                nextYearEnd.add(5, -1);
                long maxDate = nextYearEnd.getTimeInMillis();
                Context requireContext = it.getContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "getContext(...)");
                // The picker opens on the stored startDate and reports the pick to
                // MelnoBexDateAction, which receives the fragment, the vo and the binding.
                DatePickerHelper.showDatePicker(requireContext, value.startDate, minDate, maxDate, addMelnoBexStep2Fragment.getString(2131886886), new MelnoBexDateAction(addMelnoBexStep2Fragment, value, binding, 7));
                return unit;
            case 1:
                View it2 = (View) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                AddMelnoBexVo value2 = (AddMelnoBexVo) addMelnoBexStep2Fragment.getViewModel().voLiveData.getValue();
                if (value2 == null) {
                    return unit;
                }
                int yearSpan = addMelnoBexStep2Fragment.getViewModel().yearSpan;
                Calendar calendar = Calendar.getInstance();
                // The earliest end is the day after the later of startDate and baseDate; with
                // startDate on day 1 and baseDate on day 10, end dates start on day 11.
                calendar.setTimeInMillis(Math.max(value2.startDate, value2.baseDate));
                calendar.add(5, 1);
                long timeInMillis = calendar.getTimeInMillis();
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(value2.startDate);
                calendar2.add(1, yearSpan);
                long timeInMillis2 = calendar2.getTimeInMillis();
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTimeInMillis(value2.baseDate);
                calendar3.add(1, yearSpan);
                // The latest end is yearSpan years past the earlier of the two dates; with
                // yearSpan 1 and startDate before baseDate, it is one year after startDate.
                long min = Math.min(timeInMillis2, calendar3.getTimeInMillis());
                Context requireContext2 = it2.getContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "getContext(...)");
                // The picker opens on the stored endDate, between the two bounds just computed.
                DatePickerHelper.showDatePicker(requireContext2, value2.endDate, timeInMillis, min, addMelnoBexStep2Fragment.getString(2131886885), new DateSelectCallback(addMelnoBexStep2Fragment, yearSpan, value2, binding));
                return unit;
            case 2:
                View it3 = (View) p0;
                Intrinsics.checkNotNullParameter(it3, "it");
                AddMelnoBexVo value3 = (AddMelnoBexVo) addMelnoBexStep2Fragment.getViewModel().voLiveData.getValue();
                if (value3 == null) {
                    return unit;
                }
                boolean ignoreWeekend = value3.ignoreWeekend;
                // The old value is kept before the flip and picks the image: an old true selects
                // the first resource, an old false the second.
                value3.ignoreWeekend = !ignoreWeekend;
                if (ignoreWeekend) {
                    binding.f.setImageResource(2131230940);
                } else {
                    binding.f.setImageResource(2131230941);
                }
                // The preview is reloaded after the flag changes, so it shows the new setting.
                addMelnoBexStep2Fragment.loadPreview();
                return unit;
            // Every type other than 0, 1 and 2 lands here and flips ignoreHoliday the same way.
            default:
                View it4 = (View) p0;
                Intrinsics.checkNotNullParameter(it4, "it");
                AddMelnoBexVo value4 = (AddMelnoBexVo) addMelnoBexStep2Fragment.getViewModel().voLiveData.getValue();
                if (value4 == null) {
                    return unit;
                }
                boolean ignoreHoliday = value4.ignoreHoliday;
                value4.ignoreHoliday = !ignoreHoliday;
                if (ignoreHoliday) {
                    binding.e.setImageResource(2131230940);
                } else {
                    binding.e.setImageResource(2131230941);
                }
                addMelnoBexStep2Fragment.loadPreview();
                return unit;
        }
    }
}
