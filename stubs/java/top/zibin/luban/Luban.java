// Stand-in for Luban 1.x's builder (top.zibin:Luban, an image compressor that Maven Central does not
// serve), with only what app.share.AppUtils.getAppFile calls: with(context).get(path) writes a smaller
// JPEG copy of the image (halved until its longer side is at most 1280 px, quality 60) to the cache dir.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public File get(String path) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image: " + path);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("can't decode " + path);
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("can't create " + dir);
            File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }
    }
}
