package app.commerce;

import json.JsonField;

/**
 * Holds a device uuid, which is null when the object is constructed directly.
 */
public final class DeviceUuidInfo {

    @JsonField("uuid")
    private final String uuid = null;

    public final String getUuid() {
        return this.uuid;
    }
}
