/*
 * Gson holder for a single uuid string, which is null when the key is missing.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;


public final class DeviceUuidInfo {

    @SerializedName("uuid")
    private final String uuid = null;

    public final String getUuid() {
        return this.uuid;
    }
}
