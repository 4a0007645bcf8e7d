package flexlayout;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * A class that stores and maintains the information about the anchor position of a {@link
 * FlexboxLayoutManager}.
 */
public final class AnchorInfo {

    public final FlexboxLayoutManager layoutManager;
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;

    /**
     * Only perpendicularCoordinate is set here. The other fields keep their Java defaults until
     * reset runs.
     */
    public AnchorInfo(FlexboxLayoutManager fm) {
        this.layoutManager = fm;
        perpendicularCoordinate = 0;
    }

   /**
    * Uses m.g() when laying out from the end and m.k() otherwise.
    */
   public static void assignCoordinateFromPadding(AnchorInfo anchorInfo) {
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        // Only when the main axis is not horizontal and e is set does the start coordinate count from the width. With
        // width 1080 and m.k() 40, it becomes 1040.
        if (!layoutManager.isMainAxisDirectionHorizontal() && layoutManager.e) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? layoutManager.m.g()
                    : layoutManager.getWidth() - layoutManager.m.k();
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? layoutManager.m.g()
                    : layoutManager.m.k();
        }
    }

    /**
     * Position and flex line go to -1 and coordinate to Integer.MIN_VALUE as unset markers. Valid
     * stays false until a caller fills them.
     */
    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;

        FlexboxLayoutManager fm = anchorInfo.layoutManager;
        if (fm.isMainAxisDirectionHorizontal()) {
            // When the flex wrap is 0, layoutFromEnd depends on the flex direction, compared with 1
            // here and 3 in the other branch. Otherwise it is true only when the wrap is 2.
            if (fm.getFlexWrap() == 0) {
                anchorInfo.layoutFromEnd = fm.getFlexDirection() == 1;
                return;
            }
            anchorInfo.layoutFromEnd = fm.getFlexWrap() == 2;
        }
        else {
            if (fm.getFlexWrap() == 0) {
                anchorInfo.layoutFromEnd = fm.getFlexDirection() == 3;
                return;
            }
            anchorInfo.layoutFromEnd = fm.getFlexWrap() == 2;
        }
    }

    @Override
    public final String toString() {
        return "AnchorInfo{"
                + "mPosition=" + position
                + ", mFlexLinePosition=" + flexLinePosition
                + ", mCoordinate=" + coordinate
                + ", mPerpendicularCoordinate=" + perpendicularCoordinate
                + ", mLayoutFromEnd=" + layoutFromEnd
                + ", mValid=" + valid
                + ", mAssignedFromSavedState=" + assignedFromSavedState
                + '}';
    }
}
