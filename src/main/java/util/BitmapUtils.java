package util;

import android.graphics.Bitmap;

/** Bitmap scaling. */
public final class BitmapUtils {
    public static Bitmap scale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
