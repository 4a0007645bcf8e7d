/*
 * Mutable holder for a wheel-based date picker's setup: the selected date with its min and max
 * bounds, a callback, a context and container, cell sizes and scale, the divider type in
 * scaleType, and an enabled switch. It has no methods, so whatever builds the picker fills and
 * reads the fields directly.
 */
package app.datepicker;

import animation.SettingsHandler;

import app.dialog.MultiCallback;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Calendar;

import com.contrarywind.view.WheelView;

public final class DatePickerState {
    public int gap;
    public int weekStart;
    public SettingsHandler settings;
    public boolean[] flags;
    public Calendar selectedDate;
    public Calendar minDate;
    public Calendar maxDate;
    public MultiCallback callback;
    public int mode;
    public SettingsHandler secondarySettings;
    public Context context;
    public ViewGroup container;
    public int dayWidth;
    public int dayHeight;
    public float scale;
    public WheelView.DividerType scaleType;
    public boolean enabled;
}
