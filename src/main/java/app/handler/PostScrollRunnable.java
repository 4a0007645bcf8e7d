package app.handler;

import app.dialog.ConflictDialog;
import app.share.ToastUtils;

/** Runs on the main thread: kind 1 reports a failed backup or restore of ConflictDialog (target) with message and closes it. */
public final class PostScrollRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public PostScrollRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        ToastUtils.showToast((CharSequence) arg);
        ((ConflictDialog) target).dismiss();
    }
}
