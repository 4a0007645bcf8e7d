/*
 * Turns a view click into a choice of base time type for a settings screen. The kind fixed at
 * construction picks the type: 0 is real time, 1 is work time and 2 is work end time. Any other
 * kind only dismisses. Each branch dismisses the owner before it passes the type to the owner's
 * listener, and it skips the listener when that is null.
 */
package app.dialog;

import android.view.View;

import app.alarm2.ClickActionLambda;
import app.sync.BaseTimeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickAction2 implements Function1 {
    /**
     * Fixed per instance and chosen once, when the handler is built for a particular button;
     * values outside 0–2 fall to the dismiss-only branch.
     */
    public final int kind;
    public final CalendarSettingsActivity owner;

    public DialogClickAction2(CalendarSettingsActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object view) {
        int kind = this.kind;
        View v = (View) view;
        switch (kind) {
            case 0: {
                // The click argument must be non-null; a null view throws a NullPointerException
                // before the owner is dismissed.
                Intrinsics.checkNotNullParameter(v, "it");
                // Dismissing comes first, so the listener always runs after the owner has been
                // closed and must not depend on it still showing.
                this.owner.dismiss();
                ClickActionLambda lamd = this.owner.listener;
                // The listener field is read at click time, so a listener set after this handler
                // was built is still reached; with none set, the click only closes.
                if (lamd != null) {
                    lamd.invoke(BaseTimeType.BASE_REAL_TIME);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(v, "it");
                this.owner.dismiss();
                ClickActionLambda lamd = this.owner.listener;
                if (lamd != null) {
                    lamd.invoke(BaseTimeType.BASE_WORK_TIME);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(v, "it");
                this.owner.dismiss();
                ClickActionLambda lamd = this.owner.listener;
                if (lamd != null) {
                    lamd.invoke(BaseTimeType.BASE_WORK_END_TIME);
                }
                return Unit.INSTANCE;
            }
            // Kinds other than 0–2 report nothing and only close the owner.
            default:
                Intrinsics.checkNotNullParameter(v, "it");
                this.owner.dismiss();
                return Unit.INSTANCE;
        }
    }
}
