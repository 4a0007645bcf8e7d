/*
 * Holds one shift-rotation record as a remotely synced entity: a rules string, a start and an end
 * date, weekend and holiday flags, a base date with an index, a status, an archive timestamp and a
 * project id. Gson maps the fields by their serialized names, and writeToParcel flattens them for
 * Android parceling, with CREATOR as the reading side. getItemType reports 3, and resolveDetail
 * delegates to MimeZaHelper.toShiftDtos. equals, hashCode, toString and the parcel order all cover
 * the same ten fields, so a new field has to be added to all four together.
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

public final class MelnoBexEntity extends BaseRemoteEntity implements Parcelable {
    /**
     * Parcel data carries no field names, so this creator has to read values in exactly the order
     * that writeToParcel writes them.
     */
    public static final Parcelable.Creator<MelnoBexEntity> CREATOR = new EntityParcelCreator(2);

    @SerializedName("archivedDate")
    private long archivedDate;

    @SerializedName("baseDate")
    private Date baseDate;

    @SerializedName("baseDateIndex")
    private int baseDateIndex;

    @SerializedName("ignoreHoliday")
    private boolean ignoreHoliday;

    @SerializedName("ignoreWeekend")
    private boolean ignoreWeekend;

    @SerializedName("projectId")
    private long projectId;

    @SerializedName("rules")
    private String rules;

    @SerializedName("status")
    private int status;

    @SerializedName("workEndDateLong")
    private Date workEndDateLong;

    @SerializedName("workStartDateLong")
    private Date workStartDateLong;

    /**
     * The four object parameters are checked for null here, and hashCode later dereferences each
     * of them. The primitive fields accept any value, with no range checks.
     */
    public MelnoBexEntity(String rules, Date workStartDateLong, Date workEndDateLong, boolean ignoreWeekend, boolean ignoreHoliday, Date baseDate, int baseDateIndex, int status, long archivedDate, long projectId) {
        super(0);
        Intrinsics.checkNotNullParameter(rules, "rules");
        Intrinsics.checkNotNullParameter(workStartDateLong, "workStartDateLong");
        Intrinsics.checkNotNullParameter(workEndDateLong, "workEndDateLong");
        Intrinsics.checkNotNullParameter(baseDate, "baseDate");
        this.rules = rules;
        this.workStartDateLong = workStartDateLong;
        this.workEndDateLong = workEndDateLong;
        this.ignoreWeekend = ignoreWeekend;
        this.ignoreHoliday = ignoreHoliday;
        this.baseDate = baseDate;
        this.baseDateIndex = baseDateIndex;
        this.status = status;
        this.archivedDate = archivedDate;
        this.projectId = projectId;
    }

    public final long getArchivedDate() {
        return this.archivedDate;
    }

    public final Date getBaseDate() {
        return this.baseDate;
    }

    public final int getBaseDateIndex() {
        return this.baseDateIndex;
    }

    public final boolean getIgnoreHoliday() {
        return this.ignoreHoliday;
    }

    public final boolean getIgnoreWeekend() {
        return this.ignoreWeekend;
    }

    public final long getProjectId() {
        return this.projectId;
    }

    public final String getRules() {
        return this.rules;
    }

    public final int getStatus() {
        return this.status;
    }

    public final Date getWorkEndDateLong() {
        return this.workEndDateLong;
    }

    public final Date getWorkStartDateLong() {
        return this.workStartDateLong;
    }

    public final void setArchivedDate(long archivedDate) {
        this.archivedDate = archivedDate;
    }

    public final void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * Unlike the constructor, this setter has no null check. A null date here makes hashCode
     * throw, because hashCode calls workEndDateLong.hashCode().
     */
    public final void setWorkEndDateLong(Date workEndDateLong) {
        this.workEndDateLong = workEndDateLong;
    }

    @Override // app.alarm.entity.BaseRemoteEntity
    public final int getItemType() {
        return 3;
    }

    @Override // app.alarm.entity.BaseRemoteEntity
    public final Object resolveDetail(int mode, ContinuationImpl continuationImpl) {
        // Passes false as the third argument and hands the caller's continuation through
        // unchanged. The result is whatever MimeZaHelper returns, typed as Object.
        return MimeZaHelper.toShiftDtos(this, mode, false, continuationImpl);
    }

    // Sets the status to the given value.
    public final void setStatus(int status) {
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelnoBexEntity)) {
            return false;
        }
        MelnoBexEntity melnoBexEntity = (MelnoBexEntity) obj;
        // Only the ten fields declared here are compared. Inherited state such as the id takes no
        // part, so two records with different ids but the same values are equal. Dates match when
        // Date.equals finds the same millisecond value.
        if (!Intrinsics.areEqual(this.rules, melnoBexEntity.rules) || !Intrinsics.areEqual(this.workStartDateLong, melnoBexEntity.workStartDateLong) || !Intrinsics.areEqual(this.workEndDateLong, melnoBexEntity.workEndDateLong) || this.ignoreWeekend != melnoBexEntity.ignoreWeekend || this.ignoreHoliday != melnoBexEntity.ignoreHoliday || !Intrinsics.areEqual(this.baseDate, melnoBexEntity.baseDate) || this.baseDateIndex != melnoBexEntity.baseDateIndex || this.status != melnoBexEntity.status || this.archivedDate != melnoBexEntity.archivedDate || this.projectId != melnoBexEntity.projectId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Built from the same ten fields as equals, so equal records always hash alike. The Date
        // hash codes come from their millisecond values, and the two longs enter through
        // Long.hashCode.
        return Long.hashCode(this.projectId) + (HashUtil.combineInt(this.status, HashUtil.combineInt(this.baseDateIndex, (this.baseDate.hashCode() + HashUtil.combineBoolean(HashUtil.combineBoolean((this.workEndDateLong.hashCode() + (this.workStartDateLong.hashCode() + this.rules.hashCode() * 31) * 31) * 31, 31, this.ignoreWeekend), 31, this.ignoreHoliday)) * 31, 31), 31) + Long.hashCode(this.archivedDate)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MelnoBexEntity(rules=");
        sb.append(this.rules);
        sb.append(", workStartDateLong=");
        sb.append(this.workStartDateLong);
        sb.append(", workEndDateLong=");
        sb.append(this.workEndDateLong);
        sb.append(", ignoreWeekend=");
        sb.append(this.ignoreWeekend);
        sb.append(", ignoreHoliday=");
        sb.append(this.ignoreHoliday);
        sb.append(", baseDate=");
        sb.append(this.baseDate);
        sb.append(", baseDateIndex=");
        sb.append(this.baseDateIndex);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", archivedDate=");
        sb.append(this.archivedDate);
        sb.append(", projectId=");
        return HashUtil.finishToString(sb, this.projectId, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The fields are written in a fixed order: rules, the two work dates, both flags,
        // baseDate, baseDateIndex, status, archivedDate, projectId. The dates go through
        // writeSerializable. Reordering or inserting a write breaks reading unless CREATOR changes
        // with it.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.rules);
        parcel.writeSerializable(this.workStartDateLong);
        parcel.writeSerializable(this.workEndDateLong);
        // Booleans are written as ints, true as 1 and false as 0, so the reading side has to
        // convert that int back to a boolean.
        parcel.writeInt(this.ignoreWeekend ? 1 : 0);
        parcel.writeInt(this.ignoreHoliday ? 1 : 0);
        parcel.writeSerializable(this.baseDate);
        parcel.writeInt(this.baseDateIndex);
        parcel.writeInt(this.status);
        parcel.writeLong(this.archivedDate);
        parcel.writeLong(this.projectId);
    }

    // Parameters whose bit is set in mask fall back to their defaults.
    public MelnoBexEntity(String rules, Date workStartDateLong, Date workEndDateLong, boolean ignoreWeekend, boolean ignoreHoliday, Date baseDate, int baseDateIndex, int status, long archivedDate, long projectId, int mask) {
        // Only bits 128, 256 and 512 are honoured; they zero status, archivedDate and projectId.
        // Every other parameter is passed on as given. Example: mask 640 (512 + 128) sets status
        // and projectId to 0 but keeps archivedDate.
        this(rules, workStartDateLong, workEndDateLong, ignoreWeekend, ignoreHoliday, baseDate, baseDateIndex, (mask & 128) != 0 ? 0 : status, (mask & 256) != 0 ? 0L : archivedDate, (mask & 512) != 0 ? 0L : projectId);
    }

    /** The first day of the rotation (workStartDateLong). */
    public final Date getStartDate() {
        return getWorkStartDateLong();
    }

    /** The last day of the rotation (workEndDateLong). */
    public final Date getEndDate() {
        return getWorkEndDateLong();
    }
}
