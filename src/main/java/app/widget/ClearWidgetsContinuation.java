/*
 * Carries the paused state of WidgetUpdater.renderWeekWidgets, including the list being walked,
 * its iterator, the widget size and the pending intent, so that invokeSuspend can call the method
 * again with this object as its only meaningful argument.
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

public final class ClearWidgetsContinuation extends ContinuationImpl {
    public Object result;
    public String text;
    public Context context;

    public RemoteViews views;
    public AppWidgetManager manager;
    public int index;

    public Context context2;
    public RemoteViews views2;
    public int count;
    public int width;
    public int height;
    public PendingIntent intent;
    public Date date;
    public List items;
    public Iterator iterator;
    public int label;
    public final WidgetUpdater outer;

    public ClearWidgetsContinuation(WidgetUpdater set, ContinuationImpl t) {
        super(t);
        this.outer = set;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every other argument is null or zero, so anything the method needs after resuming has to
        // come from the fields saved on this object.
        return outer.renderWeekWidgets(null, null, null, null, 0, this);
    }
}
