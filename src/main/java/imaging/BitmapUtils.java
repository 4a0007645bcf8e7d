package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melnolia.pbzs.AppContext;

/** Bitmap decoding and scaling. */
public final class BitmapUtils {
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Decodes a drawable resource of the app and scales it to width x height. */
    public static Bitmap decodeScaled(int resId, int width, int height) {
        return scaleBitmap(BitmapFactory.decodeResource(AppContext.application.getResources(), resId), width, height);
    }
}
