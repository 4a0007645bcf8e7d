/*
 * Sort key comparing by order first and then by index, so (1,3) sorts before (1,5), which sorts
 * before (2,0).
 */
package flexlayout;

import app.util.HashUtil;

public final class OrderIndex implements Comparable {
    public int order;
    public int index;
    
    @Override
    public final int compareTo(Object obj) {
        // Comparing with any other type throws ClassCastException.
        OrderIndex tmp = (OrderIndex) obj;

        if (order != tmp.order) {
            return order - tmp.order;
        }

        return index - tmp.index;
    }

    @Override
    public final String toString() {
        return HashUtil.closeWithInt(new StringBuilder("Order{order=").append(order).append(", index="), index, '}');
    }
}
