/*
 * On each scroll, a listener of kind 1 recomputes, from the RecyclerView's scroll offsets and
 * ranges, whether the fast scroller needs a vertical and a horizontal bar and where each thumb
 * sits and how long it is. It writes these straight into the scroller's fields, then hides the
 * scroller (state 0) when neither bar is needed or shows it (state 1). Any other kind returns at
 * once.
 */
package app.melnobex;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.FastScroller;

/**
 * RecyclerView's FastScroller scroll listener that R8 had merged into MelnoBexScrollListener as
 * kind 1, moved here unchanged (no app code builds kind 1): FastScroller is package-private in
 * androidx.recyclerview. This file stays out of the build.
 */
final class MelnoBexScrollListenerInternals {
    static final class MelnoBexScrollListener extends RecyclerView.OnScrollListener {
        public final int kind;
        public final Object target;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.kind != 1) {
            return;
        }
        // Recomputes the scroller's thumb sizes and positions and shows or hides it
        FastScroller scroller = (FastScroller) this.target;
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int computeVerticalScrollRange = scroller.mRecyclerView.computeVerticalScrollRange();
        int verticalLength = scroller.mRecyclerViewHeight;
        // A bar is needed only when the content is longer than the view and the view is at least
        // the scroller's minimum range.
        scroller.mNeedVerticalScrollbar = computeVerticalScrollRange - verticalLength > 0 && verticalLength >= scroller.mScrollbarMinimumRange;
        int computeHorizontalScrollRange = scroller.mRecyclerView.computeHorizontalScrollRange();
        int horizontalLength = scroller.mRecyclerViewWidth;
        boolean needHorizontal = computeHorizontalScrollRange - horizontalLength > 0 && horizontalLength >= scroller.mScrollbarMinimumRange;
        scroller.mNeedHorizontalScrollbar = needHorizontal;
        boolean needVertical = scroller.mNeedVerticalScrollbar;
        if (!needVertical && !needHorizontal) {
            if (scroller.mState != 0) {
                scroller.setState(0);
                return;
            }
            return;
        }
        if (needVertical) {
            float f = verticalLength;
            // The thumb's center and length follow the visible share of the content: with a height
            // of 1000, a range of 4000 and an offset of 1000, the center is (500 + 1000) * 1000 /
            // 4000 = 375 and the height is min(1000, 1000000 / 4000) = 250.
            scroller.mVerticalThumbCenterY = (int) (((f / 2.0f) + computeVerticalScrollOffset) * f / computeVerticalScrollRange);
            scroller.mVerticalThumbHeight = Math.min(verticalLength, (verticalLength * verticalLength) / computeVerticalScrollRange);
        }
        if (scroller.mNeedHorizontalScrollbar) {
            float f2 = horizontalLength;
            scroller.mHorizontalThumbCenterX = (int) (((f2 / 2.0f) + computeHorizontalScrollOffset) * f2 / computeHorizontalScrollRange);
            scroller.mHorizontalThumbWidth = Math.min(horizontalLength, (horizontalLength * horizontalLength) / computeHorizontalScrollRange);
        }
        int state = scroller.mState;
        // Only states 0 and 1 become 1; any other state is left as it is.
        if (state == 0 || state == 1) {
            scroller.setState(1);
        }
    }
    }
}
