/*
 * Wraps one WeakReference for use as a full-screen video interaction listener; no callbacks are
 * overridden here.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;

public final class WeakAdRef implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final WeakReference ref;

    public WeakAdRef(WeakReference weakReference) {
        this.ref = weakReference;
    }
}
