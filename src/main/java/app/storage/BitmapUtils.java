package app.storage;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/** Writes bitmaps to files. */
public final class BitmapUtils {
    /** Saves [bitmap] as a JPEG of [quality] to [file], replacing an old file when [overwrite]; true when written. */
    public static boolean ioBitmap(Bitmap bitmap, File file, int quality, boolean overwrite) {
        if (file.exists() && !overwrite) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            return false;
        }
    }
}
