package app.reward;

/**
 * Both branches reload the reward. The default one first throws if getViewModel() returns null.
 */
public final class ActionInvoker implements H5.a_2 {
    public final int classId;
    public final RewardVideoFragment fragment;

    public ActionInvoker(RewardVideoFragment rewardVideoFragment, int i) {
        this.classId = i;
        this.fragment = rewardVideoFragment;
    }

    @Override
    public final Object invoke() {
        t5.m_2 unit = t5.m_2.a;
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
