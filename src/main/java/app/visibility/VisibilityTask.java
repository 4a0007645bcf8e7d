/*
 * Drives one of two targets through begin and step callbacks, with mode choosing the target. In
 * mode 0 it counts steps of a StepSequence, fires the listener's begin once and fires its end when
 * the count reaches the number of steps, then resets. In mode 1 it makes a wrapped view visible on
 * begin and applies a stored visibility on step unless cancelled.
 */
package app.visibility;

import android.view.View;

import app.step.StepSequence;
import app.util4.StreamUtils;
import app.view.AnimationCallback;
import app.wrapper.ViewWrapper;

public final class VisibilityTask extends StreamUtils {

    /**
     * control target
     */
    public final Object target;
    /**
     * end count in mode 0, visibility to apply in mode 1
     */
    public int count;
    /**
     * started flag in mode 0, cancelled flag in mode 1
     */
    public boolean done;

    /**
     * 0: step sequence target, 1: view visibility target
     */
    public final int mode;

    public VisibilityTask(StepSequence target) {
        mode = 0;
        this.target = target;
        done = false;
        count = 0;
    }

    public VisibilityTask(ViewWrapper target, int visibility) {
        mode = 1;
        this.target = target;
        count = visibility;
        done = false;
    }

    /**
     * cancel this task
     */
    @Override
    public void cancel() {
        // Only mode 1 records cancellation; a mode 0 task ignores cancel.
        switch (mode) {
            case 0:
            default:
                break;
            case 1:
                done = true;
                break;
        }
    }

    /**
     * invoked on start
     */
    @Override
    public final void begin() {
        switch (mode) {
            case 0:
                // done blocks repeated begin callbacks until the final step resets it.
                if (!done) {
                    done = true;
                    AnimationCallback cb = ((StepSequence) target).listener;
                    if (cb != null) {
                        cb.begin();
                    }
                }
                break;
            case 1:
            default:
                ((ViewWrapper) target).view.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void step() {
        switch (mode) {
            case 0:
                count++;
                StepSequence steps = (StepSequence) target;
                // With 3 steps, the third step call fires end and resets count, done and the
                // sequence's running flag, so the task can run again.
                if (count == steps.steps.size()) {
                    AnimationCallback cb = steps.listener;
                    if (cb != null) {
                        cb.end();
                    }
                    count = 0;
                    done = false;
                    steps.running = false;
                }
                break;
            case 1:
            default:
                // A cancelled task leaves the view as begin set it, which is visible.
                if (!done) {
                    ((ViewWrapper) target).view.setVisibility(count);
                }
        }
    }

}
