/*
 * Each click opens a ChoiceDialog preselected with an int preference read from the default SPUtils
 * store. The dialog's result handler is an ActionDispatcher of a fixed kind, and the last argument
 * selects the dialog's mode. The listener returns Unit to satisfy Function1.
 */
package app.calendar;

import app.binding.FragmentCalendarSettingsBinding;
import app.dialog.ChoiceDialog;
import com.blankj.utilcode.util.SPUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Row clicks of the calendar settings that open a picker: 0 text size, 1 sort order (see ActionDispatcher 3 and 1). */
public final class FragmentBindingClickListener implements Function1 {
    public final CalendarSettingsFragment fragment;
    public final FragmentCalendarSettingsBinding binding;
    public final int kind;

    public FragmentBindingClickListener(CalendarSettingsFragment fragment, FragmentCalendarSettingsBinding binding, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        if (kind == 0) {
            // If nothing is stored yet, the dialog opens at 16. The handler is ActionDispatcher
            // kind 3, and the dialog mode is 4.
            new ChoiceDialog(fragment.requireContext(), SPUtils.getInstance("").getInt("calendar_text_size", 16), new ActionDispatcher(3), 4).show();
        } else {
            new ChoiceDialog(fragment.requireContext(), SPUtils.getInstance("").getInt("home_calendar_show_sort_type", 0), new ActionDispatcher(1), 5).show();
        }
        return Unit.INSTANCE;
    }
}
