/*
 * Sets a view's tooltip text directly through the platform View call.
 */
package app.tooltip;

import android.view.View;

/** The platform tooltip (API 26+). */
public final class TooltipHelper {
    public static void setTooltipText(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
