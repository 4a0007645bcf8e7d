package app.recommend;

import android.content.Context;

import app.model.AdRequest;
import app.sync.SyncView;

/** A handler registered in the app's handler map; the ad controller shows the blocking splash and interstitial ads. */
public interface AdHandler {
    boolean showInteractionBlocking(Context ctx, AdRequest request, SyncView host, boolean label);

    boolean showSplashBlocking(Context ctx, AdRequest request, SyncView host);
}
