/*
 * One Function1 whose mode picks among four date-range actions for the choose-date screen. Modes 0
 * and 1 handle clicks on the start and end rows: each computes the allowed range and opens a date
 * picker, passing a new handler in mode 2 or 3 as the picker's callback. Modes 2 and 3 receive the
 * picked value as a Long of epoch millis. They store it in the fragment's startDate or endDate and
 * show it formatted in the matching text view.
 */
package app.batchdelete;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

import app.binding.BatchDeleteChooseDateBinding;

import app.recommend.DatePickerHelper;

import app.share.AppUtils;

import app.util2.CommonUtils;

public final class DateRangePickHandler implements Function1 {
    /**
     * 0 is a start-row click, 1 an end-row click, 2 a picked start and 3 a picked end. Any value
     * outside 1 to 3 behaves as 0.
     */
    public final int mode;
    public final BatchDeleteChooseDateFragment fragment;
    public final BatchDeleteChooseDateBinding binding;

    public DateRangePickHandler(BatchDeleteChooseDateFragment fragment, BatchDeleteChooseDateBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BatchDeleteChooseDateBinding batchDeleteChooseDateBinding = this.binding;
        BatchDeleteChooseDateFragment batchDeleteChooseDateFragment = this.fragment;
        switch (this.mode) {
            case 1:
                View it = (View) obj;
                KProperty<Object>[] kPropertyArr = BatchDeleteChooseDateFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it, "it");
                Calendar calendarInstance = Calendar.getInstance();
                // With no start chosen (0), the end range is based on the current moment instead
                // of the start date.
                if (batchDeleteChooseDateFragment.startDate > 0) {
                    calendarInstance.setTime(new Date(batchDeleteChooseDateFragment.startDate));
                }
                // Calendar field 5 is DAY_OF_MONTH, so the earliest end date is the day after the
                // start, at midnight once the time is cleared. For example, a start on a Monday
                // gives Tuesday 00:00 as the minimum.
                calendarInstance.add(5, 1);
                CommonUtils.clearTimeOfDay(calendarInstance);
                long timeInMillis = calendarInstance.getTimeInMillis();
                Calendar calendarInstance2 = Calendar.getInstance();
                calendarInstance2.setTime(new Date(timeInMillis));
                // Field 1 is YEAR, so the latest selectable end is five years after that minimum.
                calendarInstance2.add(1, 5);
                long timeInMillis2 = calendarInstance2.getTimeInMillis();
                DatePickerHelper datePickerHelper = DatePickerHelper.INSTANCE;
                Context contextRequireContext = it.getContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "getContext(...)");
                // The mode 3 callback stores the picked end date. The same string resource used
                // for this picker's title is the toast the confirm handler shows when no end is
                // set.
                DatePickerHelper.showDatePicker(contextRequireContext, 0L, timeInMillis, timeInMillis2, batchDeleteChooseDateFragment.getString(2131886885), new DateRangePickHandler(batchDeleteChooseDateFragment, batchDeleteChooseDateBinding, 3));
                break;
            case 2:
                // The field is stored first because the text below is formatted from the stored
                // value, not from obj.
                batchDeleteChooseDateFragment.startDate = ((Long) obj).longValue();
                TextView textView = batchDeleteChooseDateBinding.$startDateText;
                app.random.ThreadLocalHolder dateFormatHolder = AppUtils.dateFormatHolder;
                textView.setText(AppUtils.formatDate(batchDeleteChooseDateFragment.startDate));
                break;
            case 3:
                batchDeleteChooseDateFragment.endDate = ((Long) obj).longValue();
                TextView textView2 = batchDeleteChooseDateBinding.$endDateText;
                app.random.ThreadLocalHolder dateFormatHolder2 = AppUtils.dateFormatHolder;
                textView2.setText(AppUtils.formatDate(batchDeleteChooseDateFragment.endDate));
                break;
            default:
                View it2 = (View) obj;
                KProperty<Object>[] kPropertyArr2 = BatchDeleteChooseDateFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(it2, "it");
                Calendar calendarInstance3 = Calendar.getInstance();
                // Fields 2, 5 and 11 to 14 are MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND
                // and MILLISECOND. Together they move to midnight on the first of January, and
                // setting the year last makes the minimum the start of the fixed year.
                calendarInstance3.set(2, 0);
                calendarInstance3.set(5, 1);
                calendarInstance3.set(11, 0);
                calendarInstance3.set(12, 0);
                calendarInstance3.set(13, 0);
                calendarInstance3.set(14, 0);
                calendarInstance3.set(1, 2015);
                long timeInMillis3 = calendarInstance3.getTimeInMillis();
                Calendar calendarInstance4 = Calendar.getInstance();
                calendarInstance4.set(2, 0);
                calendarInstance4.set(5, 1);
                calendarInstance4.set(11, 0);
                calendarInstance4.set(12, 0);
                calendarInstance4.set(13, 0);
                calendarInstance4.set(14, 0);
                // Adding three years and then stepping back one day lands on the last day of the
                // year after next. For example, starting from midnight on the first of January
                // this year, the maximum becomes the thirty-first of December two years ahead.
                calendarInstance4.add(1, 3);
                calendarInstance4.add(5, -1);
                long timeInMillis4 = calendarInstance4.getTimeInMillis();
                DatePickerHelper datePickerHelper2 = DatePickerHelper.INSTANCE;
                Context contextRequireContext2 = it2.getContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "getContext(...)");
                DatePickerHelper.showDatePicker(contextRequireContext2, 0L, timeInMillis3, timeInMillis4, batchDeleteChooseDateFragment.getString(2131886886), new DateRangePickHandler(batchDeleteChooseDateFragment, batchDeleteChooseDateBinding, 2));
                break;
        }
        return unit;
    }
}
