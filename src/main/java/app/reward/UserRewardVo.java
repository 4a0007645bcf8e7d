/*
 * Immutable value pairing a VipStatus with a RewardInfo, either of which may be null; equality and
 * hashing both use the two fields.
 */
package app.reward;

import app.commerce.RewardInfo;
import app.commerce.VipStatus;
import kotlin.jvm.internal.Intrinsics;

public final class UserRewardVo {
    public final VipStatus info;
    public final RewardInfo process;

    public UserRewardVo(VipStatus vipStatus, RewardInfo rewardInfo) {
        this.info = vipStatus;
        this.process = rewardInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserRewardVo)) {
            return false;
        }
        UserRewardVo userRewardVo = (UserRewardVo) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.info, userRewardVo.info)) {
            return false;
        }
        return Intrinsics.areEqual(this.process, userRewardVo.process);
    }

    @Override
    public final int hashCode() {
        VipStatus vipStatus = this.info;
        // Combined with the usual multiplier of 31; a null field adds 0, so an instance with both
        // fields null hashes to 0.
        int hashCode = (vipStatus == null ? 0 : vipStatus.hashCode()) * 31;
        RewardInfo rewardInfo = this.process;
        return hashCode + (rewardInfo != null ? rewardInfo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserRewardVo(info=" + this.info + ", process=" + this.process + ")";
    }
}
