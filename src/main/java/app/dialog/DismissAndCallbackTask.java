/*
 * Runnable that closes a TaskDialog and then calls a no-argument callback.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;

public final class DismissAndCallbackTask implements Runnable {
    public final int type;
    public final TaskDialog dialog;
    public final Function0 callback;

    public DismissAndCallbackTask(TaskDialog taskDialog, Function0 function, int i) {
        this.type = i;
        this.dialog = taskDialog;
        this.callback = function;
    }

    @Override
    public final void run() {
        // Every type value takes the same path, so the callback runs only after dismiss has been
        // requested, never before it.
        switch (this.type) {
            case 0: {
                this.dialog.dismiss();
                this.callback.invoke();
                return;
            }
        }
        this.dialog.dismiss();
        this.callback.invoke();
    }
}
