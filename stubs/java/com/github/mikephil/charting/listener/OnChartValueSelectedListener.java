// Stand-in for MPAndroidChart's OnChartValueSelectedListener (com.github.PhilJay:MPAndroidChart, not on Maven Central). The code's
// listener implements no callback, and these charts highlight nothing, so none is declared.
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {
}
