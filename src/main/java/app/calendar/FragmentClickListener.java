package app.calendar;

import android.view.View;
import app.dialog.ChoiceDialog;
import app.sync.CalendarUtils;
import app.widget4.CalendarSettings;
import com.blankj.utilcode.util.SPUtils;
import com.melnolia.pbzs.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row clicks of the calendar settings that open a picker; the picked value goes to ActionDispatcher
 * (0 first day of the week, 2 text colour). 1 opens the calendar style page ("calendar_style"),
 * 4 the work mode choice (array calendar_modes), stored as home_calendar_mode 0 (compact rows, a
 * tapped day opens under its week) or 1 (full rows, a tapped day shows below the month and its add
 * opens the manual plan), as the tips pager's mode page stores it. Kind 3 has no target in the code.
 */
public final class FragmentClickListener implements Function1 {
    public final CalendarSettingsFragment fragment;
    public final int kind;

    public FragmentClickListener(CalendarSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (kind) {
            case 0:
                new ChoiceDialog(fragment.requireContext(), SPUtils.getInstance("").getInt("calendar_first_week", 2), new ActionDispatcher(0), 6).show();
                break;
            case 5:
                int color = SPUtils.getInstance("").getInt("calendar_text_color", fragment.requireContext().getColor(2131100493));
                new ChoiceDialog(fragment.requireContext(), color, new ActionDispatcher(2), 3).show();
                break;
            case 1:
                CalendarUtils.openScene(fragment.requireContext(), "calendar_style", null);
                break;
            case 4:
                new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.cs_mode)
                        .setSingleChoiceItems(R.array.calendar_modes, CalendarSettings.getHomeCalendarMode(), (dialog, which) -> {
                            dialog.dismiss();
                            CalendarSettings.setHomeCalendarMode(which);
                        })
                        .show();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
