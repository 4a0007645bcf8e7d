/*
 * Wraps a long array so it can travel in a Parcel. writeToParcel writes only the array, and
 * reading it back goes through the shared ParcelCreator held in CREATOR.
 */
package app.melnobex;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class LongArrayParcel implements Parcelable {
    public final long[] values;
    public static final Creator<LongArrayParcel> CREATOR = new ParcelCreator(6);

    public LongArrayParcel(long[] values) {
        this.values = values;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLongArray(this.values);
    }
}
