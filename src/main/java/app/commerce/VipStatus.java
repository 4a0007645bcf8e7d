/*
 * Holds VIP state parsed from JSON: a vipDays Integer and a nextWindow Long, both null until Gson
 * fills them from the matching keys.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;


public final class VipStatus {

    @SerializedName("vipDays")
    private final Integer vipDays = null;

    @SerializedName("nextWindow")
    private final Long nextWindow = null;

    public final Long getNextWindow() {
        return nextWindow;
    }

    public final Integer getVipDays() {
        return vipDays;
    }
}
