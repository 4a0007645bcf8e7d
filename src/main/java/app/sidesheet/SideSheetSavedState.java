/*
 * Saved view state for a side sheet that adds the behavior's current state int after the
 * superclass data. The parcel constructor reads it back in the same order, and CREATOR comes from
 * ParcelableCreator.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import app.ui.ParcelableCreator;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR;
    public final int state;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // This write must stay after super.writeToParcel to match the read order in the parcel
        // constructor.
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.state = source.readInt();
    }
    public SideSheetSavedState(Parcelable superState, SideSheetBehavior sideSheetBehavior) {
        super(superState);
        this.state = sideSheetBehavior.getState();
    }
    static {
        CREATOR = new ParcelableCreator(4);
    }
}
