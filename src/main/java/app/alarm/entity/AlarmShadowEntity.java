/*
 * Holds six values: an alarm-clock id, a work type id, the planned and real trigger times,
 * optional content text and a project id, serialized under the JSON names in the annotations. A
 * mask constructor resets chosen arguments to defaults and delegates to the full constructor.
 * equals, hashCode and toString are value-based over the six fields. writeToParcel emits them in a
 * fixed order that the CREATOR must mirror.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.EntityCreator;
import app.strings.StringUtils;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlarmShadowEntity extends BaseRemoteEntity implements Parcelable {
    @SerializedName(value = "alarmClockId")
    private long alarmClockId;
    @SerializedName(value = "workTypeId")
    private long workTypeId;
    @SerializedName(value = "triggerAtMillis")
    private long triggerAtMillis;
    @SerializedName(value = "realTriggerTime")
    private long realTriggerTime;
    @SerializedName(value = "content")
    private String content;
    @SerializedName(value = "projectId")
    private long projectId;
    
    public final long getAlarmClockId() {
        return alarmClockId;
    }

    public final String getContent() {
        return content;
    }

    public final long getProjectId() {
        return projectId;
    }

    public final long getRealTriggerTime() {
        return realTriggerTime;
    }

    public final long getTriggerAtMillis() {
        return triggerAtMillis;
    }

    public final long getWorkTypeId() {
        return workTypeId;
    }

    public static final Parcelable.Creator<AlarmShadowEntity> CREATOR = new EntityCreator(24);

    public AlarmShadowEntity() {
        // Mask 63 sets bits 1, 2, 4 and 16 among others, so every maskable argument is reset: ids
        // and triggerAtMillis 0, content null.
        this(0L, 63, 0L, 0L, null);
    }

    public AlarmShadowEntity(long alarmClockId, long workTypeId, long triggerAtMillis, long realTriggerTime, String content, long projectId) {
        // BaseRemoteEntity(int) ignores its argument, so the inherited fields keep their
        // initializer values: id 0, backup 1, refRemoteId 0 and null dates.
        super(0);
        this.alarmClockId = alarmClockId;
        this.workTypeId = workTypeId;
        this.triggerAtMillis = triggerAtMillis;
        this.realTriggerTime = realTriggerTime;
        this.content = content;
        this.projectId = projectId;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public AlarmShadowEntity(long alarmClockId, int mask, long workTypeId, long triggerAtMillis, String content) {
        // Bit 1 resets alarmClockId, 2 workTypeId, 4 triggerAtMillis and 16 content;
        // realTriggerTime and projectId are always 0 on this path, and bit 8 changes nothing.
        // Example: mask 4 with triggerAtMillis 1000 stores 0.
        this((mask & 1) != 0 ? 0L : alarmClockId, (mask & 2) != 0 ? 0L : workTypeId, (mask & 4) != 0 ? 0L : triggerAtMillis, 0L, (mask & 16) != 0 ? null : content, 0L);
    }

    @Override
    public final int getItemType() {
        return 0;
    }

    @Override
    public final Object resolveDetail(int i, ContinuationImpl continuation) {
        // This type supplies no detail object; the continuation is ignored and null is returned.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmShadowEntity)) {
            return false;
        }
        AlarmShadowEntity entity = (AlarmShadowEntity) obj;
        if (alarmClockId != entity.alarmClockId) {
            return false;
        }
        if (workTypeId != entity.workTypeId) {
            return false;
        }
        if (triggerAtMillis != entity.triggerAtMillis) {
            return false;
        }
        if (realTriggerTime != entity.realTriggerTime) {
            return false;
        }
        if (!Intrinsics.areEqual(content, entity.content)) {
            return false;
        }
        return projectId == entity.projectId;
    }

    @Override
    public final int hashCode() {
        int idsHash = (Long.hashCode(alarmClockId) * 31 + Long.hashCode(workTypeId)) * 31;
        int timesHash = ((idsHash + Long.hashCode(triggerAtMillis)) * 31 + Long.hashCode(realTriggerTime)) * 31;
        String contentValue = content;
        return Long.hashCode(projectId) + ((timesHash + (contentValue == null ? 0 : contentValue.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AlarmShadowEntity(alarmClockId=");
        sb.append(alarmClockId);
        sb.append(", workTypeId=");
        sb.append(workTypeId);
        sb.append(", triggerAtMillis=");
        sb.append(triggerAtMillis);
        sb.append(", realTriggerTime=");
        sb.append(realTriggerTime);
        sb.append(", content=");
        sb.append(content);
        sb.append(", projectId=");
        return StringUtils.appendLast(sb, projectId, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(alarmClockId);
        parcel.writeLong(workTypeId);
        parcel.writeLong(triggerAtMillis);
        parcel.writeLong(realTriggerTime);
        parcel.writeString(content);
        parcel.writeLong(projectId);
    }
}
