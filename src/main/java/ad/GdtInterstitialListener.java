/*
 * Listens for a unified interstitial ad and for a full-screen video load on behalf of one
 * SyncView. Fields are stored as Object and cast back on use, so which constructor built the
 * listener decides what context holds. When the interstitial arrives and the stored flag is true,
 * the controller's interactionAdRef is cleared, the ad is shown on the activity, and the view is
 * updated before and after. A missing ad or a render failure retries through
 * AdController.showFullScreenAd with the same activity, view reference and flag; a full-screen
 * video load error only updates the view.
 */
package ad;

import timber.log.Timber;
import app.sync.SyncView;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class GdtInterstitialListener implements UnifiedInterstitialADListener, TTAdNative.FullScreenVideoAdListener {
    /**
     * Holds the AdController from either constructor; every use casts it back to AdController.
     */
    public final Object lock;
    /**
     * Holds the WeakReference to the SyncView; it is cast back before each get.
     */
    public final Object adRef;
    /**
     * Holds the Activity from the second constructor or the WeakAdRef from the first; the
     * interstitial callbacks cast it to Activity, so they need the second form.
     */
    public final Object context;
    /**
     * Copied from interactionAdFetching at construction and never changed here; it gates showing
     * in onADReceive and is passed on unchanged on each retry.
     */
    public boolean closed;

    public GdtInterstitialListener(WeakReference interactionAdRef, boolean interactionAdFetching, AdController manager, WeakAdRef callbackListener) {
        adRef = interactionAdRef;
        closed = interactionAdFetching;
        lock = manager;
        context = callbackListener;
    }

    public GdtInterstitialListener(AdController manager, boolean interactionAdFetching, WeakReference interactionAdRef, Activity activity) {
        lock = manager;
        closed = interactionAdFetching;
        adRef = interactionAdRef;
        context = activity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public void onError(int code, String msg) {
        // On a full-screen video load error the view gets showContent(1) and no retry is made from
        // this listener.
        SyncView callback = (SyncView) ((WeakReference) this.adRef).get();
        if (callback != null) {
            callback.showContent(1);
        }
        Timber.d("---showTTAD----loadFullScreenVideoAd--onError  " + code + "  " + msg);
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADClicked() {
        SyncView callback = (SyncView) ((WeakReference) this.adRef).get();
        if (callback != null) {
            callback.showProgress(2);
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADClosed() {
        SyncView callback = (SyncView) ((WeakReference) this.adRef).get();
        if (callback != null) {
            callback.clearView();
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADExposure() {
        SyncView callback = (SyncView) ((WeakReference) this.adRef).get();
        if (callback != null) {
            callback.showEmpty(2);
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADLeftApplication() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADOpened() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onADReceive() {
        Reference reference = ((AdController) this.lock).interactionAdRef;
        if (reference != null) {
            UnifiedInterstitialAD unifiedInterstitialAD = (UnifiedInterstitialAD) reference.get();
            // The ad is shown only while the controller still references it and the flag was true
            // at construction; otherwise the received ad is left alone.
            if (unifiedInterstitialAD != null && this.closed) {
                Reference reference2 = ((AdController) this.lock).interactionAdRef;
                if (reference2 != null) {
                    // The controller's reference is cleared and nulled before showing, so a
                    // repeated onADReceive finds a null reference and shows nothing.
                    reference2.clear();
                }
                ((AdController) this.lock).interactionAdRef = null;
                // The same view reference is read before and after show, so setVisibility(2) and
                // showError(2) each run only if the view exists at that moment.
                Reference callbackRef = (WeakReference) this.adRef;
                SyncView callback = (SyncView) callbackRef.get();
                if (callback != null) {
                    callback.setVisibility(2);
                }
                unifiedInterstitialAD.show((Activity) this.context);
                SyncView callback2 = (SyncView) callbackRef.get();
                if (callback2 != null) {
                    callback2.showError(2);
                }
            }
        }
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onNoAD(AdError adError) {
        StringBuilder append = new StringBuilder("-showGDT--").append("onNoAD----").append(" ");
        Object obj = null;
        // A null error is logged as null for both code and message instead of being dereferenced.
        StringBuilder append2 = append.append(adError != null ? Integer.valueOf(adError.getErrorCode()) : null).append("   ");
        if (adError != null) {
            obj = adError.getErrorMsg();
        }
        Timber.d(append2.append(obj).toString());
        AdController adController = (AdController) this.lock;
        // Retries through AdController.showFullScreenAd with the same activity, view reference and
        // flag; onRenderFail below does the same.
        AdController.showFullScreenAd(adController, (Activity) this.context, (WeakReference) this.adRef, this.closed);
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onRenderFail() {
        AdController adController = (AdController) this.lock;
        AdController.showFullScreenAd(adController, (Activity) this.context, (WeakReference) this.adRef, this.closed);
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onRenderSuccess() {
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onVideoCached() {
    }
}
