/*
 * Makes a stretch of text clickable: kind 0 opens the user_agreement scene and every other kind
 * opens privacy_policy, using the owning dialog's context. Both kinds are drawn the same way, with
 * no underline, a color from a resource and no shadow.
 */
package app.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.sync.CalendarUtils;

public final class PolicyLinkSpan
extends ClickableSpan {
    public final int kind;
    public final PreLoginDialog owner;

    public PolicyLinkSpan(PreLoginDialog preLoginDialog, int kind) {
        super();
        this.kind = kind;
        this.owner = preLoginDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The context is taken from the owning dialog at click time.
                Context context = this.owner.getContext();
                CalendarUtils.openScene(context, "user_agreement", null);
                return;
            }
            default: {
                Context context = this.owner.getContext();
                CalendarUtils.openScene(context, "privacy_policy", null);
                return;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // super runs first so that the span's default link styling is applied, and the
                // three lines below then override it.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(this.owner.getContext().getColor(2131099717));
                textPaint.clearShadowLayer();
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(this.owner.getContext().getColor(2131099717));
                textPaint.clearShadowLayer();
                return;
        }
    }
}
