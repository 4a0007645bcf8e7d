/*
 * Click listener for the two style rows built by CalendarPageHolder: mode 0 selects style 0 and
 * any other mode selects style 1. Both listeners share one IntRef, and a click acts only when it
 * changes that value, then updates the holder's icons and saves the mode. E.g. with 1 stored,
 * tapping the mode-0 row sets 0, swaps the icons and saves, while a second tap does nothing.
 */
package app.tips;

import kotlin.jvm.internal.Ref.IntRef;

import android.view.View;

import kotlin.Lazy;

import app.widget4.CalendarSettings;

public final class StyleClickListener implements View.OnClickListener {
    public final int mode;
    public final IntRef target;
    public final CalendarPageHolder owner;

    public StyleClickListener(IntRef target, CalendarPageHolder owner, int mode) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CalendarPageHolder holder = this.owner;
        IntRef selection = this.target;
        Lazy settingsStore;
        switch (this.mode) {
            case 0:
                if (selection.element != 0) {
                    selection.element = 0;
                    holder.applyStyle(0);
                    settingsStore = CalendarSettings.lineStyleStore;
                    CalendarSettings.setHomeCalendarMode(selection.element);
                }
                break;
            default:
                if (selection.element != 1) {
                    selection.element = 1;
                    holder.applyStyle(1);
                    settingsStore = CalendarSettings.lineStyleStore;
                    CalendarSettings.setHomeCalendarMode(selection.element);
                }
        }

    }
}
