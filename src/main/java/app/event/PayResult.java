package app.event;

/** Posted on "user_pay_event" when a payment returns: the order, the pay channel (1 Alipay, 2 WeChat) and the outcome. */
public final class PayResult {
    public final String orderId;
    public final String message;
    public final int payType;
    /** The pay screens read the channel under this name too. */
    public final int action;
    public final boolean success;

    public PayResult(String orderId, String message, int payType, boolean success) {
        this.orderId = orderId;
        this.message = message;
        this.payType = payType;
        this.action = payType;
        this.success = success;
    }
}
