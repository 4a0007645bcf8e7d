/*
 * A clickable text span for the agreement links. It draws its text in one fixed color resource,
 * with no underline or shadow. On a tap it saves the current time under "startup_tos_time" with
 * SPUtils and opens a scene through CalendarUtils.openScene. The type field picks the scene: 0
 * opens "user_agreement" and any other value opens "privacy_policy". The TextView passed in
 * supplies the Context for both the color lookup and the scene call.
 */
package app.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import app.sync.CalendarUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementSpan extends ClickableSpan {
    /**
     * Only onClick reads this; both branches of updateDrawState are identical, so type has no
     * effect on how the span looks.
     */
    public final int type;
    public final TextView textView;

    /**
     * Calls super first so the base ClickableSpan link styling is applied, then turns the
     * underline off, overrides the color and removes any shadow.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(this.textView.getContext().getColor(2131099717));
                ds.clearShadowLayer();
                break;
            default:
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(this.textView.getContext().getColor(2131099717));
                ds.clearShadowLayer();
                break;
        }
    }

    @Override
    public final void onClick(View widget) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(widget, "widget");
                // The false argument makes SPUtils write with apply rather than commit, so the
                // write does not block the click.
                SPUtils.getInstance("").put("startup_tos_time", System.currentTimeMillis(), false);
                Context context = this.textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                CalendarUtils.openScene(context, "user_agreement", null);
                break;
            default:
                Intrinsics.checkNotNullParameter(widget, "widget");
                SPUtils.getInstance("").put("startup_tos_time", System.currentTimeMillis(), false);
                Context context2 = this.textView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                CalendarUtils.openScene(context2, "privacy_policy", null);
                break;
        }
    }

    /**
     * Stores the type that selects the scene and the TextView whose Context is used when drawing
     * and clicking.
     */
    public AgreementSpan(TextView textView, int i) {
        super();
        this.type = i;
        this.textView = textView;
    }
}
