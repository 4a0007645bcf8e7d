package app.calendar;

import android.view.View;
import app.dialog.ChoiceDialog;
import com.blankj.utilcode.util.SPUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row clicks of the calendar settings that open a picker; the picked value goes to ActionDispatcher
 * (0 first day of the week, 2 text colour). Other kinds do nothing.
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
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
