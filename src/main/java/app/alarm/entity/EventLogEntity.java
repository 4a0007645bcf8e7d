/*
 * Holds one event log record and writes it to a Parcel for a separate creator to read back.
 */
package app.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import common.HashUtil;
import parcels.SharedParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogEntity extends BaseEntity {
    public static final Parcelable.Creator<EventLogEntity> CREATOR = new SharedParcelCreator(26);
    public final String content;
    public final long createdTime;
    public final int eventType;
    public final int extra;
    public final int operaType;

    /**
     * Parameter order differs from parcel order: here content comes before extra, yet
     * writeToParcel sends createdTime, then extra, then content.
     */
    public EventLogEntity(int eventType, int operaType, String content, int extra, long createdTime) {
        super(0);
        this.eventType = eventType;
        this.operaType = operaType;
        this.createdTime = createdTime;
        this.extra = extra;
        this.content = content;
    }

    /**
     * Only eventType, operaType and content appear; createdTime and extra are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("EventLogEntity(eventType=");
        sb.append(this.eventType);
        sb.append(", operaType=");
        sb.append(this.operaType);
        sb.append(", content=");
        return HashUtil.closeWithString(sb, this.content, ')');
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Reading code must take the values in this order: int, int, long, int, string.
        dest.writeInt(this.eventType);
        dest.writeInt(this.operaType);
        dest.writeLong(this.createdTime);
        dest.writeInt(this.extra);
        dest.writeString(this.content);
    }
}
