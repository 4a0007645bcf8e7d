/*
 * Rebuilds parcelled alarm entities. The kind chosen at construction decides which entity
 * createFromParcel reads and which array type newArray makes, so each of the three types gets its
 * own creator instance.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.alarm.entity.AlarmClockEntity;
import app.alarm.entity.AlarmShadowEntity;
import app.alarm.entity.AttachmentEntity;

/** Reads an entity back in the order its writeToParcel wrote it: 23 alarm, 24 alarm shadow, 25 attachment. */
public final class EntityCreator implements Parcelable.Creator {
    private final int kind;

    public EntityCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel p) {
        // Each read must match the type and order that the entity's writeToParcel used, because
        // one shifted or missing read misaligns every later field.
        switch (kind) {
            case 23:
                return new AlarmClockEntity(p.readLong(), p.readInt(), p.readInt(), p.readString(), p.readInt(), p.readLong(), p.readLong(),
                        p.readInt(), p.readLong(), p.readString(), p.readString(), p.readString(), p.readInt(), p.readInt(), p.readInt(), p.readLong());
            case 24:
                return new AlarmShadowEntity(p.readLong(), p.readLong(), p.readLong(), p.readLong(), p.readString(), p.readLong());
            // Any kind other than 23 or 24 reads an attachment, not only kind 25.
            default:
                return new AttachmentEntity(p.readInt(), p.readLong(), p.readString(), p.readString(), p.readInt(), p.readLong());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 23:
                return new AlarmClockEntity[size];
            case 24:
                return new AlarmShadowEntity[size];
            default:
                return new AttachmentEntity[size];
        }
    }
}
