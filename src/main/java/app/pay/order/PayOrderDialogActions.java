/*
 * Small click and callback handlers for the pay-order screen, chosen by kind. Kind 0 opens the
 * pay-method choice dialog. Kind 1 shows a wait message with a follow-up action on the open
 * payment dialog. Any other kind applies a chosen pay type.
 */
package app.pay.order;

import android.content.Context;
import android.view.View;

import app.dialog.ChoiceDialog;
import app.dialog.SwitchAction;
import app.dialog.TaskDialog;

import com.melnolia.pbzs.R;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PayOrderDialogActions implements Function1 {
    public final int kind;
    public final PayOrderFragment fragment;

    public PayOrderDialogActions(PayOrderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // Function1
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        PayOrderFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                View it2 = (View) it;
                KProperty[] kPropertyArr = PayOrderFragment.delegates;
                Intrinsics.checkNotNullParameter(it2, "it");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The dialog's callback is a kind 2 instance, so the chosen value arrives in the
                // default branch.
                new ChoiceDialog(requireContext, new PayOrderDialogActions(fragment, 2)).show();
                return unit;
            case 1:
                Pair pair = (Pair) it;
                KProperty[] kPropertyArr2 = PayOrderFragment.delegates;
                try {
                    TaskDialog taskDialog = fragment.payDialog;
                    // Acts only while the payment dialog exists and is showing; the pair is passed
                    // unchanged to the SwitchAction.
                    if (taskDialog != null && taskDialog.isShowing()) {
                        taskDialog.showFailure(fragment.getString(R.string.wait_for_complete), new SwitchAction(fragment, 8, pair));
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return unit;
            default:
                // The value must be a non-null Integer, because payType is unboxed from it.
                // updatePayType then refreshes the screen for the new type.
                fragment.payType = (Integer) it;
                fragment.updatePayType();
                return unit;
        }
    }
}
