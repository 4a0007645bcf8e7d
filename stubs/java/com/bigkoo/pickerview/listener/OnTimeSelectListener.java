// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView, not on Maven
// Central): told the chosen date when the picker's confirm button is pressed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
