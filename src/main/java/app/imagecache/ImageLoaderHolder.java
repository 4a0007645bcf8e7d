/*
 * Keeps one ImageLoader per process, created on the first request, and forwards avatar loading to
 * a utility.
 */
package app.imagecache;

import android.content.Context;

import app.share.AppHelper;
import coil.ImageLoader;

public final class ImageLoaderHolder {
    public static volatile ImageLoader instance;

    public static final ImageLoaderHolder holder = new ImageLoaderHolder();

    public static final ImageLoader getImageLoader(Context context) {
        // Double-checked locking: the volatile field is read once without the lock, then re-read
        // under it, so only the first caller builds the loader and later callers return the same
        // instance.
        ImageLoader inst = instance;
        if (inst == null) {
            synchronized (holder) {
                inst = instance;
                if (inst == null) {
                    context.getApplicationContext();
                    inst = AppHelper.createImageLoader(context);
                    instance = inst;
                }
            }
        }
        return inst;
    }

    /** The user's avatar in the view (see app.util3.AppUtils.loadAvatar). */
    public static void loadAvatar(com.makeramen.roundedimageview.RoundedImageView view, app.model.UserModel userModel) {
        app.util3.AppUtils.loadAvatar(view, userModel);
    }
}
