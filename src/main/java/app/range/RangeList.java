/*
 * Wheel adapter over the consecutive integers first through last inclusive; for example first 1
 * and last 12 give 12 items, 1 to 12.
 */
package app.range;

import com.contrarywind.adapter.WheelAdapter;

/**
 * 连续整数列表实现
 */
public final class RangeList implements WheelAdapter {
    public final int first;
    public final int last;

    public RangeList(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public int getItemsCount() {
        return last - first + 1;
    }

    @Override
    public Object getItem(int position) {
        // Positions outside the range yield 0 rather than throwing.
        if (position < 0 || position >= getItemsCount()) {
            return 0;
        }
        return first + position;
    }
}
