/*
 * Adapts an AppCompatDialog to DialogControl by forwarding show and dismiss directly to the dialog
 * passed to the constructor.
 */
package app.dialog;

public final class DialogWrapper implements DialogControl {

    public final androidx.appcompat.app.AppCompatDialog dialog;

    public DialogWrapper(androidx.appcompat.app.AppCompatDialog dialog) {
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
