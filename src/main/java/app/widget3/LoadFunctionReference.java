/*
 * Turns three suspending render methods into one five-argument function object. invoke casts and
 * unboxes its arguments in a fixed order (a Context, a WidgetConfig, two Integers and a
 * Continuation), then calls a render method on the bound receiver. The kind given at construction
 * picks the method: renderMonthPreview on a MonthWidgetConfigFragment, renderWeekPreview on a
 * WeekWidgetConfigFragment2, or renderWidget on a WeekWidgetConfigFragment. The receiver must be
 * of the type that kind implies.
 */
package app.widget3;

import app.widget.WidgetConfig;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LoadFunctionReference extends FunctionReferenceImpl implements Function5 {
    // Selects the target: 0 month preview, 1 week preview, otherwise the week todo widget
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which stores receiver for
     * invoke to cast.
     */
    public LoadFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) p1;
                    WidgetConfig config = (WidgetConfig) p2;
                    // Unboxing throws NullPointerException if p3 or p4 is null.
                    int first = ((Integer) p3).intValue();
                    int second = ((Integer) p4).intValue();
                    Continuation continuation = (Continuation) p5;
                    return ((MonthWidgetConfigFragment) receiver).renderMonthPreview(context, config, first, second, continuation);
                }
            case 1:
                {
                    Context context = (Context) p1;
                    WidgetConfig config = (WidgetConfig) p2;
                    int first = ((Integer) p3).intValue();
                    int second = ((Integer) p4).intValue();
                    Continuation continuation = (Continuation) p5;
                    return ((WeekWidgetConfigFragment2) receiver).renderWeekPreview(context, config, first, second, continuation);
                }
            // Every kind other than 0 and 1 lands here, negative values included.
            default:
                {
                    Context context = (Context) p1;
                    WidgetConfig config = (WidgetConfig) p2;
                    int first = ((Integer) p3).intValue();
                    int second = ((Integer) p4).intValue();
                    Continuation continuation = (Continuation) p5;
                    return ((WeekWidgetConfigFragment) receiver).renderWidget(context, config, first, second, continuation);
                }
        }
    }
}
