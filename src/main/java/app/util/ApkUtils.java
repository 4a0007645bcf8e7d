package app.util;

import android.content.Context;

/** The installed package's validity code (see app.share.AppUtils.checkApkValid): 100 = valid. */
public final class ApkUtils {
    public static int checkApkValid(Context context) {
        return app.share.AppUtils.checkApkValid(context);
    }
}
