/*
 * Gson model of a VIP order: order number, payment style, transaction id, expiry type and time,
 * and user id. The fields are private and have no accessors.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;


public final class VipOrderInfo {

    @SerializedName("orderNo")
    private String orderNo;

    @SerializedName("payStyle")
    private Integer payStyle;

    @SerializedName("transactionId")
    private String transactionId;

    @SerializedName("expiredType")
    private Integer expiredType;

    @SerializedName("expiredAt")
    private Long expiredAt;

    @SerializedName("uid")
    private Long uid;
}
