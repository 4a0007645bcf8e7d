/*
 * remove forwards the key unchanged to WidgetStyles.prefsStore; INSTANCE is the one instance
 * created here.
 */
package storage;

import app.widget.WidgetStyles;

/** The widgets' settings store (WidgetStyles.prefsStore). */
public final class KeyValueStore {
    public static final KeyValueStore INSTANCE = new KeyValueStore();

    public final void remove(String key) {
        WidgetStyles.prefsStore.remove(key);
    }
}
