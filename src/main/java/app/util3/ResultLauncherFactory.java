package app.util3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** The view drawn into a new bitmap of its size. */
public final class ResultLauncherFactory {
    public static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
