package app.util4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.net.UriKt;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.ui.ScenesActivity;

import java.io.File;

import scenes.ScenesUiConfig;

/** Intents of ScenesActivity showing a fragment class, the file of a file uri, and whether an app is installed. */
public final class PackageChecker {

    /** ScenesActivity showing a [fragmentClass] with [data] as its arguments and, when given, its own title bar [config]. */
    public static Intent createSceneIntent(Class<?> fragmentClass, Bundle data, ScenesUiConfig config) {
        Intent intent = new Intent(AppContext.application, ScenesActivity.class);
        intent.putExtra("_fragment_class_name", fragmentClass.getName());
        if (data != null) {
            intent.putExtra("extra.data", data);
        }
        if (config != null) {
            intent.putExtra("__hasScenesConfig", config);
        }
        return intent;
    }

    public static Intent createFragmentIntent(Class<?> fragmentClass, Bundle data, ScenesUiConfig config) {
        return createSceneIntent(fragmentClass, data, config);
    }

    public static Intent createIntent(Class<?> fragmentClass, Bundle data, ScenesUiConfig config) {
        return createSceneIntent(fragmentClass, data, config);
    }

    /** The file of a file: uri. */
    public static File toFile(Uri uri) {
        return UriKt.toFile(uri);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
