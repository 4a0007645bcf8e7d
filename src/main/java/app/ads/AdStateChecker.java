/*
 * Adapts a StateHolder to KeepCondition: shouldKeep reports the current value of the holder's
 * keepFlag, cast to AtomicBoolean, and throws ClassCastException if the flag has another type.
 */
package app.ads;

import conditions.KeepCondition;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdStateChecker implements KeepCondition {
    public final StateHolder owner;

    public AdStateChecker(StateHolder stateHolder) {
        this.owner = stateHolder;
    }

    @Override
    public boolean shouldKeep() {
        return ((AtomicBoolean) this.owner.keepFlag).get();
    }
}
