package app.commerce;

import json.JsonField;

import java.util.Map;

/**
 * Payment request body with no accessors. Note that the JSON key "purchaseID" differs in case from
 * the field name.
 */
public final class PayRequest {

    @JsonField("orderNo")
    private String orderNo;

    @JsonField("payStyle")
    private Integer payStyle;

    @JsonField("productId")
    private Long productId;

    @JsonField("receiptData")
    private String receiptData;

    @JsonField("purchaseID")
    private String purchaseId;

    @JsonField("extras")
    private Map<String, String> extras;
}
