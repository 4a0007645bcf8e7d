/*
 * Describes a product offer that arrives through Gson and can be passed between Android components
 * as a Parcelable. Prices come as Integer values plus ready-made text, with an optional ProductTag
 * and purchase counters; a null field means its key was absent. canClaimFree and isPurchasable
 * decide from finalPrice, buyLimit and buyTotal, reading every null as 0. writeToParcel writes the
 * fields in a fixed order with presence markers, and whatever reads the parcel has to follow that
 * same order.
 */
package app.commerce;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.alarm.entity.EntityParcelCreator;
import util.HashUtil;

public final class ProductInfo implements Parcelable {

    /**
     * Android looks up this public static CREATOR field by name when it reads a ProductInfo back
     * from a Parcel.
     */
    public static final Parcelable.Creator<ProductInfo> CREATOR = new EntityParcelCreator(8);

    @SerializedName("productId")
    private final Long productId;

    @SerializedName("name")
    private final String name;

    @SerializedName("reservePrice")
    private final Integer reservePrice;

    @SerializedName("finalPrice")
    private final Integer finalPrice;

    @SerializedName("reservePriceText")
    private final String reservePriceText;

    @SerializedName("finalPriceText")
    private final String finalPriceText;

    @SerializedName("tag")
    private final ProductTag tag;

    @SerializedName("buyLimit")
    private final Integer buyLimit;

    @SerializedName("buyTotal")
    private final Integer buyTotal;

    @SerializedName("googleProductId")
    private final String googleProductId;

