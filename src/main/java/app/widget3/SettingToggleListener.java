/*
 * Writes a switch change to the month fragment's view model as the string "1" for checked or "0"
 * for unchecked, under a key fixed by kind at construction. The listener keeps no state of its own
 * and has no guard flag, so each callback calls saveSetting; the button argument is ignored.
 */
package app.widget3;

import app.widget4.SwitchCheckListener;

import com.melnolia.pbzs.widget.SwitchButton;

public final class SettingToggleListener implements SwitchCheckListener {
    // Selects the setting this listener stores: 0 month title, 1 todo, otherwise lunar
    public final int kind;
    public final MonthWidgetConfigFragment fragment;

    public SettingToggleListener(MonthWidgetConfigFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChange(SwitchButton button, boolean isChecked) {
        MonthWidgetConfigFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    if (isChecked) {
                        // saveSetting calls throughout take the value first and the key second.
                        fragment.getViewModel().saveSetting("1", "showMonthTitle");
                    } else {
                        fragment.getViewModel().saveSetting("0", "showMonthTitle");
                    }
                    return;
                }
            case 1:
                {
                    if (isChecked) {
                        fragment.getViewModel().saveSetting("1", "showTodo");
                    } else {
                        fragment.getViewModel().saveSetting("0", "showTodo");
                    }
                    return;
                }
            // Any kind other than 0 and 1 maps to showLunar.
            default:
                {
                    if (isChecked) {
                        fragment.getViewModel().saveSetting("1", "showLunar");
                    } else {
                        fragment.getViewModel().saveSetting("0", "showLunar");
                    }
                    return;
                }
        }
    }
}
