// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView 4.1.9, not on Maven
// Central): a date picker with a wheel for each of year, month and day that PickerOptions.type
// shows, limited to startDate..endDate and starting at date. show() adds it to
// PickerOptions.decorView. Unlike the library it builds its wheels in code instead of inflating
// layoutRes (the library's layouts are not here) and draws no labels; each time a wheel comes to
// rest the date goes to timeSelectChangeListener. Only the members the app calls.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
    protected final PickerOptions mPickerOptions;
    private final LinearLayout rootView;
    private final WheelView[] wheels = new WheelView[3];
    private final int[] mins = new int[3];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        rootView = new LinearLayout(pickerOptions.context);
        if (pickerOptions.date != null) {
            selected.setTimeInMillis(pickerOptions.date.getTimeInMillis());
        }
        for (int i = 0; i < 3; i++) {
            WheelView wheel = new WheelView(pickerOptions.context);
            wheel.setCyclic(false);
            wheel.setTextSize(pickerOptions.textSizeContent);
            wheel.setLineSpacingMultiplier(pickerOptions.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(pickerOptions.itemsVisibleCount);
            wheel.setTextColorCenter(pickerOptions.textColorCenter);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> onWheelSelected(field, index));
            wheels[i] = wheel;
            if (pickerOptions.type[i]) {
                rootView.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        refresh();
        if (pickerOptions.customListener != null) {
            pickerOptions.customListener.customLayout(rootView);
        }
    }

    /** Adds the picker to PickerOptions.decorView, once. */
    public void show() {
        if (rootView.getParent() == null) {
            mPickerOptions.decorView.addView(rootView);
        }
    }

    private void onWheelSelected(int field, int index) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(FIELDS[field], mins[field] + index);
        // a new year or month keeps the day where that month has it, else takes its last day
        if (field != 2) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    // keeps the date within startDate..endDate and sets each wheel's items to the values allowed there
    private void refresh() {
        Calendar start = mPickerOptions.startDate, end = mPickerOptions.endDate;
        if (start != null && selected.before(start)) {
            selected.setTimeInMillis(start.getTimeInMillis());
        } else if (end != null && selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        int year = selected.get(Calendar.YEAR), month = selected.get(Calendar.MONTH);
        boolean firstYear = start != null && year == start.get(Calendar.YEAR);
        boolean lastYear = end != null && year == end.get(Calendar.YEAR);
        boolean firstMonth = firstYear && month == start.get(Calendar.MONTH);
        boolean lastMonth = lastYear && month == end.get(Calendar.MONTH);
        setRange(0, start != null ? start.get(Calendar.YEAR) : 1900, end != null ? end.get(Calendar.YEAR) : 2100, 0);
        setRange(1, firstYear ? start.get(Calendar.MONTH) : 0, lastYear ? end.get(Calendar.MONTH) : 11, 1);
        setRange(2, firstMonth ? start.get(Calendar.DAY_OF_MONTH) : 1,
                lastMonth ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), 0);
    }

    // the wheel shows min..max, each plus shown (months count from 0), at the selected value
    private void setRange(int field, int min, int max, int shown) {
        mins[field] = min;
        wheels[field].setAdapter(new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return max - min + 1;
            }

            @Override
            public Integer getItem(int index) {
                return min + index + shown;
            }
        });
        wheels[field].setCurrentItem(selected.get(FIELDS[field]) - min);
    }
}
