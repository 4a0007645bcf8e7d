package app.util;

import android.content.res.Resources;

public final class DisplayUtils {
    /** Rounds to the nearest pixel. */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
