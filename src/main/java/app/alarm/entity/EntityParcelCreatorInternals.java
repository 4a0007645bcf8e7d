package app.alarm.entity;

import android.os.Parcel;

/**
 * Library copies that R8 had merged into EntityParcelCreator, moved here byte for byte so that the
 * creator's own types compile (no app code builds types 11 and 14): SwipeRefreshLayout.SavedState and
 * FlexboxLayoutManager.SavedState, which are not public outside their libraries. Stays out of the build.
 */
final class EntityParcelCreatorInternals {
    static Object createFromParcel(int type, Parcel parcel) {
        switch (type) {
            case 11:
                return new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.SavedState(parcel);
            case 14: {
                com.google.android.flexbox.FlexboxLayoutManager.SavedState savedState = new com.google.android.flexbox.FlexboxLayoutManager.SavedState();
                savedState.mAnchorPosition = parcel.readInt();
                savedState.mAnchorOffset = parcel.readInt();
                return savedState;
            }
        }
        return null;
    }

    static Object[] newArray(int type, int size) {
        switch (type) {
            case 11:
                return new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.SavedState[size];
            case 14:
                return new com.google.android.flexbox.FlexboxLayoutManager.SavedState[size];
        }
        return null;
    }
}
