/*
 * Gson model pairing a VIP status under info with reward progress under process; each is null when
 * its key is missing.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;


public final class ProcessInfo {

    @SerializedName("info")
    private final VipStatus info = null;

    @SerializedName("process")
    private final RewardInfo process = null;

    public final RewardInfo getProcess() {
        return this.process;
    }

    public final VipStatus getInfo() {
        return this.info;
    }
}
