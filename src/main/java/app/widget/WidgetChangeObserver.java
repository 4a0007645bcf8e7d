/*
 * Reacts to each observed change either by scheduling a widget refresh or, if a stored preference
 * is set, by starting a foreground alarm service of type APPWIDGET. The kind chosen at
 * construction picks which path runs, and the observed value itself is never read.
 */
package app.widget;

import androidx.lifecycle.Observer;

import com.melnolia.pbzs.AppContext;

import keepalive.AlarmServiceType;
import app.alarm.support.AlarmNotifier;
import com.blankj.utilcode.util.SPUtils;
import kotlin.ResultKt;

public final class WidgetChangeObserver<T> implements Observer<T> {

    // Selects how a change is handled
    public final int kind;

    /**
     * A kind of 3 lands in the default branch of onChanged.
     */
    public WidgetChangeObserver() {
        super();
        this.kind = 3;
    }

    /**
     * The context argument is not stored.
     */
    public WidgetChangeObserver(AppContext context, int kind) {
        super();
        this.kind = kind;
    }


    @Override
    public final void onChanged(T o) {
        switch (kind) {
            case 0:
                WidgetUpdater.scheduleRefresh();
                break;
            case 1:
                WidgetUpdater.scheduleRefresh();
                break;
            case 2:
                WidgetUpdater.scheduleRefresh();
                break;
            default:
                try {
                    // The flag defaults to false, so nothing starts until the preference has been
                    // stored as true; any exception is caught and wrapped by
                    // ResultKt.createFailure, whose result is dropped, so onChanged does not throw
                    // from this branch.
                    if (SPUtils.getInstance("").getBoolean("keep_widget_fg_notification", false)) {
                        AlarmNotifier.startForegroundAlarm(AppContext.application, AlarmServiceType.APPWIDGET);
                    }
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                break;
        }
    }
}
