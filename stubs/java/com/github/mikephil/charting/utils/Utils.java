// Stand-in for MPAndroidChart's Utils (com.github.PhilJay:MPAndroidChart, not on Maven Central).
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public abstract class Utils {
    /**
     * System metrics here; the library sets them in Utils.init(Context).
     */
    public static DisplayMetrics mMetrics = Resources.getSystem().getDisplayMetrics();

    public static float convertDpToPixel(float dp) {
        return dp * mMetrics.density;
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }
}
