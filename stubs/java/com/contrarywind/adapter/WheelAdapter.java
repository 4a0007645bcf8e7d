// Stand-in for com.contrarywind.adapter.WheelAdapter (com.contrarywind:wheelview, not on Maven
// Central): the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
