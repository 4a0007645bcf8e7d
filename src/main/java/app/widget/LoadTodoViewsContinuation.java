/*
 * Carries a suspended call of WidgetUpdater2.loadTodoViews, and the class itself touches only
 * owner, result and label. invokeSuspend stores the incoming result, sets the label's top bit and
 * re-enters loadTodoViews with this object and a null first argument.
 */
package app.widget;

import androidx.core.widget.RemoteViewsCompat;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class LoadTodoViewsContinuation extends ContinuationImpl
{
    public String key;

    public RemoteViewsCompat.RemoteCollectionItems.Builder request;
    public ArrayList list;
    public final WidgetUpdater2 owner;
    public Object result;
    public int label;

    public int index;

    public LoadTodoViewsContinuation(WidgetUpdater2 widgetviewloader, ContinuationImpl continuationimpl)
    {
        super(continuationimpl);
        owner = widgetviewloader;
    }

    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        // marks the call as a resumption
        label = label | 0x80000000;
        return owner.loadTodoViews(null, this);
    }
}
