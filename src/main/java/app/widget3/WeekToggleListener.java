/*
 * Saves month title and lunar switch changes of the week preview screen to
 * WeekWidgetConfigFragment2's view model as "1" or "0". It saves only while the fragment's loaded
 * flag is false; while the flag is true each change is ignored. The flag is read on every
 * callback, so the fragment can turn saving on and off without replacing the listener.
 */
package app.widget3;

import app.widget4.SwitchCheckListener;

import com.melnolia.pbzs.widget.SwitchButton;

public final class WeekToggleListener implements SwitchCheckListener {
    // Selects the setting this listener stores: 0 month title, otherwise lunar
    public final int kind;
    public final WeekWidgetConfigFragment2 fragment;

    public WeekToggleListener(WeekWidgetConfigFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChange(SwitchButton button, boolean isChecked) {
        switch (kind) {
            case 0:
                {
                    WeekWidgetConfigFragment2 fragment = this.fragment;
                    if (!fragment.loaded) {
                        if (isChecked) {
                            fragment.getViewModel().saveSetting("1", "showMonthTitle");
                        } else {
                            fragment.getViewModel().saveSetting("0", "showMonthTitle");
                        }
                    }
                    return;
                }
            // Any kind other than 0, not only 1, maps to showLunar.
            default:
                {
                    WeekWidgetConfigFragment2 fragment = this.fragment;
                    if (!fragment.loaded) {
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
