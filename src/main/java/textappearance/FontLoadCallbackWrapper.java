/*
 * Receives the outcome of an asynchronous font load. When the outcome concerns a typeface that the
 * AttachPresenter held in callbackHolder matches, it tells that presenter to stop refreshing. Both
 * the failure path (setStatusBarMode) and the success path (applyTypeface) do nothing once
 * cancelled is true.
 */
package textappearance;

import app.compat.ObjectWrapper;

import android.graphics.Typeface;

import app.share.AppHelper;

import ui.attach.AttachPresenter;

public final class FontLoadCallbackWrapper extends AppHelper {

    public final ObjectWrapper callbackHolder;
    public final Typeface typeface;
    public boolean cancelled;

    public FontLoadCallbackWrapper(ObjectWrapper callbackHolder, Typeface typeface) {
        this.typeface = typeface;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final void setStatusBarMode(int status) {
        // On failure there is no loaded typeface, so the typeface given at construction is matched
        // instead.
        if (!cancelled) {
            AttachPresenter presenter = (AttachPresenter) callbackHolder.delegate;
            Typeface typeface = this.typeface;
            if (presenter.matchesTypeface(typeface)) presenter.setRefreshing(false);
        }
    }

    @Override
    public final void applyTypeface(Typeface typeface, boolean z) {
        if (!cancelled) {
            AttachPresenter presenter = (AttachPresenter) callbackHolder.delegate;
            if (presenter.matchesTypeface(typeface)) presenter.setRefreshing(false);
        }
    }
}
