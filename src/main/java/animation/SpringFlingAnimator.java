/*
 * Starts a spring animation that carries on from the last tracked value, with a start velocity
 * estimated from recent samples. velocityTracker is a 20-slot ring buffer of (time, value) pairs,
 * and Long.MIN_VALUE marks an unused slot. startFling records the current sample, builds a
 * critically damped spring, and picks a velocity from the recent samples. The spring reports
 * updates to this object and finishes through a MelnoBexFragment listener. It is bounded to the
 * range -1 to the host's totalDuration plus 1.
 */
package animation;

import android.view.animation.AnimationUtils;

import androidx.dynamicanimation.animation.SpringForce;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.FloatValueHolder;

import java.util.Arrays;

public final class SpringFlingAnimator extends AttachmentDao {
    public final WheelAdapter host;
    public boolean wasTracking;
    public long lastFrameTime;
    public boolean pendingEnd;
    public SpringAnimation spring;
    public Runnable manager;
    public final ObserverFactory velocityTracker;

    public SpringFlingAnimator(WheelAdapter widget) {
        this.host = widget;
        // Starts at -1. Its value, not a clock reading, is what startFling records as the sample
        // value and uses as the spring's start.
        this.lastFrameTime = -1;
        // ring buffer of the last 20 (time, value) samples, empty slots marked with Long.MIN_VALUE
        ObserverFactory tracker = new ObserverFactory();
        long[] times = new long[20];
        tracker.times = times;
        tracker.values = new float[20];
        tracker.index = 0;
        Arrays.fill(times, Long.MIN_VALUE);
        this.velocityTracker = tracker;
    }

    @Override
    public final void onAttach(ActionCallback animation) {
        // pendingEnd is only raised here.
        this.pendingEnd = true;
    }

    public final void startFling() {
        // A spring already in progress makes further calls do nothing.
        if (this.spring != null) {
            return;
        }

        long now = AnimationUtils.currentAnimationTimeMillis();
        float currentValue = this.lastFrameTime;
        ObserverFactory tracker = this.velocityTracker;
        // The newest sample moves one slot forward and wraps from 19 to 0, overwriting the oldest
        // pair once all 20 slots are full.
        int slot = (tracker.index + 1) % 20;
        tracker.index = slot;
        ((long[]) tracker.times)[slot] = now;
        ((float[]) tracker.values)[slot] = currentValue;

        FloatValueHolder config = new FloatValueHolder();
        config.setValue(0.0f);
        this.spring = new SpringAnimation(config);

        SpringForce force = new SpringForce();
        // A damping ratio of 1 lets the value settle without overshooting. Stiffness 200 sets how
        // quickly it settles.
        force.setDampingRatio(1.0f);
        force.setStiffness(200.0f);

        SpringAnimation spring = this.spring;
        spring.setSpring(force);
        spring.setStartValue(this.lastFrameTime);
        spring.addUpdateListener(this);

        float velocityPerSecond;
        int index = tracker.index;
        long[] times = (long[]) tracker.times;
        if (index == 0 && times[index] == Long.MIN_VALUE) {
            velocityPerSecond = 0;
        } else {
            long newestSampleTime = times[index];
            long previousSampleTime = newestSampleTime;
            int samplesUsed = 0;
            long sampleTime = times[index];
            // Walks backwards from the newest sample. It stops at an empty slot, at a sample more
            // than 100 ms older than the newest, at a gap above 40 ms from the sample counted
            // before it, or after 20 samples, so it never wraps the whole buffer.
            while (sampleTime != Long.MIN_VALUE) {
                float ageMs = newestSampleTime - sampleTime;
                if (ageMs > 100.0f) {
                    break;
                }
                float deltaMs = Math.abs(sampleTime - previousSampleTime);
                if (deltaMs > 40.0f) {
                    break;
                }

                if (index == 0) {
                    index = 20;
                }
                index--;
                samplesUsed++;
                if (samplesUsed >= 20) {
                    break;
                }
                previousSampleTime = sampleTime;
                sampleTime = times[index];
            }

            // Fewer than two usable samples give no velocity. Exactly two use a plain slope: for
            // example, values 10 at 1000 ms and 26 at 1016 ms give 16/16 = 1 per ms, which is 1000
            // per second.
            if (samplesUsed < 2) {
                velocityPerSecond = 0;
            } else if (samplesUsed == 2) {
                int previousIndex = tracker.index;
                int newerIndex = previousIndex == 0 ? 19 : previousIndex - 1;
                float timeDelta = times[previousIndex] - times[newerIndex];
                if (timeDelta == 0) {
                    velocityPerSecond = 0.0f;
                } else {
                    velocityPerSecond = ((((float[]) tracker.values)[previousIndex] - ((float[]) tracker.values)[newerIndex]) / timeDelta) * 1000.0f;
                }
            } else {
                int startIndex = tracker.index;
                // Adding 21 before taking the remainder keeps the index non-negative and lands on
                // the oldest counted sample. With start 5 and 3 samples, cursor is 3 and endIndex
                // is 6, so the loop visits slots 4 and 5. With start 1 it uses cursor 19 and
                // visits slots 0 and 1.
                int cursor = ((startIndex - samplesUsed) + 21) % 20;
                int endIndex = (startIndex + 21) % 20;
                long previousTime = times[cursor];
                float previousValue = ((float[]) tracker.values)[cursor];
                int sampleIndex = (cursor + 1) % 20;
                float accumulatedVelocity = 0;
                for (int i = sampleIndex % 20; i != endIndex; i = i % 20) {
                    long currentTime = times[i];
                    float timeDelta = currentTime - previousTime;
                    // Samples with the same timestamp are skipped, which avoids dividing by zero.
                    if (timeDelta != 0) {
                        float currentValue2 = ((float[]) tracker.values)[i];
                        float previousVelocity = accumulatedVelocity;
                        float kineticTerm = (float) (Math.sqrt(2.0f * Math.abs(accumulatedVelocity)) * Math.signum(accumulatedVelocity));
                        float instantVelocity = (currentValue2 - previousValue) / timeDelta;
                        // Each step adds |v|·(v − sign·√(2|acc|)) to the running sum, and the
                        // first step's sum is halved. For samples (0,0), (10,10), (20,30): the
                        // first step gives 1, halved to 0.5; the second adds 2·(2−1) = 2, giving
                        // 2.5. The result is √5 ≈ 2.236 per ms, about 2236 per second.
                        float weightedDelta = Math.abs(instantVelocity) * (instantVelocity - kineticTerm);
                        accumulatedVelocity = weightedDelta + previousVelocity;
                        if (i == sampleIndex) {
                            accumulatedVelocity = 0.5f * accumulatedVelocity;
                        }
                        previousTime = currentTime;
                        previousValue = currentValue2;
                    }
                    i++;
                }
                double estimatedCurrentVelocity = Math.abs(accumulatedVelocity) * 2.0f;
                velocityPerSecond = ((float) (Math.signum(accumulatedVelocity) * Math.sqrt(estimatedCurrentVelocity))) * 1000.0f;
            }
        }

        spring.setStartVelocity(velocityPerSecond);
        SpringAnimation spring2 = this.spring;

        // The bounds sit one unit beyond 0 and totalDuration, so the spring stops just outside the
        // host's range.
        spring2.setMaxValue(this.host.totalDuration + 1);
        spring2.setMinValue(-1.0f);
        // Updates smaller than 4 units are treated as invisible, which lets the spring finish
        // sooner.
        spring2.setMinimumVisibleChange(4.0f);

        MelnoBexFragment endListener = new MelnoBexFragment(this);
        spring2.addEndListener(endListener);
    }
}
