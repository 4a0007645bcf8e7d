/*
 * Describes one coupon as decoded by Gson and passed between Android components as a Parcelable.
 * Besides the raw fields, three derived values are computed lazily, each through a
 * CouponValueProvider that calls one of the static helpers here: the date part of the expiry text,
 * the first product id in the used-products list, and whether the coupon is usable. Each lazy
 * reads the fields on its first access and caches the result. equals, hashCode and toString cover
 * the eleven raw fields, and writeToParcel writes them in a fixed order with presence flags for
 * the nullable numbers.
 */
package app.commerce;

import android.os.Parcel;
import android.os.Parcelable;

import app.alarm.entity.EntityParcelCreator;
import com.google.gson.annotations.SerializedName;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CouponInfo implements Parcelable {

    /**
     * Parcel creator that Android uses to rebuild instances; it has to read fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CouponInfo> CREATOR = new EntityParcelCreator(7);

    @SerializedName("id")
    private final Long id;

    @SerializedName("title")
    private final String title;

    @SerializedName("description")
    private final String description;

    @SerializedName("discountAmount")
    private final Integer discountAmount;

    @SerializedName("usedProducts")
    private final String usedProducts;

    @SerializedName("createdAt")
    private final String createdAt;

    @SerializedName("expireAt")
    private final String expireAt;

    @SerializedName("discountAmountText")
    private final String discountAmountText;

    @SerializedName("couponType")
    private final Integer couponType;

    @SerializedName("priceTag")
    private final String priceTag;

    @SerializedName("status")
    private final Integer status;

    /**
     * Cached date part of expireAt, computed by parseExpireDate on first access.
     */
    public final Lazy expireDate;

    /**
     * Cached first used product id as a boxed Long, computed by parseUsedProductId.
     */
    public final Lazy usedProductId;

    /**
     * Cached usable flag from isUsable, read by isAvailable.
     */
    public final Lazy usable;

    /**
     * Gson calls this no-argument form, so discountAmount, couponType and status start at 0 and
     * keep that value when their keys are missing; the other fields start null.
     */
    public CouponInfo() {
        this(null, null, null, 0, null, null, null, null, 0, null, 0);
    }

    public CouponInfo(Long id, String title, String description, Integer discountAmount, String usedProducts, String createdAt, String expireAt, String discountAmountText, Integer couponType, String priceTag, Integer status) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.discountAmount = discountAmount;
        this.usedProducts = usedProducts;
        this.createdAt = createdAt;
        this.expireAt = expireAt;
        this.discountAmountText = discountAmountText;
        this.couponType = couponType;
        this.priceTag = priceTag;
        this.status = status;
        // Each lazy holds this instance rather than field values, so it sees whatever the fields
        // contain when it is first read.
        this.expireDate = LazyKt.lazy(new CouponValueProvider(this, 0));
        this.usedProductId = LazyKt.lazy(new CouponValueProvider(this, 1));
        this.usable = LazyKt.lazy(new CouponValueProvider(this, 2));
    }

    // Date part of expireAt (text before the first space); null when absent or on failure.
    public static String parseExpireDate(CouponInfo coupon) {
        Object value;
        try {
            // Kotlin split with limit 0 returns at least one element, so get(0) is the whole text
            // when there is no space: "A B" gives "A", and an empty string gives an empty string.
            if (coupon.expireAt != null)
                value = (String) StringsKt.split(coupon.expireAt, new String[]{" "}, false, 0).get(0);
            else
                value = null;
        } catch (Throwable th) {
            // Any throwable is wrapped as a Result failure, and the next step turns that failure
            // into null.
            value = ResultKt.createFailure(th);
        }

        Object result = !(value instanceof Failure) ? value : null;
        return (String) result;
    }

    public static boolean isUsable(CouponInfo couponInfo) {
        Long l = couponInfo.id;
        boolean z = false;
        // A coupon is usable only with a positive id, a status of 0 or null, and a coupon type of
        // null, 0 or 1; id 5 with status null and type 2 gives false, and so does id 0 with any
        // other values.
        if (l != null && l.longValue() > 0) {
            Integer num = couponInfo.status;
            if ((num != null ? num.intValue() : 0) == 0) {
                Integer num2 = couponInfo.couponType;
                if (num2 == null || num2.intValue() == 0 || num2.intValue() == 1) {
                    z = true;
                }
                if (z) {
                    return true;
                }
            }
        }
        return false;
    }

    // First comma-separated id in usedProducts; 0 when absent or not a number.
    public static long parseUsedProductId(CouponInfo couponInfo) {
        Object value;
        try {
            // "12,34" gives "12"; text with no comma is taken whole.
            if (couponInfo.usedProducts != null)
                value = (String) StringsKt.split(couponInfo.usedProducts, new String[]{","}, false, 0).get(0);
            else
                value = null;
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }

        Object result = !(value instanceof Failure) ? value : null;
        String str = (String) result;

        Long l = null;
        if (str != null) {
            // toLongOrNull does no trimming, so " 12" or "abc" gives null and the method returns
            // 0, as it does for a null or empty usedProducts.
            Long parsed = StringsKt.toLongOrNull(str);
            if (parsed != null) {
                l = parsed;
            }
        }
        return l != null ? l.longValue() : 0L;
    }

    public final String getDiscountAmountText() {
        return this.discountAmountText;
    }

    public final String getExpireAt() {
        return this.expireAt;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getPriceTag() {
        return this.priceTag;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUsedProductId() {
        // Unboxes the lazy value, which CouponValueProvider index 1 always returns as a Long.
        return ((Number) this.usedProductId.getValue()).longValue();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the eleven raw fields null-safely; the lazy fields are left out because they
        // are derived from those fields.
        if (this != other) {
            if (!(other instanceof CouponInfo)) {
                return false;
            }
            CouponInfo couponInfo = (CouponInfo) other;
            if (!Intrinsics.areEqual(this.id, couponInfo.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, couponInfo.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, couponInfo.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.discountAmount, couponInfo.discountAmount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.usedProducts, couponInfo.usedProducts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createdAt, couponInfo.createdAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expireAt, couponInfo.expireAt)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.discountAmountText, couponInfo.discountAmountText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.couponType, couponInfo.couponType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceTag, couponInfo.priceTag)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, couponInfo.status)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        int result = 0;
        // Folds in declaration order as h = h * 31 + field hash, with nulls adding 0, over exactly
        // the fields equals compares.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.description;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.discountAmount;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        String str3 = this.usedProducts;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.createdAt;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.expireAt;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.discountAmountText;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        Integer num2 = this.couponType;
        int hashCode9 = (hashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str7 = this.priceTag;
        int hashCode10 = (hashCode9 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num3 = this.status;
        if (num3 != null) {
            result = num3.hashCode();
        }
        return hashCode10 + result;
    }

    @Override
    public final String toString() {
        Long l = this.id;
        String str = this.title;
        String str2 = this.description;
        Integer num = this.discountAmount;
        String str3 = this.usedProducts;
        String str4 = this.createdAt;
        String str5 = this.expireAt;
        return "CouponInfo(id=" + l + ", title=" + str + ", description=" + str2 + ", discountAmount=" + num + ", usedProducts=" + str3 + ", createdAt=" + str4 + ", expireAt=" + str5 + ", discountAmountText=" + this.discountAmountText + ", couponType=" + this.couponType + ", priceTag=" + this.priceTag + ", status=" + this.status + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws if the destination parcel is null, reporting the parameter as dest.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long l = this.id;
        // Each nullable number is written as a flag int, then the value only when present: an id
        // of 9 writes 1 then 9L, and a null id writes only 0.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        // writeString accepts null, so strings need no presence flag.
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        Integer num = this.discountAmount;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.usedProducts);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.expireAt);
        parcel.writeString(this.discountAmountText);
        Integer num2 = this.couponType;
        if (num2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num2.intValue());
        }
        parcel.writeString(this.priceTag);
        Integer num3 = this.status;
        if (num3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num3.intValue());
        }
    }

    public final Integer getCouponType() {
        return this.couponType;
    }

    public final Integer getDiscountAmount() {
        return this.discountAmount;
    }

    public final boolean isAvailable() {
        // Returns the cached result of isUsable.
        return ((Boolean) this.usable.getValue()).booleanValue();
    }

    /** The coupon's id, under the name the coupon alert uses. */
    public final Long getCouponId() {
        return getId();
    }

    /** The alert dialog kind of the coupon: its coupon type (0 and 1 have a dialog). */
    public final Integer getDialogType() {
        return getCouponType();
    }
}
