package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.pay.order.PayOrderDialogActions;
import app.util2.AppUtils;
import app.util4.AppUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-option dialog that passes the chosen value to the callback once.
 */
public final class ChoiceDialog extends BaseDialog {
    public final PayOrderDialogActions callback;

    public ChoiceDialog(Context context, PayOrderDialogActions payOrderDialogActions) {
        super(context);
        this.callback = payOrderDialogActions;
    }

    @Override // app.dialog.BaseDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each required view is looked up in turn, and i tracks the current id so that the
        // exception names whichever one is missing.
        View inflate = getLayoutInflater().inflate(2131492944, (ViewGroup) null, false);
        int i = 2131296377;
        LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(2131296377, inflate);
        if (linearLayout != null) {
            i = 2131296409;
            LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdDeep(2131296409, inflate);
            if (linearLayout2 != null) {
                LinearLayout linearLayout3 = (LinearLayout) inflate;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                setContentView(linearLayout3);
                // The second looked-up layout reports 2 and the first reports 1. Swapping the
                // modes swaps the reported choice.
                AppUtils.setClickAction(new DialogChoiceListener(this, 0), linearLayout2);
                AppUtils.setClickAction(new DialogChoiceListener(this, 1), linearLayout);
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
