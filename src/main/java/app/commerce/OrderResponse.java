package app.commerce;

import json.JsonField;

/**
 * Either order or pay may be null. Nothing in this class sets them.
 */
public final class OrderResponse {

    @JsonField("order")
    private OrderInfo order;

    @JsonField("pay")
    private PayInfo pay;

    public final OrderInfo getOrder() {
        return order;
    }

    public final PayInfo getPay() {
        return pay;
    }
}
