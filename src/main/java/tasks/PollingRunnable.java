package tasks;

import android.os.Handler;

import com.melnolia.pbzs.ui.LauncherActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Asks [check] on the handler's thread until it answers TRUE: kind 1 (the launcher's hand-off)
 * asks every 200 ms and counts the tries in the activity's retryCount, kind 2 every 100 ms with the
 * runnable kept in ref. done stops it.
 */
public final class PollingRunnable implements Runnable {
    private final Function0 check;
    private final Handler handler;
    private final int kind;
    private final LauncherActivity activity;
    public boolean done;

    public PollingRunnable(Function0 check, Ref.ObjectRef ref, Handler handler, int kind, boolean done) {
        this(null, handler, check, kind, done);
        ref.element = this;
    }

    public PollingRunnable(LauncherActivity activity, Handler handler, Function0 check, int kind, boolean done) {
        this.activity = activity;
        this.handler = handler;
        this.check = check;
        this.kind = kind;
        this.done = done;
    }

    @Override
    public void run() {
        if (done) return;
        if (Boolean.TRUE.equals(check.invoke())) {
            done = true;
            return;
        }
        if (activity != null) activity.retryCount.incrementAndGet();
        handler.postDelayed(this, kind == 1 ? 200L : 100L);
    }
}
