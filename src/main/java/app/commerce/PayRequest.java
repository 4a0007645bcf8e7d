/*
 * Gson body for a payment: order number, payment style, product id, receipt data, purchase id and
 * string extras. The fields are private with no setters, so only reflection, as Gson uses, can
 * fill them.
 */
package app.commerce;


import com.google.gson.annotations.SerializedName;
import java.util.Map;

public final class PayRequest {

    @SerializedName("orderNo")
    private String orderNo;

    @SerializedName("payStyle")
    private Integer payStyle;

    @SerializedName("productId")
    private Long productId;

    @SerializedName("receiptData")
    private String receiptData;

    @SerializedName("purchaseID")
    private String purchaseId;

    @SerializedName("extras")
    private Map<String, String> extras;
}
