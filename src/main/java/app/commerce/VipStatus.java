package app.commerce;

import json.JsonField;

/**
 * Both values may be null. Nothing in this class assigns them.
 */
public final class VipStatus {

    @JsonField("vipDays")
    private final Integer vipDays = null;

    @JsonField("nextWindow")
    private final Long nextWindow = null;

    public final Long getNextWindow() {
        return nextWindow;
    }

    public final Integer getVipDays() {
        return vipDays;
    }
}
