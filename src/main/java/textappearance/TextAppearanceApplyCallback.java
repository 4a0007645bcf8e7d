/*
 * Bridges an async font load back to one TextPaint. On success it applies the delivered typeface
 * to the stored paint through TextAppearance.applyTypefaceToPaint, then forwards to the wrapped
 * callback. On failure it forwards the status unchanged.
 */
package textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.share.AppHelper;

public final class TextAppearanceApplyCallback extends AppHelper {

    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final AppHelper callback;

    public TextAppearanceApplyCallback(TextAppearance textAppearance, Context context, TextPaint paint, AppHelper callback) {
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void setStatusBarMode(int status) {
        callback.setStatusBarMode(status);
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean z) {
        TextPaint localPaint = paint;
        // The paint is updated before the outer callback runs, so that callback already sees the
        // final typeface on the paint.
        textAppearance.applyTypefaceToPaint(context, localPaint, typeface);
        callback.applyTypeface(typeface, z);
    }
}
