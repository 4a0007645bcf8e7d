package ad;

import kotlin.jvm.internal.Intrinsics;
import okio.ForwardingFileSystem;
import coil.disk.DiskLruCache;
import okio.Path;
import app.imageloading.BitmapConfigs;
import app.webcontainer.ViewBindingFactory;
import android.text.TextUtils;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;
import org.json.JSONObject;

/**
 * Library and SDK copies that R8 had merged into GdtInterstitialListener, moved here byte for byte (no
 * app code builds these roles) so that the ad listener roles compile: Room's ObservedTableStates (the
 * int constructor, read by CleanupTaskInternals), the Alipay H5 bridge callback and coil's
 * DiskLruCache.Editor, which reaches the cache's private members. They use the fields lock, adRef,
 * context and closed, declared here as in GdtInterstitialListener. This file stays out of the build.
 */
final class GdtInterstitialListenerInternals {
    static final class GdtInterstitialListener {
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
    }
}
