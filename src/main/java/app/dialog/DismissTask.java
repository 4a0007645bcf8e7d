/*
 * Runnable that dismisses an EventPickDialog; ButtonClickHandler posts it to a view so the close
 * happens after the pick callback, whatever the type.
 */
package app.dialog;

public final class DismissTask implements Runnable {
    public final int type;
    public final EventPickDialog dialog;

    public DismissTask(EventPickDialog eventPickDialog, int i) {
        this.type = i;
        this.dialog = eventPickDialog;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
        }
        this.dialog.dismiss();
    }
}
