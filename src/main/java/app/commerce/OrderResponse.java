/*
 * Pairs an order with its payment data; Gson fills order and pay from the keys of the same names
 * and leaves either null when its key is absent.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;


public final class OrderResponse {

    @SerializedName("order")
    private OrderInfo order;

    @SerializedName("pay")
    private PayInfo pay;

    public final OrderInfo getOrder() {
        return order;
    }

    public final PayInfo getPay() {
        return pay;
    }
}
