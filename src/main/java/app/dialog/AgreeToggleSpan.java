package app.dialog;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The agreement text of PreLoginDialog: a tap ticks or unticks the agreement (the SwitchAction), drawn as plain text. */
public final class AgreeToggleSpan extends ClickableSpan {
    public final SwitchAction toggle;
    public final int kind;
    public final PreLoginDialog dialog;

    public AgreeToggleSpan(SwitchAction toggle, int kind, PreLoginDialog dialog) {
        this.toggle = toggle;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        toggle.invoke();
    }

    /** Keeps the text's own look: no link colour, no underline. */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
