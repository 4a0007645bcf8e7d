/*
 * Holds a reward record read from JSON: an id, a status code, three Long time values, a vipDays
 * count and a list of TaskItem entries. The fields start null and only Gson fills them.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;
import java.util.List;


public final class RewardInfo {

    @SerializedName("rewardId")
    private final Long rewardId = null;

    @SerializedName("tasks")
    private final List<TaskItem> tasks = null;

    @SerializedName("status")
    private final Integer status = null;

    @SerializedName("startAt")
    private final Long startAt = null;

    @SerializedName("expiredAt")
    private final Long expiredAt = null;

    @SerializedName("completedAt")
    private final Long completedAt = null;

    @SerializedName("vipDays")
    private final Integer vipDays = null;

    public final Long getRewardId() {
        return rewardId;
    }

    public final Integer getStatus() {
        return status;
    }

    /**
     * Returns a raw List, or null when the tasks key is absent.
     */
    public final List getTasks() {
        return tasks;
    }

    public final Integer getVipDays() {
        return vipDays;
    }
}
