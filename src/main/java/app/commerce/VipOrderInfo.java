package app.commerce;

import json.JsonField;

/**
 * VIP order record keyed by JSON names. This class has no accessors for any field.
 */
public final class VipOrderInfo {

    @JsonField("orderNo")
    private String orderNo;

    @JsonField("payStyle")
    private Integer payStyle;

    @JsonField("transactionId")
    private String transactionId;

    @JsonField("expiredType")
    private Integer expiredType;

    @JsonField("expiredAt")
    private Long expiredAt;

    @JsonField("uid")
    private Long uid;
}
