/*
 * Defines a work type record: a name, an rType, a colour, a time type with start and end times, an
 * hourly salary, a display order, a status and a rest duration. It is a BaseRemoteEntity with item
 * type 1. Most fields have setters, so it is edited in place. Unlike the entities that call
 * MimeZaHelper, its resolveDetail builds the detail object itself, as a FeedbackViewModelFactory
 * carrying the mode, the remote reference id, the id and all ten fields. equals, hashCode,
 * toString and the parcel order cover those same ten fields.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.backup.FeedbackViewModelFactory;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.HashUtil;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WorkTypeEntity extends BaseRemoteEntity implements Parcelable {
    public static final Parcelable.Creator<WorkTypeEntity> CREATOR = new EntityParcelCreator(5);

    @SerializedName("color")
    private int color;

    @SerializedName("hourSalary")
    private double hourSalary;

    @SerializedName("name")
    private String name;

    @SerializedName("order")
    private int order;

    @SerializedName("restDuration")
    private int restDuration;

    @SerializedName("rType")
    private int rType;

    @SerializedName("status")
    private int status;

    @SerializedName("workEndTime")
    private int workEndTime;

    @SerializedName("workStartTime")
    private int workStartTime;

    @SerializedName("workTimeType")
    private int workTimeType;

    public WorkTypeEntity() {
        // Mask 1023 sets bits 1 through 512, so the mask constructor replaces the null name with
        // "" and zeroes rType, colour, time type, both times and order. That constructor always
        // passes salary, status and rest duration as 0, so the result is ("", 0, 0, 0, 0, 0, 0.0,
        // 0, 0, 0). Gson uses a no-argument constructor when one exists, so a field missing from
        // the JSON keeps these defaults.
        this(null, 0, 0, 0, 0, 0, 0, 1023);
    }

    /**
     * Only name is null-checked. The numeric values are stored as given, with no range checks.
     */
    public WorkTypeEntity(String name, int rType, int color, int workTimeType, int workStartTime, int workEndTime, double hourSalary, int order, int status, int restDuration) {
        super(0);
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.rType = rType;
        this.color = color;
        this.workTimeType = workTimeType;
        this.workStartTime = workStartTime;
        this.workEndTime = workEndTime;
        this.hourSalary = hourSalary;
        this.order = order;
        this.status = status;
        this.restDuration = restDuration;
    }

    public final int getColor() {
        return this.color;
    }

    public final double getHourSalary() {
        return this.hourSalary;
    }

    public final String getName() {
        return this.name;
    }

    public final int getRType() {
        return this.rType;
    }

    public final int getRestDuration() {
        return this.restDuration;
    }

    public final int getStatus() {
        return this.status;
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

    public final void setColor(int color) {
        this.color = color;
    }

    /**
     * Unlike the constructor, this setter has no null check. A null name makes hashCode throw,
     * because hashCode calls name.hashCode(), while equals and toString still accept it.
     */
    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setRestDuration(int restDuration) {
        this.restDuration = restDuration;
    }

    // Sets the status to the given value.
    public final void setStatus(int status) {
        this.status = status;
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

    @Override // app.alarm.entity.BaseRemoteEntity
    public final int getItemType() {
        return 1;
    }

    public final int getOrder() {
        return this.order;
    }

    @Override // app.alarm.entity.BaseRemoteEntity
    public final Object resolveDetail(int mode, ContinuationImpl continuationImpl) {
        // The second argument is the constant 1. The two ids are boxed from getRemoteRefId and
        // getId, and the ten field values follow in the constructor's parameter order.
        return new FeedbackViewModelFactory(mode, 1, Long.valueOf(getRemoteRefId()), Long.valueOf(getId()), this.name, Integer.valueOf(this.rType), Integer.valueOf(this.color), Integer.valueOf(this.workTimeType), Integer.valueOf(this.workStartTime), Integer.valueOf(this.workEndTime), Double.valueOf(this.hourSalary), Integer.valueOf(this.order), Integer.valueOf(this.status), Integer.valueOf(this.restDuration));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkTypeEntity)) {
            return false;
        }
        WorkTypeEntity workTypeEntity = (WorkTypeEntity) obj;
        // hourSalary is compared with Double.compare, so 0.0 and -0.0 differ. Inherited state such
        // as the id is ignored, so two types with different ids but the same values are equal.
        if (!Intrinsics.areEqual(this.name, workTypeEntity.name) || this.rType != workTypeEntity.rType || this.color != workTypeEntity.color || this.workTimeType != workTypeEntity.workTimeType || this.workStartTime != workTypeEntity.workStartTime || this.workEndTime != workTypeEntity.workEndTime || Double.compare(this.hourSalary, workTypeEntity.hourSalary) != 0 || this.order != workTypeEntity.order || this.status != workTypeEntity.status || this.restDuration != workTypeEntity.restDuration) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds name through status in constructor order, then adds the hash of restDuration
        // without a further multiply. Because it uses the same ten fields as equals, equal types
        // hash alike.
        int combineInt = HashUtil.combineInt(this.status, HashUtil.combineInt(this.order, (Double.hashCode(this.hourSalary) + HashUtil.combineInt(this.workEndTime, HashUtil.combineInt(this.workStartTime, HashUtil.combineInt(this.workTimeType, HashUtil.combineInt(this.color, HashUtil.combineInt(this.rType, this.name.hashCode() * 31, 31), 31), 31), 31), 31)) * 31, 31), 31);
        return Integer.hashCode(this.restDuration) + combineInt;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkTypeEntity(name=");
        sb.append(this.name);
        sb.append(", rType=");
        sb.append(this.rType);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", workTimeType=");
        sb.append(this.workTimeType);
        sb.append(", workStartTime=");
        sb.append(this.workStartTime);
        sb.append(", workEndTime=");
        sb.append(this.workEndTime);
        sb.append(", hourSalary=");
        sb.append(this.hourSalary);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", restDuration=");
        return HashUtil.finishToString(sb, this.restDuration, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as name, rType, color, workTimeType, workStartTime, workEndTime, hourSalary,
        // order, status, restDuration. CREATOR has to read back in this order.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
        parcel.writeInt(this.rType);
        parcel.writeInt(this.color);
        parcel.writeInt(this.workTimeType);
        parcel.writeInt(this.workStartTime);
        parcel.writeInt(this.workEndTime);
        parcel.writeDouble(this.hourSalary);
        parcel.writeInt(this.order);
        parcel.writeInt(this.status);
        parcel.writeInt(this.restDuration);
    }

    // Parameters whose bit is set in mask fall back to their defaults.
    public WorkTypeEntity(String name, int rType, int color, int workTimeType, int workStartTime, int workEndTime, int order, int mask) {
        // Bits 1 to 32 and bit 128 replace name, rType, color, workTimeType, workStartTime,
        // workEndTime and order. Bits 64, 256 and 512 are not checked, because hourSalary, status
        // and restDuration are always passed as 0 here. Example: mask 129 gives name "" and order
        // 0, keeps the other values, and still sets salary to 0.0. A null name without bit 1 fails
        // the primary constructor's null check.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : rType, (mask & 4) != 0 ? 0 : color, (mask & 8) != 0 ? 0 : workTimeType, (mask & 16) != 0 ? 0 : workStartTime, (mask & 32) != 0 ? 0 : workEndTime, 0.0d, (mask & 128) != 0 ? 0 : order, 0, 0);
    }

    /** The work time type chosen when the work type is edited (0, 1 full day, 2 fixed time). */
    public final void setWorkPlanType(int workPlanType) {
        // This method only forwards to setWorkTimeType, so it writes the same workTimeType field
        // that equals, hashCode and the parcel use.
        setWorkTimeType(workPlanType);
    }

    /** The Kotlin form with the defaults order 0, status 0 and restDuration 0. */
    public WorkTypeEntity(String name, int rType, int color, int workTimeType, int workStartTime, int workEndTime, double hourSalary) {
        this(name, rType, color, workTimeType, workStartTime, workEndTime, hourSalary, 0, 0, 0);
    }
}
