/*
 * The constructor installs a factory that inflates the settings layout and wraps the root and its
 * two switch views in a ConfirmDialogBinding. onViewCreated reads that binding and wires up the
 * page. The adapt switch gets a change callback. The notification switch gets a pre-check listener
 * and a separate change listener. The language and theme rows both route through showPicker, which
 * opens a single-choice dialog and passes the tapped index to a MultiActionListener of the
 * matching kind.
 */
package app.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.ui.ScenesActivity;
import com.melnolia.pbzs.widget.SwitchButton;

import animation.SettingsHandler;
import app.analysis.MultiActionListener;
import app.binding.ConfirmDialogBinding;
import app.binding.ViewClickUtils;
import app.compat.DispatchRunnable;
import app.dialog.MultiCallback;
import app.dialog.SettingsSwitchListener;
import app.ui.base.BaseBindingFragment;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * The app settings page ("app_settings"): language (0 system, 1 Simplified, 2 Traditional
 * Chinese), theme (0 system, 1 light, 2 dark), the screen-adaptation switch and the resident
 * notification switch.
 */
public final class SettingsFragment extends BaseBindingFragment {
    /**
     * Describes the binding property as a KProperty. ViewBindingDelegate.getValue takes such a
     * property and puts its name in the error it throws when the binding is read outside the
     * view's lifetime.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SettingsFragment.class, "binding", "getBinding()Lapp/binding/ConfirmDialogBinding;", 0))};
    public static final KProperty[] PROPERTIES = delegatedProperties;

    public SettingsFragment() {
        setBindingFactory((inflater, parent, attach) -> {
            // attachToRoot is false, so the parent only supplies layout parameters. The factory's
            // third argument is ignored, and the returned root is left for the fragment machinery
            // to attach.
            View root = ((LayoutInflater) inflater).inflate(R.layout.fragment_app_settings, (ViewGroup) parent, false);
            return new ConfirmDialogBinding(root, (SwitchButton) root.findViewById(R.id.settings_adapt_ui), (SwitchButton) root.findViewById(R.id.settings_notification));
        });
    }

    @Override
    public final String getScenesTitle(ScenesActivity activity) {
        return activity.getString(R.string.app_settings_title);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConfirmDialogBinding binding = (ConfirmDialogBinding) this.binding;
        // view.post delays DispatchRunnable kind 10 to a later turn of the UI thread's queue,
        // after the view has been attached.
        view.post(new DispatchRunnable(10, binding));
        binding.adaptUiSwitch.setOnCheckedChangeListener(new MultiCallback(6, this));
        // The notification switch takes two listeners. The pre-check listener receives this
        // fragment and the binding, while the change listener set next is a separate
        // SettingsHandler kind 12.
        binding.notificationSwitch.setOnPreCheckedListener(new SettingsSwitchListener(this, 2, binding));
        binding.notificationSwitch.setOnCheckedChangeListener(new SettingsHandler(12));
        // Both row lambdas return showPicker's Unit, which is what the Function1 click action
        // expects.
        ViewClickUtils.setClickAction(it -> showPicker("language_id", 1, R.array.settings_language_items), view.findViewById(R.id.settings_language));
        ViewClickUtils.setClickAction(it -> showPicker("theme_mode_id", 2, R.array.settings_theme_items), view.findViewById(R.id.settings_theme));
    }

    /** Picks one of the three named values of the pref; MultiActionListener of the kind stores and applies it. */
    private Unit showPicker(String key, int kind, int names) {
        // With no stored value, current is 0, so the dialog preselects the first of the three
        // items.
        int current = SPUtils.getInstance("").getInt(key, 0);
        // The listener captures the value read when the dialog opens, not the value at the moment
        // an item is tapped.
        MultiActionListener listener = new MultiActionListener(current, kind);
        new androidx.appcompat.app.AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(names, current, (dialog, which) -> {
                    // The dialog is dismissed before the listener runs. The value passed on is the
                    // tapped index, from 0 to 2.
                    dialog.dismiss();
                    listener.invoke(which);
                })
                .show();
        return Unit.INSTANCE;
    }
}
