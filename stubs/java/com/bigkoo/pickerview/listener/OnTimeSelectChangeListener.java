// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (Android-PickerView, not on
// Maven Central): told the date each time a wheel of the picker comes to rest.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
