/*
 * Packages one setChecked call on the month title or lunar switch of a MediumWidgetBinding as a
 * Runnable, with binding, state and switch choice fixed at construction. Only two kinds exist,
 * matching the two switches that WeekTodoBindingInflater requires.
 */
package app.widget3;

import app.binding.MediumWidgetBinding;

public final class WeekCheckedSetter implements Runnable {
    // Selects the switch to update: 0 month title, otherwise lunar
    public final int kind;
    public final MediumWidgetBinding binding;
    public final boolean checked;

    public WeekCheckedSetter(MediumWidgetBinding binding, boolean checked, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.checked = checked;
    }

    @Override
    public final void run() {
        boolean checked = this.checked;
        MediumWidgetBinding binding = this.binding;
        switch (kind) {
            case 0:
                {
                    binding.monthTitleSwitch.setChecked(checked);
                    return;
                }
            default:
                {
                    binding.lunarSwitch.setChecked(checked);
                    return;
                }
        }
    }
}
