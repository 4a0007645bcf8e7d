/*
 * Wheel adapter over a list received as Object; items is cast to List on each call, and getItem
 * returns an empty string for any index outside 0 to size - 1.
 */
package app.recommend;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public abstract class ListDataSource implements WheelAdapter {

    public final Object items;

    public ListDataSource(Object obj) {
        this.items = obj;
    }

    @Override
    public int getItemsCount() {
        return ((List<?>)this.items).size();
    }

    @Override
    public Object getItem(int i) {
        return i < 0 || i >= ((List<?>)this.items).size() ? "" : ((List<?>)this.items).get(i);
    }
}
