/*
 * Groups public mutable counters and flags for a layout pass with no behavior beyond toString; the
 * empty constructor leaves every field at 0 or false.
 */
package flexlayout;

import app.util.HashUtil;

/** A class that stores the current states of a {@link com.google.android.flexbox.FlexboxLayoutManager}. */
public final class LayoutState {

    public int available;
    public int position;
    public boolean isInfinite;
    public int flexLinePosition;
    public boolean isPreLayout;
    public int offset;
    public int scrollingOffset;
    public int lastScrollDelta;
    public int layoutDirection;

    public LayoutState() {
    }

    @Override
    public final String toString() {
        // mItemDirection is printed as the fixed value 1 because no field backs it, and isInfinite
        // and isPreLayout are left out.
        return HashUtil.closeWithInt(new StringBuilder("LayoutState{mAvailable=").append(available)
                .append(", mFlexLinePosition=").append(flexLinePosition).append(", mPosition=").append(position)
                .append(", mOffset=").append(offset).append(", mScrollingOffset=").append(scrollingOffset)
                .append(", mLastScrollDelta=").append(lastScrollDelta)
                .append(", mItemDirection=1, mLayoutDirection="), layoutDirection,
                '}');
    }
}
