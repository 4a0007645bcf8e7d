/*
 * Handles a widget entry for WidgetListFragment. If the widget isn't alive, it starts the widget
 * thread manager. For kind 0, a click on a live widget instead sets the fragment's pause state and
 * posts a delayed dispatch.
 */
package app.backup.ui;

import app.compat.DispatchRunnable;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidgetPermissionClickAction implements Function1 {
    public final int kind;
    public final WidgetListFragment fragment;
    public final WidgetInfo permission;

    public WidgetPermissionClickAction(WidgetListFragment fragment, WidgetInfo permission, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.permission = permission;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        WidgetInfo permission = this.permission;
        WidgetListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                View view = (View) argument;
                // pauseState is reset to 0 on every kind-0 click and raised to 1 only when the
                // widget is still alive.
                fragment.pauseState.set(0);
                if (!fragment.isWidgetAlive(permission)) {
                    fragment.startWidgetThreadManager();
                } else {
                    fragment.pauseState.set(1);
                    // The DispatchRunnable is posted through the clicked view with a 1000 ms
                    // delay.
                    view.postDelayed(new DispatchRunnable(6, fragment), 1000L);
                }

                return unit;
            }
            default: {
                // Other kinds ignore the argument and never change pauseState.
                if (!fragment.isWidgetAlive(permission)) {
                    fragment.startWidgetThreadManager();
                }

                return unit;
            }
        }
    }
}
