// Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView 4.1.9, not on Maven
// Central): the settings a TimePickerView is built from, with the library's defaults. Only the
// fields the app sets.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public CustomListener customListener;
    /** Which of year, month, day, hours, minutes, seconds are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** The selected date and the first and last selectable dates. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int layoutRes;
    public ViewGroup decorView;
    public Context context;
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = true;
    public Typeface font = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    public int itemsVisibleCount = 9;

    public PickerOptions(int buildType) {
    }
}
