package intents;

import android.content.Intent;
import android.os.Build;

import java.io.Serializable;

/** Reads a Serializable extra of the given class (null when absent or of another class). */
public final class CursorUtil {
    public static Object getExtra(Intent intent, String key, Class<? extends Serializable> type) {
        if (Build.VERSION.SDK_INT >= 33) return intent.getSerializableExtra(key, type);
        Serializable value = intent.getSerializableExtra(key);
        return type.isInstance(value) ? value : null;
    }
}
