/*
 * Holds the suspended state of WidgetUpdater.renderCustomMonthWidgets: its fields keep the widget
 * views, manager, size, loop iterator and counters between suspension points, and invokeSuspend
 * resumes that method by passing this object back to it.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Parcelable;
import android.widget.RemoteViews;

import java.util.Date;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildWidgetsContinuation extends ContinuationImpl {
    public Object payload;
    public Parcelable parcelable;
    public RemoteViews views;
    public AppWidgetManager manager;
    public Context context;

    public int height;
    public int width;
    public int step;
    public int count;
    public int index;
    public Date date;

    public String firstText;
    public String secondText;
    public Iterator iterator;
    public String text;
    public int pending;
    public int flags;    public Object result;
    public int label;
    public final WidgetUpdater outer;

    public BuildWidgetsContinuation(WidgetUpdater set, ContinuationImpl t) {
        super(t);
        this.outer = set;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the step number in the low bits and sets only bit 31; for example a label
        // of 2 becomes Integer.MIN_VALUE | 2, which is -2147483646.
        this.label = Integer.MIN_VALUE | this.label;
        return outer.renderCustomMonthWidgets(null, null, 0, 0, null, 0, this);
    }
}
