/*
 * An immutable reminder record for one calendar event, carrying title and description, start and
 * end times, minutes, color, a key, a remind time, two flags and several ids. It travels as JSON
 * through Gson's SerializedName keys and between Android components as a Parcel. Instances come
 * from three places: the constructor; withRemindTime, which copies an event with a new remind
 * time; and CREATOR, which reads a parcel back in the order writeToParcel wrote it. equals and
 * hashCode cover all nineteen fields, so two events are equal only when every field matches.
 */
package app.alarm3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import B0.g_2;
import kotlin.jvm.internal.Intrinsics;

public final class RemindEvent implements Parcelable {
    /**
     * Android's Parcel machinery looks up this public static CREATOR by name when rebuilding a
     * RemindEvent, so renaming or removing it breaks unparceling.
     */
    public static final RemindEventCreator CREATOR = new RemindEventCreator();
    @SerializedName("addRemind")
    private final boolean addRemind;
    @SerializedName("alarmClockId")
    private final long alarmClockId;
    @SerializedName("baseTimeType")
    private final int baseTimeType;
    @SerializedName("color")
    private final int color;
    @SerializedName("description")
    private final String description;
    @SerializedName("date")
    private final long date;
    @SerializedName("dtEnd")
    private final long dtEnd;
    @SerializedName("dtStart")
    private final long dtStart;
    @SerializedName("eventKey")
    private final String eventKey;
    @SerializedName("isFullDay")
    private final boolean isFullDay;
    @SerializedName("minutes")
    private final int minutes;
    /**
     * Unlike the other fields, whose JSON keys match their names, this one is stored under the key
     * pid, so JSON payloads must use pid for this value.
     */
    @SerializedName("pid")
    private final long projectId;
    @SerializedName("remark")
    private final String remark;
    @SerializedName("remindTime")
    private final long remindTime;
    @SerializedName("melnoBexId")
    private final long melnoBexId;
    @SerializedName("title")
    private final String title;
    @SerializedName("workDetailId")
    private final long workDetailId;
    @SerializedName("workTime")
    private final String workTime;
    @SerializedName("workTypeId")
    private final long workTypeId;

