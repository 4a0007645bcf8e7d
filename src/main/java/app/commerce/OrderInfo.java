/*
 * Holds one order as Gson decodes it from JSON: each field takes the key named in its
 * SerializedName, and any key the reply lacks stays null. equals and hashCode both read all ten
 * fields, so two orders match only when every field matches, and equal orders hash alike. isPaid
 * and isSuccess both reduce to one test on status. The getters return the fields as they are, with
 * no defaults.
 */
package app.commerce;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class OrderInfo {

    /**
     * The fields are final and start as null. No constructor or setter changes them, so only a
     * reflective parser such as Gson puts values in them.
     */
    @SerializedName("orderNo")
    private final String orderNo = null;

    @SerializedName("amount")
    private final Integer amount = null;

    @SerializedName("status")
    private final Integer status = null;

    @SerializedName("productId")
    private final Integer productId = null;

    @SerializedName("productName")
    private final String productName = null;

    @SerializedName("statusText")
    private final String statusText = null;

    @SerializedName("createdAt")
    private final String createdAt = null;

    @SerializedName("paidAt")
    private final String paidAt = null;

    @SerializedName("amountText")
    private final String amountText = null;

    @SerializedName("extData")
    private final Map<String, String> extData = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderInfo)) {
            return false;
        }
        OrderInfo orderInfo = (OrderInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so an order
        // with every key missing equals another such order.
        if (!Intrinsics.areEqual(this.orderNo, orderInfo.orderNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, orderInfo.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, orderInfo.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productId, orderInfo.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, orderInfo.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusText, orderInfo.statusText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, orderInfo.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paidAt, orderInfo.paidAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amountText, orderInfo.amountText)) {
            return false;
        }
        // Map equality ignores entry order, and two null maps are equal.
        if (!Intrinsics.areEqual(this.extData, orderInfo.extData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int lastHash = 0;
        // This is a 31-multiplier fold: each field's hash (0 for null) is added, then the running
        // value is multiplied by 31, and int overflow just wraps. With every field null the result
        // is 0. With only extData set the result is extData.hashCode(), because the last field is
        // added without a final multiply.
        int afterOrderNo = (this.orderNo == null ? 0 : this.orderNo.hashCode()) * 31;
        Integer amount = this.amount;
        int afterAmount = (afterOrderNo + (amount == null ? 0 : amount.hashCode())) * 31;
        Integer status = this.status;
        int afterStatus = (afterAmount + (status == null ? 0 : status.hashCode())) * 31;
        Integer productId = this.productId;
        int afterProductId = (afterStatus + (productId == null ? 0 : productId.hashCode())) * 31;
        String productName = this.productName;
        int afterProductName = (afterProductId + (productName == null ? 0 : productName.hashCode())) * 31;
        String statusText = this.statusText;
        int afterStatusText = (afterProductName + (statusText == null ? 0 : statusText.hashCode())) * 31;
        String createdAt = this.createdAt;
        int afterCreatedAt = (afterStatusText + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String paidAt = this.paidAt;
        int afterPaidAt = (afterCreatedAt + (paidAt == null ? 0 : paidAt.hashCode())) * 31;
        String amountText = this.amountText;
        int afterAmountText = (afterPaidAt + (amountText == null ? 0 : amountText.hashCode())) * 31;
        Map<String, String> extData = this.extData;
        if (extData != null) {
            lastHash = extData.hashCode();
        }
        return afterAmountText + lastHash;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, and extData prints through the map's own toString.
        return "OrderInfo(orderNo=" + this.orderNo + ", amount=" + this.amount + ", status=" + this.status + ", productId=" + this.productId + ", productName=" + this.productName + ", statusText=" + this.statusText + ", createdAt=" + this.createdAt + ", paidAt=" + this.paidAt + ", amountText=" + this.amountText + ", extData=" + this.extData + ")";
    }

    public final Integer getAmount() {
        return this.amount;
    }

    public final String getAmountText() {
        return this.amountText;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Returns the raw Map type, so callers get unchecked String entries and may get null.
     */
    public final Map getExtData() {
        return this.extData;
    }

    public final String getOrderNo() {
        return this.orderNo;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getStatusText() {
        return this.statusText;
    }

    // status 200 marks a paid order
    public final boolean isPaid() {
        // A missing status counts as unpaid, and only exactly 200 counts as paid, so 201 or 0
        // returns false. The null test runs first so that intValue never unboxes null.
        Integer status = this.status;
        if (status == null || status.intValue() != 200) {
            return false;
        }
        return true;
    }

    /** Whether the order went through: it is paid (status 200). */
    public final boolean isSuccess() {
        return isPaid();
    }
}
