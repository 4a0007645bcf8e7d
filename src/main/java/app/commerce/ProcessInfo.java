package app.commerce;

import json.JsonField;

/**
 * Pairs VIP status with reward progress. Both fields are null when the object is constructed
 * directly.
 */
public final class ProcessInfo {

    @JsonField("info")
    private final VipStatus info = null;

    @JsonField("process")
    private final RewardInfo process = null;

    public final RewardInfo getProcess() {
        return this.process;
    }

    public final VipStatus getInfo() {
        return this.info;
    }
}
