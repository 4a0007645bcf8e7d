/*
 * Suspension state for WidgetUpdater.renderWeekCustomWidgets. invokeSuspend records the value the
 * awaited call produced, marks label with its top bit and calls the method again, passing null and
 * zero for every input and this object as the continuation.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleWidgetsContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public RemoteViews views;
    public Context context2;

    public AppWidgetManager manager;
    public int count;

    public int index;
    public Iterator iterator;
    public PendingIntent intent;
    public RemoteViews views2;
    public int  width;
    public int height;
    public int flags;
    public String text;
    public Date date;
    public String text2;
    public String text3;
    public List items;
    public int label;
    /**
     * Fixed at construction; this is the instance whose method invokeSuspend re-enters.
     */
    public final WidgetUpdater outer;

    /**
     * The second argument is handed to ContinuationImpl as the continuation that completes after
     * this one.
     */
    public ScheduleWidgetsContinuation(WidgetUpdater set, ContinuationImpl t) {
        super(t);
        this.outer = set;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.renderWeekCustomWidgets(null, null, null, null, 0, this);
    }
}
