/*
 * Resumes WidgetUpdater.updateTodoCustomWidgets after a suspension, keeping only a context, a list
 * and the label step between calls.
 */
package app.widget;

import android.content.Context;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadConfigContinuation extends ContinuationImpl {
    public Object result;
    public Context context;
    public ArrayList list;
    public int label;
    public final WidgetUpdater outer;

    public LoadConfigContinuation(WidgetUpdater set, ContinuationImpl t) {
        super(t);
        this.outer = set;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and leaves the step count in the low bits intact, so a label of 1 turns into
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return outer.updateTodoCustomWidgets(null, null, 0, this);
    }
}
