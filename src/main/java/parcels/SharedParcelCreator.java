/*
 * Each call switches on kind to choose the entity type. Parcel values carry no names, so fields
 * must be read in exactly the order the matching writeToParcel wrote them. Kinds other than 26, 27
 * and 28 all build a NoteEntity. newArray uses the same mapping, so arrays match the created type.
 */
package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.alarm.entity.EventLogEntity;
import app.alarm.entity.HolidayEntity;
import app.alarm.entity.MonthNoteEntity;
import app.alarm.entity.NoteEntity;

import java.util.Date;

/** Reads an entity back in the order its writeToParcel wrote it: 26 event log, 27 holiday, 28 month note, 29 note. */
public final class SharedParcelCreator implements Parcelable.Creator {
    private final int kind;

    public SharedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        switch (kind) {
            case 26: {
                // The locals fix the read order (int, int, long, int, then the string), while the
                // constructor takes these values in a different order.
                int eventType = p.readInt();
                int operaType = p.readInt();
                long createdTime = p.readLong();
                int extra = p.readInt();
                return new EventLogEntity(eventType, operaType, p.readString(), extra, createdTime);
            }
            case 27:
                // Java evaluates arguments left to right, so the argument order here is also the
                // read order.
                return new HolidayEntity((Date) p.readSerializable(), p.readString(), p.readInt(), p.readString(), p.readString());
            case 28:
                return new MonthNoteEntity(p.readString(), (Date) p.readSerializable(), p.readString(), p.readLong());
            default:
                return new NoteEntity(p.readString(), (Date) p.readSerializable(), p.readString(), p.readLong(), p.readInt(), p.readLong());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 26:
                return new EventLogEntity[size];
            case 27:
                return new HolidayEntity[size];
            case 28:
                return new MonthNoteEntity[size];
            default:
                return new NoteEntity[size];
        }
    }
}
