/*
 * Settings screen whose onViewCreated takes the binding from the delegate and wires its three
 * controls: a listener on the switch and click actions on the two rows. A DispatchRunnable is
 * posted to the root view, so it runs after onViewCreated returns rather than during it.
 */
package app.notes;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import animation.SettingsHandler;
import app.binding.CheckableSettingsView;
import app.compat.DispatchRunnable;
import app.binding.ViewBindingDelegate;
import app.ui.base.BaseBindingFragment;
import app.util2.AppUtils;

import com.melnolia.pbzs.ui.ScenesActivity;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;

public final class MonthNoteSettingsFragment extends BaseBindingFragment {
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(MonthNoteSettingsFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentMonthNoteSettingsBinding;", 0))};
    public final ViewBindingDelegate binding$delegate = setBindingFactory(MonthNoteSettingsBindingFactory.animator);

    @Override
    public final String getScenesTitle(ScenesActivity scenesActivity) {
        return scenesActivity.getString(2131886633);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Reads the binding through the first delegated property; the delegate is set by
        // setBindingFactory in the field initializer, before this runs.
        KProperty property = $$delegatedProperties[0];
        CheckableSettingsView viewBinding = (CheckableSettingsView) ViewBindingDelegate.getValue(this, property);
        DispatchRunnable runnable = new DispatchRunnable(7, viewBinding);
        viewBinding.rootView.post(runnable);
        SettingsHandler settingsHandler = new SettingsHandler(11);
        viewBinding.switchButton.setOnCheckedChangeListener(settingsHandler);
        FrameLayout frameLayout2 = viewBinding.firstRow;
        // The first row's action gets the binding, while the second row's gets the fragment
        // itself.
        AppUtils.setClickAction((Function1) new DispatchLambda(1, viewBinding), frameLayout2);
        FrameLayout frameLayout3 = viewBinding.secondRow;
        AppUtils.setClickAction((Function1) new DispatchLambda(2, this), frameLayout3);
    }
}
