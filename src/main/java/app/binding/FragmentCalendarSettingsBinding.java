/*
 * Keeps references to the calendar settings screen's views: a ScrollView root, twelve FrameLayout
 * rows, five SwitchButton toggles and two TextViews. The constructor only stores what its caller
 * passes, and getRoot returns the ScrollView so the whole hierarchy can be shown from one view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.melnolia.pbzs.widget.SwitchButton;

/**
 * Generated-binding style holder of the views the code looks up. getRoot returns the root.
 */
public final class FragmentCalendarSettingsBinding implements ViewBinding {
    public final ScrollView rootView;
    public final FrameLayout flCalendarFirstWeek;
    public final FrameLayout flCalendarShowSort;
    public final FrameLayout flCalendarTextColor;
    public final FrameLayout flCalendarTextSize;
    public final FrameLayout llCheckin;
    public final FrameLayout llCheckout;
    public final FrameLayout llCreate;
    public final FrameLayout llRemit;
    public final FrameLayout llUndertake;
    public final FrameLayout vgIOSDatePicker;
    public final FrameLayout distractionLayout;
    public final FrameLayout mode2Layout;
    /**
     * The five switches are only held here; this class sets no listener and no checked state on
     * them.
     */
    public final SwitchButton sbIosDatePicker;
    public final SwitchButton sbShowEditOnClick;
    public final SwitchButton sbShowLunar;
    public final SwitchButton sbShowNaz;
    public final SwitchButton sbShowSolarTerm;
    public final TextView view1;
    public final TextView view2;

    /**
     * Twelve FrameLayout parameters sit in a row, then five SwitchButtons, then two TextViews.
     * Within each run Java cannot tell the arguments apart by type, so a caller that swaps two of
     * them still compiles but binds the wrong view; every call site must follow this order.
     */
    public FragmentCalendarSettingsBinding(ScrollView rootView, FrameLayout flCalendarFirstWeek, FrameLayout flCalendarShowSort, FrameLayout flCalendarTextColor, FrameLayout flCalendarTextSize, FrameLayout llCheckin, FrameLayout llCheckout, FrameLayout llCreate, FrameLayout llRemit, FrameLayout llUndertake, FrameLayout vgIOSDatePicker, FrameLayout distractionLayout, FrameLayout mode2Layout, SwitchButton sbIosDatePicker, SwitchButton sbShowEditOnClick, SwitchButton sbShowLunar, SwitchButton sbShowNaz, SwitchButton sbShowSolarTerm, TextView view1, TextView view2) {
        this.rootView = rootView;
        this.flCalendarFirstWeek = flCalendarFirstWeek;
        this.flCalendarShowSort = flCalendarShowSort;
        this.flCalendarTextColor = flCalendarTextColor;
        this.flCalendarTextSize = flCalendarTextSize;
        this.llCheckin = llCheckin;
        this.llCheckout = llCheckout;
        this.llCreate = llCreate;
        this.llRemit = llRemit;
        this.llUndertake = llUndertake;
        this.vgIOSDatePicker = vgIOSDatePicker;
        this.distractionLayout = distractionLayout;
        this.mode2Layout = mode2Layout;
        this.sbIosDatePicker = sbIosDatePicker;
        this.sbShowEditOnClick = sbShowEditOnClick;
        this.sbShowLunar = sbShowLunar;
        this.sbShowNaz = sbShowNaz;
        this.sbShowSolarTerm = sbShowSolarTerm;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
