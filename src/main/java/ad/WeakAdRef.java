package ad;

import app.adsdk.AdEventCallback;
import app.adsdk.AdLoadCallback;

import java.lang.ref.WeakReference;

/**
 * Holds the callback target weakly so this object does not keep it alive; ref.get() may return
 * null at any time.
 */
public final class WeakAdRef implements AdLoadCallback, AdEventCallback {
    public final WeakReference ref;

    public WeakAdRef(WeakReference weakReference) {
        this.ref = weakReference;
    }
}
