/*
 * Describes one day of work: the day as a string and as a Date, a work type, a time type with
 * start and end times, an hourly salary, a rest duration and a project id. It can also name the
 * rotation (melnoBexId and a detail type) that produced it. Most fields have setters, so the
 * record is edited in place, while copy and copy$default give a fresh instance built from the
 * eleven constructor fields. getKey derives a long key that depends on whether melnoBexId is set,
 * compareTo orders by the inherited id, and resolveDetail hands the entity to
 * MimeZaHelper.toWorkDetailDto. equals, hashCode, toString and the parcel order all cover the same
 * eleven fields.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.mimeza.MimeZaHelper;
import app.util.HashUtil;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class WorkDetailEntity extends BaseRemoteEntity implements Parcelable, Comparable<WorkDetailEntity> {
    public static final Parcelable.Creator<WorkDetailEntity> CREATOR = new EntityParcelCreator(4);

    @SerializedName("projectId")
    private long projectId;
    @SerializedName("restDuration")
    private int restDuration;

    @SerializedName("melnoBexDetailType")
    private int melnoBexDetailType;

    @SerializedName("melnoBexId")
    private long melnoBexId;
    /**
     * No constructor, copy, equals, hashCode or parcel write here touches this field. A new or
     * copied instance therefore holds 0, and the value does not survive parcelling.
     */
    public long sortKey;

    @SerializedName("workDate")
    private String workDate;

    @SerializedName("workDateLong")
    private Date workDateLong;

    @SerializedName("workTypeId")
    private long workTypeId;

    @SerializedName("workTimeType")
    private int workTimeType;

    @SerializedName("workStartTime")
    private int workStartTime;

    @SerializedName("workEndTime")
    private int workEndTime;

    @SerializedName("hourSalary")
    private double hourSalary;

    /**
     * Only workDate and workDateLong are null-checked. Times, salary and duration are stored as
     * given, with no range checks.
     */
    public WorkDetailEntity(String workDate, Date workDateLong, long workTypeId, int workTimeType, int workStartTime, int workEndTime, double hourSalary, long melnoBexId, int melnoBexDetailType, int restDuration, long projectId) {
        super(0);
        Intrinsics.checkNotNullParameter(workDate, "workDate");
        Intrinsics.checkNotNullParameter(workDateLong, "workDateLong");
        this.workDate = workDate;
        this.workDateLong = workDateLong;
        this.workTypeId = workTypeId;
        this.workTimeType = workTimeType;
        this.workStartTime = workStartTime;
        this.workEndTime = workEndTime;
        this.hourSalary = hourSalary;
        this.melnoBexId = melnoBexId;
        this.melnoBexDetailType = melnoBexDetailType;
        this.restDuration = restDuration;
        this.projectId = projectId;
    }

    // Parameters whose bit is set in mask fall back to their defaults.
    public WorkDetailEntity(String workDate, Date workDateLong, long workTypeId, int workTimeType, int workStartTime, int workEndTime, double hourSalary, long melnoBexId, int melnoBexDetailType, int restDuration, long projectId, int mask) {
        // Honoured bits: 64 sets hourSalary to 0.0, and 128, 256 and 1024 set melnoBexId,
        // melnoBexDetailType and projectId to 0. Bit 512 is not checked, so restDuration is
        // always taken as given. Example: mask 1088 zeroes hourSalary and projectId.
        this(workDate, workDateLong, workTypeId, workTimeType, workStartTime, workEndTime, (mask & 64) != 0 ? 0.0d : hourSalary, (mask & 128) != 0 ? 0L : melnoBexId, (mask & 256) != 0 ? 0 : melnoBexDetailType, restDuration, (mask & 1024) != 0 ? 0L : projectId);
    }

    /**
     * Reads every constructor field of the source and builds a new instance through the primary
     * constructor. Inherited state such as the id, and sortKey, come from that constructor rather
     * than from the source. The Date object is shared, not cloned, so mutating it through one
     * entity shows in the other. A null source fails on the first field read.
     */
    public static WorkDetailEntity copy$default(WorkDetailEntity workDetailEntity) {
        String workDate = workDetailEntity.workDate;
        Date workDateLong = workDetailEntity.workDateLong;
        long workTypeId = workDetailEntity.workTypeId;
        int workTimeType = workDetailEntity.workTimeType;
        int workStartTime = workDetailEntity.workStartTime;
        int workEndTime = workDetailEntity.workEndTime;
        double hourSalary = workDetailEntity.hourSalary;
        long melnoBexId = workDetailEntity.melnoBexId;
        int melnoBexDetailType = workDetailEntity.melnoBexDetailType;
        int restDuration = workDetailEntity.restDuration;
        long projectId = workDetailEntity.projectId;
        workDetailEntity.getClass();
        Intrinsics.checkNotNullParameter(workDate, "workDate");
        Intrinsics.checkNotNullParameter(workDateLong, "workDateLong");
        return new WorkDetailEntity(workDate, workDateLong, workTypeId, workTimeType, workStartTime, workEndTime, hourSalary, melnoBexId, melnoBexDetailType, restDuration, projectId);
    }

    // Shift-generated entries are keyed by date and shift, others by their id.
    public final long getKey() {
        // A melnoBexId of zero or below falls back to the id. Two such entries that both have id
        // 0 share key 0.
        if (this.melnoBexId <= 0) {
            if (getId() == 0) {
                return 0L;
            }
            return getId();
        }
        // The key is the String hash of "<millis>_<melnoBexId>", for example "1000_5" for time
        // 1000 and shift 5, widened to long. It stays within int range. Different date/shift pairs
        // can collide, and so can an id-based key.
        return (this.workDateLong.getTime() + "_" + this.melnoBexId).hashCode();
    }

    public final double getHourSalary() {
        return this.hourSalary;
    }

    public final long getProjectId() {
        return this.projectId;
    }

    public final int getRestDuration() {
        return this.restDuration;
    }

    public final int getMelnoBexDetailType() {
        return this.melnoBexDetailType;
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

    public final int getWorkEndTime() {
        return this.workEndTime;
    }

    public final int getWorkStartTime() {
        return this.workStartTime;
    }

    public final int getWorkTimeType() {
        return this.workTimeType;
    }

    public final long getWorkTypeId() {
        return this.workTypeId;
    }

    /**
     * Every setter here changes a field that equals and hashCode use. An entry must not be mutated
     * while it is held in a hash-based set or used as a map key.
     */
    public final void setHourSalary(double hourSalary) {
        this.hourSalary = hourSalary;
    }

    public final void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public final void setRestDuration(int restDuration) {
        this.restDuration = restDuration;
    }

    public final void setMelnoBexDetailType(int melnoBexDetailType) {
        this.melnoBexDetailType = melnoBexDetailType;
    }

    public final void setWorkEndTime(int workEndTime) {
        this.workEndTime = workEndTime;
    }

    public final void setWorkStartTime(int workStartTime) {
        this.workStartTime = workStartTime;
    }

    public final void setWorkTimeType(int workTimeType) {
        this.workTimeType = workTimeType;
    }

    public final void setWorkTypeId(long workTypeId) {
        this.workTypeId = workTypeId;
    }

    @Override // app.alarm.entity.BaseRemoteEntity
    public final int getItemType() {
        return 2;
    }

    @Override // java.lang.Comparable
    public final int compareTo(WorkDetailEntity workDetailEntity) {
        // equals ignores the id and compares field values, so this ordering and equals can
        // disagree. For example, a sorted set using this order keeps only one of two different
        // entries whose ids are both 0.
        WorkDetailEntity other = workDetailEntity;
        Intrinsics.checkNotNullParameter(other, "other");
        // Orders entries by ascending id; equal ids compare as 0.
        return Long.compare(getId(), other.getId());
    }

    @Override // app.alarm.entity.BaseRemoteEntity
    public final Object resolveDetail(int mode, ContinuationImpl continuationImpl) {
        // Passes false and hands the caller's continuation through unchanged. The result is
        // whatever MimeZaHelper returns.
        return MimeZaHelper.toWorkDetailDto(this, mode, false, continuationImpl);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkDetailEntity)) {
            return false;
        }
        WorkDetailEntity workDetailEntity = (WorkDetailEntity) obj;
        // hourSalary is compared with Double.compare, so 0.0 and -0.0 count as different and NaN
        // equals NaN. Inherited state such as the id takes no part.
        if (!Intrinsics.areEqual(this.workDate, workDetailEntity.workDate) || !Intrinsics.areEqual(this.workDateLong, workDetailEntity.workDateLong) || this.workTypeId != workDetailEntity.workTypeId || this.workTimeType != workDetailEntity.workTimeType || this.workStartTime != workDetailEntity.workStartTime || this.workEndTime != workDetailEntity.workEndTime || Double.compare(this.hourSalary, workDetailEntity.hourSalary) != 0 || this.melnoBexId != workDetailEntity.melnoBexId || this.melnoBexDetailType != workDetailEntity.melnoBexDetailType || this.restDuration != workDetailEntity.restDuration || this.projectId != workDetailEntity.projectId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Covers the same eleven fields as equals, in constructor order. Double.hashCode agrees
        // with the Double.compare test there, so equal entries always hash alike.
        return Long.hashCode(this.projectId) + HashUtil.combineInt(this.restDuration, HashUtil.combineInt(this.melnoBexDetailType, ((Double.hashCode(this.hourSalary) + HashUtil.combineInt(this.workEndTime, HashUtil.combineInt(this.workStartTime, HashUtil.combineInt(this.workTimeType, ((this.workDateLong.hashCode() + this.workDate.hashCode() * 31) * 31 + Long.hashCode(this.workTypeId)) * 31, 31), 31), 31)) * 31 + Long.hashCode(this.melnoBexId)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkDetailEntity(workDate=");
        sb.append(this.workDate);
        sb.append(", workDateLong=");
        sb.append(this.workDateLong);
        sb.append(", workTypeId=");
        sb.append(this.workTypeId);
        sb.append(", workTimeType=");
        sb.append(this.workTimeType);
        sb.append(", workStartTime=");
        sb.append(this.workStartTime);
        sb.append(", workEndTime=");
        sb.append(this.workEndTime);
        sb.append(", hourSalary=");
        sb.append(this.hourSalary);
        sb.append(", melnoBexId=");
        sb.append(this.melnoBexId);
        sb.append(", melnoBexDetailType=");
        sb.append(this.melnoBexDetailType);
        sb.append(", restDuration=");
        sb.append(this.restDuration);
        sb.append(", projectId=");
        return HashUtil.finishToString(sb, this.projectId, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as workDate, workDateLong, workTypeId, workTimeType, workStartTime, workEndTime,
        // hourSalary, melnoBexId, melnoBexDetailType, restDuration, projectId. CREATOR has to read
        // in this order. sortKey and inherited state are not written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.workDate);
        parcel.writeSerializable(this.workDateLong);
        parcel.writeLong(this.workTypeId);
        parcel.writeInt(this.workTimeType);
        parcel.writeInt(this.workStartTime);
        parcel.writeInt(this.workEndTime);
        parcel.writeDouble(this.hourSalary);
        parcel.writeLong(this.melnoBexId);
        parcel.writeInt(this.melnoBexDetailType);
        parcel.writeInt(this.restDuration);
        parcel.writeLong(this.projectId);
    }

    /** A copy of this record (see copy$default). */
    public final WorkDetailEntity copy() {
        return copy$default(this);
    }

    /** A copy of [entity] (see copy$default). */
    public static WorkDetailEntity copy(WorkDetailEntity entity) {
        return copy$default(entity);
    }

    /** The Kotlin form with the default projectId 0. */
    public WorkDetailEntity(String workDate, Date workDateLong, long workTypeId, int workTimeType, int workStartTime, int workEndTime, double hourSalary, long melnoBexId, int melnoBexDetailType, int restDuration) {
        this(workDate, workDateLong, workTypeId, workTimeType, workStartTime, workEndTime, hourSalary, melnoBexId, melnoBexDetailType, restDuration, 0L);
    }
}
