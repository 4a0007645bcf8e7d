// Stand-in for com.contrarywind.listener.OnItemSelectedListener (com.contrarywind:wheelview, not on
// Maven Central): told the index a WheelView comes to rest on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
