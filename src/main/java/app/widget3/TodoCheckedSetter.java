package app.widget3;

import app.binding.FragmentWidgetConfigWeekBinding;

public final class TodoCheckedSetter implements Runnable {
    // Selects the switch to update: 0 todo, 1 month title, otherwise lunar
    public final int kind;
    public final FragmentWidgetConfigWeekBinding binding;
    public final boolean checked;

    public TodoCheckedSetter(FragmentWidgetConfigWeekBinding binding, boolean checked, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.checked = checked;
    }

    @Override
    public final void run() {
        boolean checked = this.checked;
        FragmentWidgetConfigWeekBinding binding = this.binding;
        switch (kind) {
            case 0:
                {
                    binding.todoSwitch.setChecked(checked);
                    return;
                }
            case 1:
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
