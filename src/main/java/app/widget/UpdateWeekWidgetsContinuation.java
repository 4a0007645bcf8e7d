/*
 * Carries a suspended call of WidgetUpdater.updateWeekWidgets, and the class itself never reads
 * its context or items fields. invokeSuspend stores the incoming result, sets the label's top bit
 * and re-enters the method with this object, two nulls and a zero.
 */
package app.widget;

import android.content.Context;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateWeekWidgetsContinuation extends ContinuationImpl
{
    public Context context;

    public ArrayList items;
    public final WidgetUpdater owner;
    public Object result;
    public int label;

    public UpdateWeekWidgetsContinuation(WidgetUpdater widgetupdater, ContinuationImpl continuationimpl)
    {
        super(continuationimpl);
        owner = widgetupdater;
    }

    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // marks the call as a resumption
        label = label | 0x80000000;
        return owner.updateWeekWidgets(null, null, 0, this);
    }
}
