package app.commerce;

import java.util.List;

import json.JsonField;

/**
 * Any field may be null. startAt, expiredAt and completedAt are stored but have no getters.
 */
public final class RewardInfo {

    @JsonField("rewardId")
    private final Long rewardId = null;

    @JsonField("tasks")
    private final List<TaskItem> tasks = null;

    @JsonField("status")
    private final Integer status = null;

    @JsonField("startAt")
    private final Long startAt = null;

    @JsonField("expiredAt")
    private final Long expiredAt = null;

    @JsonField("completedAt")
    private final Long completedAt = null;

    @JsonField("vipDays")
    private final Integer vipDays = null;

    public final Long getRewardId() {
        return rewardId;
    }

    public final Integer getStatus() {
        return status;
    }

    public final List getTasks() {
        return tasks;
    }

    public final Integer getVipDays() {
        return vipDays;
    }
}