    /**
     * Rejects a null title, description, eventKey or workTime before any field is set. Only remark
     * may be null, and numbers and flags are stored exactly as given.
     */
    public RemindEvent(String title, String description, long dtStart, long dtEnd, int minutes, int color, String eventKey, long remindTime, boolean addRemind, boolean isFullDay, long workDetailId, long workTypeId, long melnoBexId, long alarmClockId, int baseTimeType, long date, long projectId, String workTime, String remark) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(eventKey, "eventKey");
        Intrinsics.checkNotNullParameter(workTime, "workTime");
        this.title = title;
        this.description = description;
        this.dtStart = dtStart;
        this.dtEnd = dtEnd;
        this.minutes = minutes;
        this.color = color;
        this.eventKey = eventKey;
        this.remindTime = remindTime;
        this.addRemind = addRemind;
        this.isFullDay = isFullDay;
        this.workDetailId = workDetailId;
        this.workTypeId = workTypeId;
        this.melnoBexId = melnoBexId;
        this.alarmClockId = alarmClockId;
        this.baseTimeType = baseTimeType;
        this.date = date;
        this.projectId = projectId;
        this.workTime = workTime;
        this.remark = remark;
    }

    /**
     * Copies every field of event except remindTime, which takes the argument instead. For
     * example, copying an event whose remindTime is 1000 with the value 5000 yields an event that
     * differs only there, so equals between the two returns false. The four string checks run on
     * the source event before the constructor repeats them.
     */
    public static RemindEvent withRemindTime(RemindEvent event, long remindTime) {
        boolean addRemind = event.addRemind;
        String workTime = event.workTime;
        String remark = event.remark;

        Intrinsics.checkNotNullParameter(event.title, "title");
        Intrinsics.checkNotNullParameter(event.description, "description");
        Intrinsics.checkNotNullParameter(event.eventKey, "eventKey");
        Intrinsics.checkNotNullParameter(event.workTime, "workTime");
        return new RemindEvent(event.title, event.description, event.dtStart, event.dtEnd, event.minutes, event.color, event.eventKey, remindTime,
                addRemind, event.isFullDay, event.workDetailId, event.workTypeId, event.melnoBexId, event.alarmClockId, event.baseTimeType,
                event.date, event.projectId, workTime, remark);
    }

    public final int getColor() {
        return this.color;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getDtEnd() {
        return this.dtEnd;
    }

    public final long getDtStart() {
        return this.dtStart;
    }

    public final String getEventKey() {
        return this.eventKey;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    public final long getProjectId() {
        return this.projectId;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final long getRemindTime() {
        return this.remindTime;
    }

    public final long getMelnoBexId() {
        return this.melnoBexId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getWorkDetailId() {
        return this.workDetailId;
    }

    public final String getWorkTime() {
        return this.workTime;
    }

    public final long getWorkTypeId() {
        return this.workTypeId;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only primitives and strings, with no file
        // descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        RemindEvent remindEvent;
        // An identity match returns true without comparing any fields.
        if (this == other) {
            return true;
        }
        // Compares all nineteen fields, strings through Intrinsics.areEqual and primitives with
        // ==. Because areEqual treats two nulls as equal, two events that both have a null remark
        // still match on that field. A mismatch in any field returns false.
        return (other instanceof RemindEvent) && Intrinsics.areEqual(this.title, (remindEvent = (RemindEvent) other).title) && Intrinsics.areEqual(this.description, remindEvent.description) && this.dtStart == remindEvent.dtStart && this.dtEnd == remindEvent.dtEnd && this.minutes == remindEvent.minutes && this.color == remindEvent.color && Intrinsics.areEqual(this.eventKey, remindEvent.eventKey) && this.remindTime == remindEvent.remindTime && this.addRemind == remindEvent.addRemind && this.isFullDay == remindEvent.isFullDay && this.workDetailId == remindEvent.workDetailId && this.workTypeId == remindEvent.workTypeId && this.melnoBexId == remindEvent.melnoBexId && this.alarmClockId == remindEvent.alarmClockId && this.baseTimeType == remindEvent.baseTimeType && this.date == remindEvent.date && this.projectId == remindEvent.projectId && Intrinsics.areEqual(this.workTime, remindEvent.workTime) && Intrinsics.areEqual(this.remark, remindEvent.remark);
    }

    @Override
    public final int hashCode() {
        // Mixes each field's hash in the same order that equals compares them, multiplying the
        // running value by 31 between fields, with some steps routed through g_2 helpers. A null
        // remark adds 0; it is the only field allowed to be null here, since the constructor
        // checks the other four strings.
        return (((g_2.c(this.baseTimeType, ((((g_2.d(g_2.d(((g_2.c(this.color, g_2.c(this.minutes, (((this.title.hashCode() * 31 + this.description.hashCode()) * 31 + Long.hashCode(this.dtStart)) * 31 + Long.hashCode(this.dtEnd)) * 31, 31), 31) + this.eventKey.hashCode()) * 31 + Long.hashCode(this.remindTime)) * 31, 31, this.addRemind), 31, this.isFullDay) + Long.hashCode(this.workDetailId)) * 31 + Long.hashCode(this.workTypeId)) * 31 + Long.hashCode(this.melnoBexId)) * 31 + Long.hashCode(this.alarmClockId)) * 31, 31) + Long.hashCode(this.date)) * 31 + Long.hashCode(this.projectId)) * 31 + this.workTime.hashCode()) * 31 + (this.remark == null ? 0 : this.remark.hashCode());
    }

    @Override
    public final String toString() {
        // Builds a string of the form RemindEvent(title=..., remark=...) with the fields in
        // constructor order. The builder, the remark and the closing parenthesis are passed to
        // g_2.p, and its result is returned.
        StringBuilder sb = new StringBuilder("RemindEvent(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", dtStart=");
        sb.append(this.dtStart);
        sb.append(", dtEnd=");
        sb.append(this.dtEnd);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", eventKey=");
        sb.append(this.eventKey);
        sb.append(", remindTime=");
        sb.append(this.remindTime);
        sb.append(", addRemind=");
        sb.append(this.addRemind);
        sb.append(", isFullDay=");
        sb.append(this.isFullDay);
        sb.append(", workDetailId=");
        sb.append(this.workDetailId);
        sb.append(", workTypeId=");
        sb.append(this.workTypeId);
        sb.append(", melnoBexId=");
        sb.append(this.melnoBexId);
        sb.append(", alarmClockId=");
        sb.append(this.alarmClockId);
        sb.append(", baseTimeType=");
        sb.append(this.baseTimeType);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(", workTime=");
        sb.append(this.workTime);
        sb.append(", remark=");
        return g_2.p(sb, this.remark, ')');
    }

    public final boolean getAddRemind() {
        return this.addRemind;
    }

    public final long getAlarmClockId() {
        return this.alarmClockId;
    }

    public final int getBaseTimeType() {
        return this.baseTimeType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes the nineteen fields in constructor order. RemindEventCreator reads them back by
        // position, so any added, removed or reordered write here needs the same change there. The
        // flags argument is not used.
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeLong(this.dtStart);
        parcel.writeLong(this.dtEnd);
        parcel.writeInt(this.minutes);
        parcel.writeInt(this.color);
        parcel.writeString(this.eventKey);
        parcel.writeLong(this.remindTime);
        // Each boolean is written as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        parcel.writeByte(this.addRemind ? (byte) 1 : 0);
        parcel.writeByte(this.isFullDay ? (byte) 1 : 0);
        parcel.writeLong(this.workDetailId);
        parcel.writeLong(this.workTypeId);
        parcel.writeLong(this.melnoBexId);
        parcel.writeLong(this.alarmClockId);
        parcel.writeInt(this.baseTimeType);
        parcel.writeLong(this.date);
        parcel.writeLong(this.projectId);
        parcel.writeString(this.workTime);
        // remark may be written as null and then comes back as null. The reader replaces a null in
        // any of the other four strings with an empty string.
        parcel.writeString(this.remark);
    }
}
