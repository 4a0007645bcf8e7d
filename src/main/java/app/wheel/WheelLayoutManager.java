/*
 * Lays out a vertical wheel whose items all take the size of the first measured item, with item 0
 * starting centred. onLayoutChildren computes a fixed content Rect for each item.
 * scrollVerticallyBy moves scrollOffset and stops it near both ends. layoutItems then attaches the
 * items whose Rect meets the window shifted by scrollOffset.
 */
package app.wheel;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.carousel.CarouselSmoothScroller;

import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

/**
 * {@link LinearLayoutManager}
 */
public final class WheelLayoutManager extends LinearLayoutManager {

    public final RecyclerWheelPicker picker;

    /**
     * Content-space frame of each adapter position, rebuilt on each real layout pass; layoutItems
     * reads it.
     */
    public SparseArray<Rect> positions;
    /**
     * Total distance scrolled in pixels; item i is centred when this equals i * itemHeight.
     */
    public int scrollOffset = 0;
    public int itemHeight = 0;
    /**
     * Half the visible height plus half an item: 500 and 100 give 300, the distance past either
     * end at which scrolling is stopped.
     */
    public int centerOffset = 0;

    public WheelLayoutManager(RecyclerWheelPicker picker) {
        super(picker.getContext());
        this.picker = picker;
        super.setOrientation(VERTICAL);
    }

    @Override
    public final void setOrientation(int orientation) {
        super.setOrientation(VERTICAL);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Pre-layout passes are skipped, so positions are built only for the final layout.
        if (this.getItemCount() > 0 && !state.isPreLayout()) {
            this.detachAndScrapAttachedViews(recycler);
            // Position 0 is measured as the template, and every item is given its size.
            View view = recycler.getViewForPosition(0);
            this.measureChildWithMargins(view, 0, 0);
            int width = this.getDecoratedMeasuredWidth(view);
            int height = this.getDecoratedMeasuredHeight(view);

            this.itemHeight = height;
            this.centerOffset = this.getVisibleHeight() / 2 + height / 2;

            this.positions = new SparseArray<>();
            // Top of item 0 so that it is centred: a visible height of 500, an item height of 100
            // and no padding put item 0 at 200..300 and item i at 200 + 100 * i.
            int top = this.getVisibleHeight() / 2 - height / 2 + this.getPaddingTop();
            for (int i = 0; i < this.getItemCount(); i++) {
                this.positions.put(i, new Rect(this.getPaddingLeft(), top,
                        this.getPaddingLeft() + width, top + height));
                top += height;
            }
            this.layoutItems(recycler, state);
        }
    }

    public final int getVisibleHeight() {
        return this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
    }

    @Override
    public final boolean canScrollVertically() {
        // Reads the flag that FlagSetter writes, so running a FlagSetter turns scrolling on or
        // off.
        return this.picker.scrollEnabled;
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.detachAndScrapAttachedViews(recycler);
        if (this.getItemCount() == 0) {
            dy = 0;
            this.scrollOffset = 0;
        }
        // Upward limit: when the move would take scrollOffset to -centerOffset or beyond, dy
        // becomes a 5px move downward if children remain, or the move that lands 5px inside the
        // limit if none do.
        if (dy < 0 && (this.scrollOffset + dy <= -this.centerOffset)) {
            dy = -(this.scrollOffset + this.centerOffset);
            if (this.getChildCount() == 0) {
                dy += 5;
            } else {
                dy = 5;
            }
        }
        // Distance past the point where the last item is centred; with 10 items of 100px this is
        // zero at 900, so a centerOffset of 300 stops any move that reaches 1200.
        int difference = this.scrollOffset - this.itemHeight * (this.getItemCount() - 1);
        if (dy > 0 && (difference + dy >= this.centerOffset)) {
            dy = -(difference - this.centerOffset);
            if (this.getChildCount() == 0) {
                dy -= 5;
            } else {
                dy = -5;
            }
        }
        // Children shift opposite to the scroll, and scrollOffset records it so that layoutItems
        // places items in matching screen coordinates.
        this.offsetChildrenVertical(-dy);
        this.scrollOffset += dy;
        this.layoutItems(recycler, state);
        return dy;
    }

    /**
     * layout items
     *
     * @param recycler recycler
     * @param state state
     */
    public final void layoutItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (!(this.getItemCount() > 0) || state.isPreLayout()) {
            return;
        }
        // Visible window in content coordinates: the padded area shifted down by scrollOffset.
        Rect frame = new Rect(0, this.scrollOffset + this.getPaddingTop(),
                this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(),
                this.scrollOffset + this.getPaddingTop() + this.getVisibleHeight());
        Rect rect = new Rect();
        int i = 0;

        while (i < this.getChildCount()) {
            View view = this.getChildAt(i);
            rect.set(this.getDecoratedLeft(view), this.getDecoratedTop(view),
                    this.getDecoratedRight(view), this.getDecoratedBottom(view));
            if (!Rect.intersects(frame, rect)) {
                this.removeAndRecycleView(view, recycler);
            }
            i++;
        }
        for (int j = 0; j < this.getItemCount(); j++) {
            Rect wanted = this.positions.get(j);
            if (Rect.intersects(frame, wanted)) {
                View viewx = recycler.getViewForPosition(j);
                this.addView(viewx);
                this.measureChildWithMargins(viewx, 0, 0);
                calculateItemDecorationsForChild(viewx, new Rect());
                // Subtracting scrollOffset converts the stored content Rect to screen coordinates.
                this.layoutDecorated(viewx, wanted.left, wanted.top - this.scrollOffset,
                        wanted.right, wanted.bottom - this.scrollOffset);
            }
        }
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller scroller = new CarouselSmoothScroller(this, recyclerView.getContext(), 1);
        scroller.setTargetPosition(position);
        this.startSmoothScroll(scroller);
    }

    /**
     * find item position located in picker center
     *
     * @return centered item position
     */
    public final int findCenteredPosition() {
        // An empty adapter reports 0. -1 means that no child is attached or that no item lies
        // within 1px of the centre.
        if (this.getItemCount() == 0) {
            return 0;
        }
        if (this.picker.getChildCount() == 0) {
            return -1;
        }
        int first = this.findFirstCompletelyVisibleItemPosition();
        int last = this.findLastCompletelyVisibleItemPosition();
        if (first == last) {
            return first;
        }
        for (int i = first; i <= last; i++) {
            RecyclerView.ViewHolder holder = this.picker.findViewHolderForAdapterPosition(i);
            if (holder == null) {
                continue;
            }
            View view = holder.itemView;
            if (view == null) {
                continue;
            }
            int visibleCenterY = this.getPaddingTop() + this.getVisibleHeight() / 2;
            int itemCenterY = view.getTop() + view.getHeight() / 2;
            // Allows 1px between the item centre and the visible centre, which integer halving of
            // odd heights can produce.
            if (Math.abs(visibleCenterY - itemCenterY) <= 1) {
                return i;
            }
        }
        return -1;
    }
}
