package app.commerce;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /activity/v1/reward (empty) and /activity/v1/rewardTask: the reward id, the task id and
 * the ad's transaction id.
 */
public final class RewardRequest {
    @SerializedName("rid")
    private final Long rid;
    @SerializedName("tid")
    private final String tid;
    @SerializedName("transId")
    private final String transId;

    public RewardRequest() {
        this(null, null, null);
    }

    public RewardRequest(Long rid, String tid, String transId) {
        this.rid = rid;
        this.tid = tid;
        this.transId = transId;
    }
}
