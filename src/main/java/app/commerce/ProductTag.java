/*
 * Carries optional labels for a product as three nullable strings, decoded by Gson and parcelled
 * inside a ProductInfo. equals and hashCode both cover all three fields, and writeToParcel writes
 * them as plain strings in declaration order.
 */
package app.commerce;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.alarm.entity.EntityParcelCreator;
import util.HashUtil;

public final class ProductTag implements Parcelable {

    public static final Parcelable.Creator<ProductTag> CREATOR = new EntityParcelCreator(9);

    @SerializedName("priceTag")
    private final String priceTag;

    @SerializedName("discountTag")
    private final String discountTag;

    @SerializedName("rightsTag")
    private final String rightsTag;

    /**
     * Gson calls this no-argument constructor, so keys absent from the JSON leave the tags null.
     */
    public ProductTag() {
        this(null, null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductTag)) {
            return false;
        }
        ProductTag productTag = (ProductTag) obj;
        // Each field is compared null-safely, so two tags with every field null are equal.
        if (!Intrinsics.areEqual(this.priceTag, productTag.priceTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountTag, productTag.discountTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rightsTag, productTag.rightsTag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int lastHash = 0;
        // Folds priceTag, discountTag and rightsTag with multiplier 31, using 0 for null. With
        // only rightsTag set, the result is rightsTag.hashCode().
        int afterPriceTag = (this.priceTag == null ? 0 : this.priceTag.hashCode()) * 31;
        String discountTag = this.discountTag;
        int afterDiscountTag = (afterPriceTag + (discountTag == null ? 0 : discountTag.hashCode())) * 31;
        String rightsTag = this.rightsTag;
        if (rightsTag != null) {
            lastHash = rightsTag.hashCode();
        }
        return afterDiscountTag + lastHash;
    }

    @Override
    public final String toString() {
        // The output ends through HashUtil.appendClosing with rightsTag and a closing parenthesis.
        StringBuilder sb = new StringBuilder("ProductTag(priceTag=");
        sb.append(this.priceTag);
        sb.append(", discountTag=");
        sb.append(this.discountTag);
        sb.append(", rightsTag=");
        return HashUtil.appendClosing(sb, this.rightsTag, ')');
    }

    public final String getRightsTag() {
        return this.rightsTag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // No null markers are needed because writeString encodes null, but the reader must take
        // the three strings back in this same order.
        dest.writeString(this.priceTag);
        dest.writeString(this.discountTag);
        dest.writeString(this.rightsTag);
    }

    public ProductTag(String priceTag, String discountTag, String rightsTag) {
        this.priceTag = priceTag;
        this.discountTag = discountTag;
        this.rightsTag = rightsTag;
    }
}
