package app.commerce;

import json.JsonField;

/**
 * Request body with no getters. Either value may be null.
 */
public final class SyncOrderRequest {

    @JsonField("orderNo")
    private final String orderNo;

    @JsonField("forceSync")
    private final Boolean forceSync;

    public SyncOrderRequest(String orderNo, Boolean forceSync) {
        this.orderNo = orderNo;
        this.forceSync = forceSync;
    }
}
