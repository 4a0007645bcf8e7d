package ad;

import kotlin.jvm.internal.Intrinsics;
import okio.ForwardingFileSystem;
import coil.disk.DiskLruCache;

import okio.Path;
import app.imageloading.BitmapConfigs;
import timber.log.Timber;
import app.sync.SyncView;
import app.webcontainer.ViewBindingFactory;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * One class with several roles chosen by the constructor. lock, adRef, context and closed hold
 * different types per role, and each method casts them to its own role's types, so a method of
 * another role throws ClassCastException.
 */
public final class GdtInterstitialListener implements UnifiedInterstitialADListener, TTAdNative.FullScreenVideoAdListener {
    public final Object lock;
    public final Object adRef;
    public final Object context;
    public boolean closed;

    public GdtInterstitialListener(int count) {
        lock = new ReentrantLock();
        adRef = new long[count];
        context = new boolean[count];
    }

    /**
     * JavaScript bridge role: adRef holds the factory weakly, lock the script and context the
     * callback name. closed makes the callback fire at most once.
     */
    public GdtInterstitialListener(ViewBindingFactory factory, String js, String jsCallback) {
        this.closed = false;
        this.adRef = new WeakReference(factory);
        this.lock = js;
        this.context = jsCallback;
    }

    public GdtInterstitialListener(WeakReference interactionAdRef, boolean interactionAdFetching, AdController manager, WeakAdRef callbackListener) {
        adRef = interactionAdRef;
        closed = interactionAdFetching;
        lock = manager;
        context = callbackListener;
    }

    /**
     * Interstitial role: closed carries the interactionAdFetching flag passed in, not a closed
     * state.
     */
    public GdtInterstitialListener(AdController manager, boolean interactionAdFetching, WeakReference interactionAdRef, Activity activity) {
        lock = manager;
        closed = interactionAdFetching;
        adRef = interactionAdRef;
        context = activity;
    }

    /**
     * Cache editor role: getClass() throws NullPointerException at once for a null map. adRef
     * holds two written flags, so prepareElement accepts only index 0 or 1.
     */
    public GdtInterstitialListener(DiskLruCache memoryCacheMap, DiskLruCache.Entry cacheKey) {
        this.context = memoryCacheMap;
        this.lock = cacheKey;
        memoryCacheMap.getClass();
        this.adRef = new boolean[2];
    }

    public void callBackToJs(JSONObject result) {
        if (!this.closed) {
            WeakReference ref = (WeakReference) this.adRef;
            ViewBindingFactory viewBindingFactory = ref == null ? null : (ViewBindingFactory) ref.get();
            if (viewBindingFactory != null) {
                // closed is set only when the factory is still alive. If it was collected, this
                // call is dropped and later calls are tried again.
                this.closed = true;
                // Single quotes are stripped because both values go inside single-quoted
                // JavaScript string literals, where a quote would end the literal. Example:
                // {"a":"it's"} is sent as {"a":"its"}.
                String callback = TextUtils.isEmpty((String) this.context) ? "" : ((String) this.context).replace("'", "");
                String resultStr = result.toString();
                resultStr = !TextUtils.isEmpty(resultStr) ? resultStr.replace("'", "") : "";
                viewBindingFactory.b("javascript:window.AlipayJSBridge.callBackFromNativeFunc('" + callback + "','" + resultStr + "');");
            }
        }
    }

    public void closeEditor(boolean success) {
        DiskLruCache memoryCacheMap = (DiskLruCache) this.context;
        synchronized (memoryCacheMap) {
            // Runs under the map's lock, and a second close throws.
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            } else {
                // The edit is completed only while this editor is still the key's current editor;
                // otherwise it is just marked closed.
                if (Intrinsics.areEqual(((DiskLruCache.Entry) this.lock).currentEditor, this)) {
                    DiskLruCache.completeEdit(memoryCacheMap, this, success);
                }
                this.closed = true;
            }
        }
    }

    public Path prepareElement(int index) {
        Path fileNameConstants;
        DiskLruCache memoryCacheMap = (DiskLruCache) this.context;
        synchronized (memoryCacheMap) {
            // While open, the slot is marked written and a missing dirty file is created empty, so
            // the returned path already exists. Once closed, this throws.
            if (!this.closed) {
                ((boolean[]) this.adRef)[index] = true;
                Object obj = ((DiskLruCache.Entry) this.lock).dirtyFiles.get(index);
                ForwardingFileSystem fileSystem = memoryCacheMap.fileSystem;
                if (!fileSystem.exists((Path) obj)) {
                    BitmapConfigs.closeQuietly(fileSystem.openSink((Path) obj));
                }
                fileNameConstants = (Path) obj;
            } else {
                throw new IllegalStateException("editor is closed");
            }
        }
        return fileNameConstants;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public void onError(int code, String msg) {
        SyncView callback = (SyncView) ((WeakReference) this.adRef).get();
        if (callback != null) {
            // Passes 1 here, while the interstitial callbacks below pass 2.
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
            // Shows only when the ad is still referenced and closed (the fetching flag) is true.
            // The controller's reference is cleared before showing, so a repeated receive cannot
            // show the same ad twice.
            if (unifiedInterstitialAD != null && this.closed) {
                Reference reference2 = ((AdController) this.lock).interactionAdRef;
                if (reference2 != null) {
                    reference2.clear();
                }
                ((AdController) this.lock).interactionAdRef = null;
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
        // adError may be null and is then logged as "null". The same activity, callback and flag
        // then go to showInteractionAd.
        StringBuilder append = new StringBuilder("-showGDT--").append("onNoAD----").append(" ");
        Object obj = null;
        StringBuilder append2 = append.append(adError != null ? Integer.valueOf(adError.getErrorCode()) : null).append("   ");
        if (adError != null) {
            obj = adError.getErrorMsg();
        }
        Timber.d(append2.append(obj).toString());
        AdController adController = (AdController) this.lock;
        AdController.showFullScreenAd(adController, (Activity) this.context, (WeakReference) this.adRef, this.closed);
    }

    @Override // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public void onRenderFail() {
        // A render failure is handled the same way as having no ad.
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
