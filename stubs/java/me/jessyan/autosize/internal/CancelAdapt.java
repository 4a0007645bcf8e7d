// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan:autosize, not on Maven Central):
// an activity that implements it keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
