/*
 * Cancels the given dialog when onStateChanged reports state 5; movement and every other state
 * leave the dialog alone.
 */
package app.ui;

import app.dialog.BaseDialog;

import android.view.View;

public final class DismissSheetCallback extends BaseFeedbackFragmentFactory {
    public final BaseDialog dialog;

    public DismissSheetCallback(BaseDialog baseDialog) {
        this.dialog = baseDialog;
    }

    @Override // app.ui.BaseFeedbackFragmentFactory
    public final void onViewMoved(View view) {
    }

    @Override // app.ui.BaseFeedbackFragmentFactory
    public final void onStateChanged(int state, View view) {
        if (state == 5) {
            this.dialog.cancel();
        }
    }
}
