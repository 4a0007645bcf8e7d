/*
 * Lets WidgetUpdater.renderMonthWidgets pause and continue: the fields mirror its working values
 * (views, manager, size, loop index and iterator, pending count), and invokeSuspend hands this
 * same object back to the method after storing the result.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.Date;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshWidgetContinuation extends ContinuationImpl {
    public Context context;
    public Object payload;
    public Context context2;
    public RemoteViews views;
    public AppWidgetManager manager;
    public int step;
    public int count;

    public int index;
    public Date date;
    public Object payload2;
    public String text;
    public int pending;
    public Iterator iterator;
    public int width;
    public int height;
    public RemoteViews views2;
    public int flags;    public Object result;
    public int label;
    public final WidgetUpdater outer;

    public RefreshWidgetContinuation(WidgetUpdater set, ContinuationImpl t) {
        super(t);
        this.outer = set;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set without disturbing the low bits, so step 3 is stored as Integer.MIN_VALUE
        // | 3, which is -2147483645.
        this.label |= Integer.MIN_VALUE;
        return outer.renderMonthWidgets(null, null, 0, 0, null, 0, this);
    }
}
