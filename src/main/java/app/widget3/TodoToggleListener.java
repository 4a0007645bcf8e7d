package app.widget3;

import app.widget4.SwitchCheckListener;

import com.melnolia.pbzs.widget.SwitchButton;

public final class TodoToggleListener implements SwitchCheckListener {
    // Selects the setting this listener stores: 0 month title, 1 todo, otherwise lunar
    public final int kind;
    public final WeekWidgetConfigFragment fragment;

    public TodoToggleListener(WeekWidgetConfigFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChange(SwitchButton button, boolean isChecked) {
        // The button argument is unused; the stored setting depends only on kind and isChecked.
        switch (kind) {
            case 0:
                {
                    WeekWidgetConfigFragment fragment = this.fragment;
                    // The flag is read from the fragment on each callback rather than captured, so
                    // changing weekLoaded takes effect for this listener immediately.
                    if (!fragment.weekLoaded) {
                        if (isChecked) {
                            fragment.getViewModel().saveSetting("1", "showMonthTitle");
                        } else {
                            fragment.getViewModel().saveSetting("0", "showMonthTitle");
                        }
                    }
                    return;
                }
            case 1:
                {
                    WeekWidgetConfigFragment fragment = this.fragment;
                    if (!fragment.weekLoaded) {
                        if (isChecked) {
                            fragment.getViewModel().saveSetting("1", "showTodo");
                        } else {
                            fragment.getViewModel().saveSetting("0", "showTodo");
                        }
                    }
                    return;
                }
            // Any kind other than 0 and 1 maps to showLunar.
            default:
                {
                    WeekWidgetConfigFragment fragment = this.fragment;
                    if (!fragment.weekLoaded) {
                        if (isChecked) {
                            fragment.getViewModel().saveSetting("1", "showLunar");
                        } else {
                            fragment.getViewModel().saveSetting("0", "showLunar");
                        }
                    }
                    return;
                }
        }
    }
}
