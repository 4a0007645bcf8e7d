/*
 * Small window and drawable helpers: one makes an animated image loop forever, and one lets a
 * window draw into short-edge display cutouts.
 */
package app.share;

import android.graphics.drawable.AnimatedImageDrawable;
import android.view.WindowManager;

public abstract class WindowUtils {

    public static void setInfiniteRepeat(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }

    public static void allowCutoutShortEdges(WindowManager.LayoutParams lp) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

}
