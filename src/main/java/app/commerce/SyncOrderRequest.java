/*
 * Request body for an order sync: Gson writes orderNo and forceSync under those JSON keys and, by
 * default, leaves out a null field.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;


public final class SyncOrderRequest {

    @SerializedName("orderNo")
    private final String orderNo;

    @SerializedName("forceSync")
    private final Boolean forceSync;

    public SyncOrderRequest(String orderNo, Boolean forceSync) {
        this.orderNo = orderNo;
        this.forceSync = forceSync;
    }
}
