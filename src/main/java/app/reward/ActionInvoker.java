/*
 * Kotlin no-argument callback that asks the fragment's view model to load a reward. Both classId
 * values end in loadReward; the non-zero one first null-checks the view model through getClass.
 * Every call returns Unit.
 */
package app.reward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int classId;
    public final RewardVideoFragment fragment;

    public ActionInvoker(RewardVideoFragment rewardVideoFragment, int i) {
        this.classId = i;
        this.fragment = rewardVideoFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RewardVideoFragment host = this.fragment;
        switch (this.classId) {
            case 0:
                host.getViewModel().loadReward();
                break;
            default:
                host.getViewModel().getClass();
                host.getViewModel().loadReward();
                break;
        }
        return unit;
    }
}
