package app.dialog;

/**
 * Adapts a BaseDialog to DialogControl, forwarding show and dismiss unchanged.
 */
public final class DialogWrapper implements DialogControl {

    public final BaseDialog dialog;

    public DialogWrapper(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void dismiss() {
        dialog.dismiss();
    }

    @Override
    public final void show() {
        dialog.show();
    }
}
