/*
 * Click handler that opens the "add_work_type" scene in the stored context. Every actionId, 0 or
 * otherwise, takes the same path and returns Unit.
 */
package app.melnobex;

import android.content.Context;
import android.view.View;

import app.sync.CalendarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddWorkTypeClickAction implements Function1 {
    public final int actionId;
    public final Context context;

    public AddWorkTypeClickAction(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        View view = (View) p1;
        switch (this.actionId) {
            case 0:
                // Throws if the clicked view is null, even though the view is not used after the
                // check.
                Intrinsics.checkNotNullParameter(view, "it");
                CalendarUtils.openScene(this.context, "add_work_type", null);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                CalendarUtils.openScene(this.context, "add_work_type", null);
                return Unit.INSTANCE;
        }
    }
}
