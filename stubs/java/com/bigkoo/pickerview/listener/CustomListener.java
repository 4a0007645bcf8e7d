// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView, not on Maven
// Central): given the picker's view to set up a custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
