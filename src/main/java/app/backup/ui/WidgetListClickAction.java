/*
 * Chooses one of four WidgetListFragment actions by kind: kinds 0 and 1 open the same membership
 * dialog, kind 2 starts the widget thread manager, and any other kind opens the keep-running
 * screen.
 */
package app.backup.ui;

import app.sync.CalendarUtils;
import app.ui.base.BaseBindingFragment;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetListClickAction implements Function1 {
    public final int kind;
    public final WidgetListFragment fragment;

    public WidgetListClickAction(WidgetListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument is ignored in every branch.
        Unit unit = Unit.INSTANCE;
        WidgetListFragment fragment = this.fragment;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Context context = fragment.requireContext();
                String tips = fragment.getString(2131886531);
                CalendarUtils.showNoVipDialog(context, tips, "widget_list", null, null, 56);
                return unit;
            }
            // Uses the same tip text and widget_list tag as kind 0, so both kinds produce
            // identical dialogs.
            case 1: {
                Context context = fragment.requireContext();
                String tips = fragment.getString(2131886531);
                CalendarUtils.showNoVipDialog(context, tips, "widget_list", null, null, 56);
                return unit;
            }
            case 2: {
                fragment.startWidgetThreadManager();
                return unit;
            }
            default: {
                // Opens WidgetKeepRunFragment with no extra arguments.
                BaseBindingFragment.startActivityFromFragment(fragment, WidgetKeepRunFragment.class, null, 6);
                return unit;
            }
        }
    }
}
