/*
 * Stores the working values of WidgetUpdater.renderTodoCustomWidgets across suspensions, such as
 * its views, item list, iterator, texts and widget size. invokeSuspend saves the delivered result
 * and re-enters that method with this object.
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

public final class NotifyListContinuation extends ContinuationImpl {
    public Context context;
    public List items;
    public Context context2;
    public RemoteViews views;
    public AppWidgetManager manager;
    public int count;

    public int index;
    public String text;
    public RemoteViews views2;

    public Date date;
    public String text2;
    public String text3;
    public Iterator iterator;
    public PendingIntent intent;
    public int width;
    public int height;
    public int flags;
    public Object result;
    public int label;
    public final WidgetUpdater outer;

    public NotifyListContinuation(WidgetUpdater set, ContinuationImpl t) {
        super(t);
        this.outer = set;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result must be stored before the call below, because the re-entered method gets
        // nothing but null and zero values besides this continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return outer.renderTodoCustomWidgets(null, null, null, null, 0, this);
    }
}
