/*
 * Carries the suspended state of WeekWidgetConfigFragment.renderWidget, with fields for a context,
 * config, date, AtomicReference and two ints to keep across a suspension.
 */
package app.widget3;

import app.widget.WidgetConfig;

import android.content.Context;

import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TodoLoadContinuation extends ContinuationImpl {
    public Context context;
    public WidgetConfig config;
    public Date date;
    public AtomicReference reference;
    public int firstValue;
    public int secondValue;
    public Object result;
    public int label;
    public final WeekWidgetConfigFragment fragment;

    public TodoLoadContinuation(WeekWidgetConfigFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption, so renderWidget reuses this object and continues from
        // label; the null and zero arguments carry no data.
        label |= Integer.MIN_VALUE;
        return fragment.renderWidget(null, null, 0, 0, this);
    }
}
