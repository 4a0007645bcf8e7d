/*
 * Modal message dialog with a title, a message and two tappable texts, whose taps run optional
 * callbacks and then dismiss it. The constructor's flags bits fill in default strings and can drop
 * callbacks. onCreate binds the stored values to a ConstraintPanelBinding and attaches a
 * DialogDismissListener to each of the two texts.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melnolia.pbzs.R;

import app.binding.ConstraintPanelBinding;
import app.util2.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDialog2 extends BaseDialog2 {
    public final String title;
    public final CharSequence message;
    public final boolean cancelable;
    public final String hint;
    public final String confirmText;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    /**
     * Flag bits: 2 gives a default title, 16 a default hint and 32 a default rightText; 8 makes
     * the dialog cancelable; 64 and 128 drop onConfirm and onCancel. For example, flags 34 (2 +
     * 32) loads the notice and confirm strings, keeps both callbacks and leaves the dialog
     * non-cancelable.
     */
    public MessageDialog2(Context context, String title, CharSequence message, String hint, String rightText, Function0 confirmFunc, Function0 cancelFunc, int flags) {
        super(context);
        // Bits in flags select default values for the omitted arguments
        if ((flags & 2) != 0) {
            title = context.getString(R.string.notice);
        }
        if ((flags & 16) != 0) {
            hint = context.getString(R.string.cancel);
        }
        if ((flags & 32) != 0) {
            rightText = context.getString(R.string.confirm);
        }

        // After the defaults are applied, title and rightText must be non-null, or Intrinsics
        // throws; message and hint may stay null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rightText, "rightText");

        this.title = title;
        this.message = message;
        this.cancelable = (flags & 8) != 0;
        this.hint = hint;
        this.confirmText = rightText;
        this.onConfirm = (flags & 64) != 0 ? null : confirmFunc;
        this.onCancel = (flags & 128) != 0 ? null : cancelFunc;
    }

    @Override // androidx.appcompat.app.AppCompatDialog, androidx.activity.ComponentDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ConstraintPanelBinding constraintPanelBinding = ConstraintPanelBinding.inflate(getLayoutInflater());
        FrameLayout frameLayout = (FrameLayout) constraintPanelBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        setContentView(frameLayout);

        // Without flag bit 8, neither the back key nor a touch outside the dialog closes it, so
        // the user has to tap one of the two texts.
        if (!cancelable) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }

        TextView textView6 = (TextView) constraintPanelBinding.title;
        String str = this.hint;
        textView6.setText(str);
        TextView textView7 = (TextView) constraintPanelBinding.content;
        textView7.setText(this.confirmText);
        // TextUtils.isEmpty treats null and "" alike, so a missing hint hides its text. The
        // listener is still attached, but a GONE view can't be tapped.
        if (TextUtils.isEmpty(str)) {
            textView6.setVisibility(8);
        }

        ((TextView) constraintPanelBinding.isImportant).setText(title);
        ((TextView) constraintPanelBinding.layoutTitle).setText(message);

        // The view showing hint gets index 0, which runs onConfirm; the view showing confirmText
        // gets index 1, which runs onCancel.
        DialogDismissListener dialogDismissListener = new DialogDismissListener(this, 0);
        AppUtils.setClickAction(dialogDismissListener, textView6);

        DialogDismissListener dialogDismissListener2 = new DialogDismissListener(this, 1);
        AppUtils.setClickAction(dialogDismissListener2, textView7);
    }
}
