package app.calendar;

import app.binding.FragmentCalendarSettingsBinding;
import com.melnolia.pbzs.widget.SwitchButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A click on a calendar settings row toggles the row's switch (kinds 0 to 4 in the order the switches get their listeners). */
public final class BindingClickListener implements Function1 {
    public final FragmentCalendarSettingsBinding binding;
    public final int kind;

    public BindingClickListener(FragmentCalendarSettingsBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        SwitchButton[] switches = {binding.sbShowLunar, binding.sbShowNaz, binding.sbShowSolarTerm, binding.sbShowEditOnClick, binding.sbIosDatePicker};
        SwitchButton button = switches[kind];
        button.onClick(button);
        return Unit.INSTANCE;
    }
}
