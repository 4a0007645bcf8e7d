/*
 * Collects the bounds and totals of one line of flex items. Bounds start inverted, with left and
 * top at Integer.MAX_VALUE and right and bottom at Integer.MIN_VALUE, so the first addView sets
 * them from that view and later calls only widen them.
 */
package flexlayout;

import android.view.View;

import java.util.ArrayList;

public final class FlexLine
{
    public final ArrayList items = new ArrayList<>();
    public int mainStart, mainEnd;
    public int crossSize;
    public int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE;
    public int itemCount;
    public int right = Integer.MIN_VALUE, bottom = Integer.MIN_VALUE;
    public boolean isLastFlexLine;
    public int firstIndex, lastIndex;
    public float totalFlexGrow, totalFlexShrink;
    public final int getMainSize() {
        // With mainStart 40 and mainEnd 300 the main size is 260.
        return mainEnd - mainStart;
    }
    public int maxBaseline;
    public int firstItemCross, lastItemCross;
    public boolean hasEmptyItems;

    // Grows the line bounds to include the view, its margins and the given extra offsets.
    public final void addView(View view, int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        // The cast requires the view's layout params to implement FlexItem, otherwise it throws
        // ClassCastException. A view at left 100 with left margin 8 and leftOffset 4 proposes a
        // left bound of 88.
        FlexItem lp = (FlexItem) view.getLayoutParams();
        left = Math.min(left, (view.getLeft() - lp.getLeftMargin()) - leftOffset);
        top = Math.min(top, (view.getTop() - lp.getTopMargin()) - topOffset);
        right = Math.max(right, view.getRight() + lp.getRightMargin() + rightOffset);
        bottom = Math.max(bottom, view.getBottom() + lp.getBottomMargin() + bottomOffset);
    }
}
