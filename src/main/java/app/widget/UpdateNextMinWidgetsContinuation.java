/*
 * Carries a suspended call of WidgetUpdater.updateNextMinWidgets. The class itself touches only
 * owner, result and label, and never reads its context, manager, id iterator or index fields.
 * invokeSuspend stores the incoming result, sets the label's top bit and re-enters the method with
 * this object and a null first argument.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateNextMinWidgetsContinuation extends ContinuationImpl
{
    public Context context;
    public Iterator idIterator;
    public final WidgetUpdater owner;
    public AppWidgetManager widgetManager;
    public Object result;
    public int label;

    public int index;

    public UpdateNextMinWidgetsContinuation(WidgetUpdater widgetupdater, ContinuationImpl continuationimpl)
    {
        super(continuationimpl);
        owner = widgetupdater;
    }

    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // marks the call as a resumption
        label = label | 0x80000000;
        return owner.updateNextMinWidgets(null, this);
    }
}
