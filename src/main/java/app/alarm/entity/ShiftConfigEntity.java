/*
 * Holds a rotation configuration for one project: a rules string with a start and an end date,
 * linked to a rotation through melnoBexId. It is a BaseRemoteEntity with item type 7, and
 * resolveDetail hands it to MimeZaHelper.toShiftConfigDtos. Apart from projectId, which has a
 * setter, the fields are set only by the constructor, which rejects a null rules string or date.
 * equals, hashCode, toString and the parcel order all list the same five fields, starting with
 * melnoBexId.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.mimeza.MimeZaHelper;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftConfigEntity extends BaseRemoteEntity implements Parcelable {
    public static final Parcelable.Creator<ShiftConfigEntity> CREATOR = new EntityParcelCreator(1);

    @SerializedName("endDateLong")
    private Date endDateLong;

    @SerializedName("projectId")
    private long projectId;

    @SerializedName("rules")
    private String rules;

    @SerializedName("melnoBexId")
    private long melnoBexId;

    @SerializedName("startDateLong")
    private Date startDateLong;

    public ShiftConfigEntity(long melnoBexId, String rules, Date startDateLong, Date endDateLong, long projectId) {
        super(0);
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(startDateLong, "startDateLong");
        Intrinsics.checkNotNullParameter(endDateLong, "endDateLong");
        this.melnoBexId = melnoBexId;
        this.rules = rules;
        this.startDateLong = startDateLong;
        this.endDateLong = endDateLong;
        this.projectId = projectId;
    }

    public final Date getEndDateLong() {
        return this.endDateLong;
    }

    public final long getProjectId() {
        return this.projectId;
    }

    public final String getRules() {
        return this.rules;
    }

    public final long getMelnoBexId() {
        return this.melnoBexId;
    }

    public final Date getStartDateLong() {
        return this.startDateLong;
    }

    /**
     * projectId is the only mutable field. Changing it while the entity sits in a hash-based set
     * or map changes its hash code, so the entity can no longer be found there.
     */
    public final void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    @Override // app.alarm.entity.BaseRemoteEntity
    public final int getItemType() {
        return 7;
    }

    @Override // app.alarm.entity.BaseRemoteEntity
    public final Object resolveDetail(int mode, ContinuationImpl continuationImpl) {
        // Passes false and hands the caller's continuation straight through. The returned Object
        // is whatever MimeZaHelper produces.
        return MimeZaHelper.toShiftConfigDtos(this, mode, false, continuationImpl);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftConfigEntity)) {
            return false;
        }
        ShiftConfigEntity shiftConfigEntity = (ShiftConfigEntity) obj;
        // Dates are equal when their millisecond values match. Inherited state such as the id is
        // ignored, so entities with different ids but the same five values are equal.
        if (this.melnoBexId != shiftConfigEntity.melnoBexId || !Intrinsics.areEqual(this.rules, shiftConfigEntity.rules) || !Intrinsics.areEqual(this.startDateLong, shiftConfigEntity.startDateLong) || !Intrinsics.areEqual(this.endDateLong, shiftConfigEntity.endDateLong) || this.projectId != shiftConfigEntity.projectId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the same five fields as equals, so equal configurations always hash alike.
        return Long.hashCode(this.projectId) + (this.endDateLong.hashCode() + (this.startDateLong.hashCode() + (Long.hashCode(this.melnoBexId) * 31 + this.rules.hashCode()) * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShiftConfigEntity(melnoBexId=");
        sb.append(this.melnoBexId);
        sb.append(", rules=");
        sb.append(this.rules);
        sb.append(", startDateLong=");
        sb.append(this.startDateLong);
        sb.append(", endDateLong=");
        sb.append(this.endDateLong);
        sb.append(", projectId=");
        return HashUtil.finishToString(sb, this.projectId, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as melnoBexId, rules, startDateLong, endDateLong, projectId. CREATOR has to read
        // them in this order.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.melnoBexId);
        parcel.writeString(this.rules);
        parcel.writeSerializable(this.startDateLong);
        parcel.writeSerializable(this.endDateLong);
        parcel.writeLong(this.projectId);
    }
}
