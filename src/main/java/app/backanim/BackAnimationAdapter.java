/*
 * Bridges the platform OnBackAnimationCallback to a BackTarget. Started, progressed and cancelled
 * events are forwarded only while the gate's callback field is non-null, with each BackEvent
 * wrapped in BackEventCompat. onBackInvoked always reaches target.invoked(), so an invoke can
 * arrive without a forwarded start.
 */
package app.backanim;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

// 适配器
public final class BackAnimationAdapter implements OnBackAnimationCallback {

    // 门
    public final BaseFeedbackFragmentFactory gate;
    public final BackTarget target;

    public BackAnimationAdapter(BaseFeedbackFragmentFactory gate,
                                BackTarget target) {
        this.gate = gate;
        this.target = target;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        if (gate.callback != null) {
            BackEventCompat event = new BackEventCompat(backEvent);
            target.started(event);
        }
    }

    @Override
    public void onBackInvoked() {
        target.invoked();
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        if (gate.callback != null) {
            BackEventCompat bk = new BackEventCompat(backEvent);
            target.progressed(bk);
        }
    }

    @Override
    public void onBackCancelled() {
        if (gate.callback != null) {
            target.cancelled();
        }
    }
}
