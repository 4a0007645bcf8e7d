package app.ui;

import app.share.ToastUtils;

/** A task posted to the main thread: kind 11 shows the toast of a message sent from another thread. */
public final class AlarmClockDao implements Runnable {
    private final int kind;
    private final Object arg;

    public AlarmClockDao(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        ToastUtils.showToast((CharSequence) arg);
    }
}
