/*
 * Carries a suspended call of WidgetUpdater2.loadMonthViews. The class itself touches only owner,
 * result and label, and never reads its other public fields. On resumption, invokeSuspend stores
 * the incoming result, sets the label's top bit and calls loadMonthViews again with this object
 * and a null first argument. It returns what that call returns.
 */
package app.widget;

import android.os.Bundle;

import androidx.core.widget.RemoteViewsCompat;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class LoadMonthViewsContinuation extends ContinuationImpl
{
    public String key;

    public RemoteViewsCompat.RemoteCollectionItems.Builder request;
    public IntRef state;
    public ArrayList list;
    public final WidgetUpdater2 owner;
    public Object result;
    public int label;

    public int position;

    public int index;
    public int count;
    public int row;
    public int column;
    public Bundle extras;

    public LoadMonthViewsContinuation(WidgetUpdater2 widgetviewloader, ContinuationImpl continuationimpl)
    {
        super(continuationimpl);
        owner = widgetviewloader;
    }

    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // marks the call as a resumption
        label = label | 0x80000000;
        return owner.loadMonthViews(null, this);
    }
}
