/*
 * Parcelable holder of two ints, an anchor position and an anchor offset, both 0 at construction;
 * CREATOR is a shared EntityParcelCreator built with 14.
 */
package flexlayout;

import android.os.Parcel;
import android.os.Parcelable;

import app.alarm.entity.EntityParcelCreator;
import app.util.HashUtil;

public final class SavedState implements Parcelable {
    public int anchorPosition;
    public int anchorOffset;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return HashUtil.closeWithInt(new StringBuilder("SavedState{mAnchorPosition=").append(anchorPosition)
                .append(", mAnchorOffset="), anchorOffset, '}');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Position is written before offset, and any reader must take them in that order.
        dest.writeInt(anchorPosition);
        dest.writeInt(anchorOffset);
    }

    public static final Parcelable.Creator<SavedState> CREATOR
            = new EntityParcelCreator(14);
}
