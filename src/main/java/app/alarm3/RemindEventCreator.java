/*
 * Rebuilds a RemindEvent from a Parcel by reading values in the same order that
 * RemindEvent.writeToParcel writes them. It also allocates typed RemindEvent arrays for Parcel. If
 * the two sides ever disagree on order or type, every later field is read from the wrong position.
 */
package app.alarm3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RemindEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // missing strings fall back to ""
        String readTitle = parcel.readString();
        if (readTitle == null) {
            readTitle = "";
        }
        String title = readTitle;
        String readDescription = parcel.readString();
        if (readDescription == null) {
            readDescription = "";
        }
        String description = readDescription;
        long dtStart = parcel.readLong();
        long dtEnd = parcel.readLong();
        int minutes = parcel.readInt();
        int color = parcel.readInt();
        String readEventKey = parcel.readString();
        if (readEventKey == null) {
            readEventKey = "";
        }
        String eventKey = readEventKey;
        String workTime;
        // The remaining reads happen inside the argument list, which Java evaluates left to right,
        // so they run in parameter order: remindTime, the two flags, the four ids, baseTimeType,
        // date, projectId, workTime and remark. A null workTime becomes "", while remark is passed
        // through and may stay null.
        return new RemindEvent(title, description, dtStart, dtEnd, minutes, color, eventKey, parcel.readLong(), parcel.readByte() != ((byte) 0), parcel.readByte() != ((byte) 0), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readLong(), parcel.readLong(), (workTime = parcel.readString()) == null ? "" : workTime, parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of size null slots for Parcel to fill.
        return new RemindEvent[size];
    }
}
