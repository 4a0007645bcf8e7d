package parcel;

import android.os.Parcel;
import android.os.Parcelable;
import app.melnobex.LongArrayParcel;

/** Reads a LongArrayParcel back (kind 6): the one long array it writes. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LongArrayParcel(parcel.createLongArray());
    }

    @Override
    public final Object[] newArray(int size) {
        return new LongArrayParcel[size];
    }
}
