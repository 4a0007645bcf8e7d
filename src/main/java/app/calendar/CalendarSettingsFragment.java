/*
 * Calendar settings screen whose view binding is created lazily by a delegate from
 * CalendarSettingsBindingInflater. onViewCreated gets the binding and defers one runnable until
 * after the current message. It then wires each setting row to a click handler and each switch to
 * a listener keyed by a number. The static property array holds the single property reference that
 * the delegate reads the binding by. ActionDispatcher and the other handlers also read that array.
 */
package app.calendar;

import app.ui.base.BaseBindingFragment;
import app.compat.DispatchRunnable;
import app.binding.FragmentCalendarSettingsBinding;
import listener.SettingSwitchListener;
import util.AppUtils;
import app.binding.ViewBindingDelegate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.melnolia.pbzs.ui.ScenesActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CalendarSettingsFragment extends BaseBindingFragment {
    /**
     * Holds exactly one reference, for calendarSettingsBinding, at index 0.
     */
    public static final KProperty[] $$delegatedProperties;
    /**
     * Built when the fragment is constructed. The delegate keeps the factory, and inflation
     * happens when the binding is first read.
     */
    public final ViewBindingDelegate calendarSettingsBinding = setBindingFactory(CalendarSettingsBindingInflater.INSTANCE);

    static {
        // The name and getter signature must match the field above, because the delegate is read
        // through this reference.
        PropertyReference1Impl property = new PropertyReference1Impl(CalendarSettingsFragment.class, "calendarSettingsBinding", "getCalendarSettingsBinding()Lcom/melnolia/pbzs/databinding/FragmentCalendarSettingsBinding;", 0);
        Reflection.property1(property);
        // The array stores the object created above; the value returned by Reflection.property1 is
        // not used.
        $$delegatedProperties = new KProperty[]{property};
    }

    @Override
    public final String getScenesTitle(ScenesActivity themeActivity) {
        // Looks up the title through the activity's string resources by this id.
        return themeActivity.getString(2131886372);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base fragment's own view setup runs before this screen reads its binding.
        super.onViewCreated(view, savedInstanceState);
        KProperty property = $$delegatedProperties[0];
        final FragmentCalendarSettingsBinding calendarSettingsBinding = (FragmentCalendarSettingsBinding) ViewBindingDelegate.getValue(this, property);
        // Posting defers the runnable until after the current message, once the view is attached,
        // instead of running it during creation.
        view.post(new DispatchRunnable(11, calendarSettingsBinding));
        FrameLayout flCalendarTextColor = calendarSettingsBinding.flCalendarTextColor;
        // Each row gets a handler object whose second argument picks which action it runs. Some
        // handlers keep the fragment and some keep the binding, depending on what the action
        // needs.
        AppUtils.setClickAction(new FragmentClickListener(this, 5), flCalendarTextColor);
        FrameLayout flCalendarTextSize = calendarSettingsBinding.flCalendarTextSize;
        AppUtils.setClickAction(new FragmentBindingClickListener(this, calendarSettingsBinding, 0), flCalendarTextSize);
        FrameLayout flCalendarFirstWeek = calendarSettingsBinding.flCalendarFirstWeek;
        AppUtils.setClickAction(new FragmentClickListener(this, 0), flCalendarFirstWeek);
        FrameLayout flCalendarShowSort = calendarSettingsBinding.flCalendarShowSort;
        AppUtils.setClickAction(new FragmentBindingClickListener(this, calendarSettingsBinding, 1), flCalendarShowSort);
        FrameLayout vgIOSDatePicker = calendarSettingsBinding.vgIOSDatePicker;
        AppUtils.setClickAction(new FragmentClickListener(this, 1), vgIOSDatePicker);
        FrameLayout llCheckin = calendarSettingsBinding.llCheckin;
        AppUtils.setClickAction(new BindingClickListener(calendarSettingsBinding, 0), llCheckin);
        FrameLayout llCheckout = calendarSettingsBinding.llCheckout;
        AppUtils.setClickAction(new BindingClickListener(calendarSettingsBinding, 1), llCheckout);
        FrameLayout llCreate = calendarSettingsBinding.llCreate;
        AppUtils.setClickAction(new BindingClickListener(calendarSettingsBinding, 2), llCreate);
        FrameLayout llRemit = calendarSettingsBinding.llRemit;
        AppUtils.setClickAction(new BindingClickListener(calendarSettingsBinding, 3), llRemit);
        FrameLayout llUndertake = calendarSettingsBinding.llUndertake;
        AppUtils.setClickAction(new BindingClickListener(calendarSettingsBinding, 4), llUndertake);
        FrameLayout distractionLayout = calendarSettingsBinding.distractionLayout;
        AppUtils.setClickAction(new FragmentClickListener(this, 3), distractionLayout);
        FrameLayout mode2Layout = calendarSettingsBinding.mode2Layout;
        AppUtils.setClickAction(new FragmentClickListener(this, 4), mode2Layout);
        // Each switch gets its own listener, numbered 14 to 18, so every toggle reports through a
        // distinct branch.
        calendarSettingsBinding.sbShowLunar.setOnCheckedChangeListener(new SettingSwitchListener(14));
        calendarSettingsBinding.sbShowNaz.setOnCheckedChangeListener(new SettingSwitchListener(15));
        calendarSettingsBinding.sbShowSolarTerm.setOnCheckedChangeListener(new SettingSwitchListener(16));
        calendarSettingsBinding.sbShowEditOnClick.setOnCheckedChangeListener(new SettingSwitchListener(17));
        calendarSettingsBinding.sbIosDatePicker.setOnCheckedChangeListener(new SettingSwitchListener(18));
    }

    /** The names the handlers of this screen read the property references by. */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;
}
