// Stand-in for MPAndroidChart's LimitLine (com.github.PhilJay:MPAndroidChart, not on Maven Central): named by an axis' list of limit
// lines, which the code leaves empty.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
}
