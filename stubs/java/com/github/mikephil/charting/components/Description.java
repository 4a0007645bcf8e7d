// Stand-in for MPAndroidChart's Description (com.github.PhilJay:MPAndroidChart, not on Maven Central); these charts draw no description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