    /**
     * Gson uses this no-argument constructor when decoding, so any key missing from the JSON
     * leaves its field null.
     */
    public ProductInfo() {
        this(null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only numbers and strings go into the parcel, and no file descriptors
        // do.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInfo)) {
            return false;
        }
        ProductInfo productInfo = (ProductInfo) obj;
        // Each field pair is compared null-safely. The tag comparison goes through
        // ProductTag.equals, so two tags with the same three strings match.
        if (!Intrinsics.areEqual(this.productId, productInfo.productId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservePrice, productInfo.reservePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPrice, productInfo.finalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reservePriceText, productInfo.reservePriceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finalPriceText, productInfo.finalPriceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, productInfo.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buyLimit, productInfo.buyLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buyTotal, productInfo.buyTotal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleProductId, productInfo.googleProductId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int lastHash = 0;
        // This is the same 31-multiplier fold, in the same field order as equals, with 0 for each
        // null field and googleProductId added last without a multiply. An instance from the
        // no-argument constructor hashes to 0.
        int afterProductId = (this.productId == null ? 0 : this.productId.hashCode()) * 31;
        String name = this.name;
        int afterName = (afterProductId + (name == null ? 0 : name.hashCode())) * 31;
        Integer reservePrice = this.reservePrice;
        int afterReservePrice = (afterName + (reservePrice == null ? 0 : reservePrice.hashCode())) * 31;
        Integer finalPrice = this.finalPrice;
        int afterFinalPrice = (afterReservePrice + (finalPrice == null ? 0 : finalPrice.hashCode())) * 31;
        String reservePriceText = this.reservePriceText;
        int afterReservePriceText = (afterFinalPrice + (reservePriceText == null ? 0 : reservePriceText.hashCode())) * 31;
        String finalPriceText = this.finalPriceText;
        int afterFinalPriceText = (afterReservePriceText + (finalPriceText == null ? 0 : finalPriceText.hashCode())) * 31;
        ProductTag productTag = this.tag;
        int afterTag = (afterFinalPriceText + (productTag == null ? 0 : productTag.hashCode())) * 31;
        Integer buyLimit = this.buyLimit;
        int afterBuyLimit = (afterTag + (buyLimit == null ? 0 : buyLimit.hashCode())) * 31;
        Integer buyTotal = this.buyTotal;
        int afterBuyTotal = (afterBuyLimit + (buyTotal == null ? 0 : buyTotal.hashCode())) * 31;
        String googleProductId = this.googleProductId;
        if (googleProductId != null) {
            lastHash = googleProductId.hashCode();
        }
        return afterBuyTotal + lastHash;
    }

    @Override
    public final String toString() {
        // The last field and the closing parenthesis are added by HashUtil.appendClosing, and its
        // return value is the result.
        StringBuilder sb = new StringBuilder("ProductInfo(productId=");
        sb.append(this.productId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", reservePrice=");
        sb.append(this.reservePrice);
        sb.append(", finalPrice=");
        sb.append(this.finalPrice);
        sb.append(", reservePriceText=");
        sb.append(this.reservePriceText);
        sb.append(", finalPriceText=");
        sb.append(this.finalPriceText);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", buyLimit=");
        sb.append(this.buyLimit);
        sb.append(", buyTotal=");
        sb.append(this.buyTotal);
        sb.append(", googleProductId=");
        return HashUtil.appendClosing(sb, this.googleProductId, ')');
    }

    public final Integer getBuyLimit() {
        return this.buyLimit;
    }

    public final Integer getBuyTotal() {
        return this.buyTotal;
    }

    public final Integer getFinalPrice() {
        return this.finalPrice;
    }

    public final String getFinalPriceText() {
        return this.finalPriceText;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getProductId() {
        return this.productId;
    }

    public final ProductTag getTag() {
        return this.tag;
    }

    // free product that still has purchases left under its limit
    public final boolean canClaimFree() {
        // Null counters read as 0. For example, finalPrice null, buyLimit 1 and buyTotal 0 give
        // true; buyTotal 1 gives false because the limit is reached. A null or 0 buyLimit always
        // gives false.
        int finalPrice = this.finalPrice != null ? this.finalPrice : 0;
        int buyLimit = this.buyLimit != null ? this.buyLimit : 0;
        int buyTotal = this.buyTotal != null ? this.buyTotal : 0;
        if (finalPrice != 0 || buyLimit <= 0 || buyLimit <= buyTotal) {
            return false;
        }
        return true;
    }

    public final boolean isPurchasable() {
        // Any nonzero finalPrice, negative included, makes the product purchasable without looking
        // at buyLimit or buyTotal. A price of 0 or null falls through to canClaimFree. For
        // example, finalPrice 600 with buyTotal equal to buyLimit still returns true.
        if ((this.finalPrice != null ? this.finalPrice : 0) != 0) {
            return true;
        }
        return canClaimFree();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Each nullable number is written as an int marker (0 for null, 1 for present), followed
        // by the value only when present. A null productId writes just 0; productId 7 writes 1 and
        // then the long 7.
        if (this.productId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(this.productId.longValue());
        }
        // Parcel.writeString encodes null itself, so strings need no marker.
        dest.writeString(this.name);
        if (this.reservePrice == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.reservePrice.intValue());
        }
        if (this.finalPrice == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.finalPrice.intValue());
        }
        dest.writeString(this.reservePriceText);
        dest.writeString(this.finalPriceText);
        // A present tag writes its three strings inline after the marker, passing the same flags.
        if (this.tag == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            this.tag.writeToParcel(dest, flags);
        }
        if (this.buyLimit == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.buyLimit.intValue());
        }
        if (this.buyTotal == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.buyTotal.intValue());
        }
        // The order of these writes is the wire format; reordering, adding or removing a write
        // breaks any reader that expects the old sequence.
        dest.writeString(this.googleProductId);
    }

    /**
     * Stores each argument as given, with no checks, and any of the ten may be null.
     */
    public ProductInfo(Long productId, String name, Integer reservePrice, Integer finalPrice, String reservePriceText, String finalPriceText, ProductTag tag, Integer buyLimit, Integer buyTotal, String googleProductId) {
        this.productId = productId;
        this.name = name;
        this.reservePrice = reservePrice;
        this.finalPrice = finalPrice;
        this.reservePriceText = reservePriceText;
        this.finalPriceText = finalPriceText;
        this.tag = tag;
        this.buyLimit = buyLimit;
        this.buyTotal = buyTotal;
        this.googleProductId = googleProductId;
    }
}
