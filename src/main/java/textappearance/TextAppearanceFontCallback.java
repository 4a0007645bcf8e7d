/*
 * Completes TextAppearance.loadFontAsync by writing the outcome back into the TextAppearance and
 * then notifying the given callback. On either outcome fontResolved becomes true, so getFont stops
 * trying to load.
 */
package textappearance;

import android.graphics.Typeface;

import app.share.AppHelper;

import androidx.core.content.res.ResourcesCompat;

public final class TextAppearanceFontCallback extends ResourcesCompat.FontCallback {

    public final TextAppearance textAppearance;
    public final AppHelper callback;

    public TextAppearanceFontCallback(TextAppearance textAppearance, AppHelper callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(int status) {
        // On failure, resolvedTypeface keeps the fallback that was set before the load began.
        textAppearance.fontResolved = true;
        callback.setStatusBarMode(status);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance appearance = textAppearance;
        // textStyle is applied to the loaded face. The callback then gets false, which marks a
        // delivery that arrived later.
        appearance.resolvedTypeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        Typeface resolved = appearance.resolvedTypeface;
        callback.applyTypeface(resolved, false);
    }
}
