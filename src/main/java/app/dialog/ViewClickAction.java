/*
 * Handles clicks on the pre-login dialog's options. Each kind first calls
 * PreLoginDialog.ensureAgreed with the shared agreement box, the binding and the dialog, and does
 * nothing further when that returns false. Kind 0 starts login type 3, kind 1 starts login type 2
 * and every other kind opens a CouponDialog in the dialog's context.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.binding.CoordinatorContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ViewClickAction implements Function1 {
    public final int kind;
    public final PreLoginDialog dialog;
    /**
     * A Ref box, so a value written through it is seen by every holder of the same box, which lets
     * the agreement state be shared with the dialog.
     */
    public final Ref.BooleanRef flag;
    public final CoordinatorContentBinding binding;

    public ViewClickAction(PreLoginDialog dialog, Ref.BooleanRef flag, CoordinatorContentBinding binding, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.flag = flag;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object view) {
        int kind = this.kind;
        View v = (View) view;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(v, "it");
                Ref.BooleanRef box = this.flag;
                CoordinatorContentBinding bind = this.binding;
                PreLoginDialog dial = this.dialog;
                // The agreement check runs on every click, so each option stays blocked until
                // ensureAgreed reports true.
                if (PreLoginDialog.ensureAgreed(box, bind, dial)) {
                    dial.startLogin(3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(v, "it");
                Ref.BooleanRef box = this.flag;
                CoordinatorContentBinding bind = this.binding;
                PreLoginDialog dial = this.dialog;
                if (PreLoginDialog.ensureAgreed(box, bind, dial)) {
                    dial.startLogin(2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(v, "it");
                Ref.BooleanRef box = this.flag;
                CoordinatorContentBinding bind = this.binding;
                PreLoginDialog dial = this.dialog;
                if (PreLoginDialog.ensureAgreed(box, bind, dial)) {
                    // The coupon dialog is built on the pre-login dialog's context and given a
                    // CalendarEventUpdater of kind 0 as its callback.
                    Context ctx = dial.getContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                    CalendarEventUpdater callback = new CalendarEventUpdater(0);
                    CouponDialog dialog = new CouponDialog(ctx, callback, 2);
                    dialog.show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
