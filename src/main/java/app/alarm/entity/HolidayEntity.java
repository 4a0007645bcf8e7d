/*
 * Describes one calendar day's holiday record, mapped to JSON through Gson's SerializedName keys
 * and passed between Android components as a Parcelable. The constructor requires a date and its
 * text. equals and hashCode both cover all five fields, and writeToParcel fixes the field order a
 * reader must follow.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

import common.HashUtil;
import parcels.SharedParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class HolidayEntity implements Parcelable {
    public static final Parcelable.Creator<HolidayEntity> CREATOR = new SharedParcelCreator(27);
    @SerializedName("dateLong")
    private Date dateLong;
    @SerializedName("dateText")
    private String dateText;
    @SerializedName("dayType")
    private int dayType;
    @SerializedName("remark")
    private String remark;
    @SerializedName("region")
    private String region;

    /**
     * A null date or dateText is rejected with an exception; remark and region may be null.
     */
    public HolidayEntity(Date date, String dateText, int dayType, String remark, String region) {
        Intrinsics.checkNotNullParameter(date, "dateLong");
        Intrinsics.checkNotNullParameter(dateText, "dateText");
        this.dateLong = date;
        this.dateText = dateText;
        this.dayType = dayType;
        this.remark = remark;
        this.region = region;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in constructor order, and the first mismatch returns false. A null
     * remark or region matches only another null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HolidayEntity)) {
            return false;
        }
        HolidayEntity holidayEntity = (HolidayEntity) obj;
        if (!Intrinsics.areEqual(this.dateLong, holidayEntity.dateLong)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateText, holidayEntity.dateText)) {
            return false;
        }
        if (this.dayType != holidayEntity.dayType) {
            return false;
        }
        return Intrinsics.areEqual(this.remark, holidayEntity.remark) && Intrinsics.areEqual(this.region, holidayEntity.region);
    }

    public final Date getDateLong() {
        return this.dateLong;
    }

    public final String getDateText() {
        return this.dateText;
    }

    public final int getDayType() {
        return this.dayType;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getRemark() {
        return this.remark;
    }

    /**
     * Uses the same five fields as equals, so equal holidays hash alike. dateLong and dateText are
     * dereferenced directly and rely on the constructor's non-null check; a null remark or region
     * contributes 0.
     */
    public int hashCode() {
        int hashCode = this.dateLong.hashCode() * 31;
        int iCombineInt = HashUtil.combineInt(this.dayType, (hashCode + this.dateText.hashCode()) * 31, 31);
        String remark = this.remark;
        int iHashCode = (iCombineInt + (remark == null ? 0 : remark.hashCode())) * 31;
        String region = this.region;
        return iHashCode + (region != null ? region.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HolidayEntity(dateLong=");
        sb.append(this.dateLong);
        sb.append(", dateText=");
        sb.append(this.dateText);
        sb.append(", dayType=");
        sb.append(this.dayType);
        sb.append(", remark=");
        sb.append(this.remark);
        sb.append(", region=");
        return HashUtil.closeWithString(sb, this.region, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The date goes out as a Serializable. The read side must take date, text, int dayType,
        // remark and region in this order.
        dest.writeSerializable(this.dateLong);
        dest.writeString(this.dateText);
        dest.writeInt(this.dayType);
        dest.writeString(this.remark);
        dest.writeString(this.region);
    }
}
