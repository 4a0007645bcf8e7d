/*
 * Stores one dated day entry tied to a rotation by melnoBexId: the day as both a workDate string
 * and a workDateLong Date, a work type id and a project id. There are no setters, so all fields
 * stay as construction set them. It extends BaseEntity rather than BaseRemoteEntity, so it has no
 * item type or detail conversion. equals, hashCode, toString and writeToParcel all cover the same
 * five fields.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class MelnoBexShadowEntity extends BaseEntity implements Parcelable {
    public static final Parcelable.Creator<MelnoBexShadowEntity> CREATOR = new EntityParcelCreator(3);
    @SerializedName("projectId")
    private long projectId;
    @SerializedName("melnoBexId")
    private long melnoBexId;
    @SerializedName("workDate")
    private String workDate;
    @SerializedName("workDateLong")
    private Date workDateLong;
    @SerializedName("workTypeId")
    private long workTypeId;

    /**
     * workDate and workDateLong are stored separately. Nothing here checks that they describe the
     * same day, and both must be non-null.
     */
    public MelnoBexShadowEntity(long melnoBexId, String workDate, Date workDateLong, long workTypeId, long projectId) {
        super(0);
        Intrinsics.checkNotNullParameter(workDate, "workDate");
        Intrinsics.checkNotNullParameter(workDateLong, "workDateLong");
        this.melnoBexId = melnoBexId;
        this.workDate = workDate;
        this.workDateLong = workDateLong;
        this.workTypeId = workTypeId;
        this.projectId = projectId;
    }

    public final long getProjectId() {
        return this.projectId;
    }

    public final long getMelnoBexId() {
        return this.melnoBexId;
    }

    public final String getWorkDate() {
        return this.workDate;
    }

    public final Date getWorkDateLong() {
        return this.workDateLong;
    }

    public final long getWorkTypeId() {
        return this.workTypeId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelnoBexShadowEntity)) {
            return false;
        }
        MelnoBexShadowEntity melnoBexShadowEntity = (MelnoBexShadowEntity) obj;
        // Inherited state such as an id is not compared, so two entries holding the same five
        // values are equal. Dates match by their millisecond value.
        if (this.melnoBexId != melnoBexShadowEntity.melnoBexId || !Intrinsics.areEqual(this.workDate, melnoBexShadowEntity.workDate) || !Intrinsics.areEqual(this.workDateLong, melnoBexShadowEntity.workDateLong) || this.workTypeId != melnoBexShadowEntity.workTypeId || this.projectId != melnoBexShadowEntity.projectId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same five fields as equals, so equal entries hash alike.
        return Long.hashCode(this.projectId) + ((this.workDateLong.hashCode() + (Long.hashCode(this.melnoBexId) * 31 + this.workDate.hashCode()) * 31) * 31 + Long.hashCode(this.workTypeId)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MelnoBexShadowEntity(melnoBexId=");
        sb.append(this.melnoBexId);
        sb.append(", workDate=");
        sb.append(this.workDate);
        sb.append(", workDateLong=");
        sb.append(this.workDateLong);
        sb.append(", workTypeId=");
        sb.append(this.workTypeId);
        sb.append(", projectId=");
        return HashUtil.finishToString(sb, this.projectId, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as melnoBexId, workDate, workDateLong, workTypeId, projectId. CREATOR has to
        // read them back in that order, since a parcel stores no field names.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.melnoBexId);
        parcel.writeString(this.workDate);
        parcel.writeSerializable(this.workDateLong);
        parcel.writeLong(this.workTypeId);
        parcel.writeLong(this.projectId);
    }
}
