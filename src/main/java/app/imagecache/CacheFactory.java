/*
 * Lazily builds image-cache parts for the context held by a BitmapUtils, selected by kind. Kind 0
 * sizes an in-memory cache from the device's memory class and returns it paired with the weak
 * cache behind it. Any other kind returns the process-wide disk cache kept in CacheHolder,
 * creating it on first use under that holder's lock so concurrent callers share one instance.
 */
package app.imagecache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import app.compat.ObjectWrapper;
import kotlinx.coroutines.Dispatchers;
import coil.disk.DiskCache;

import app.fileio.FileCopier;
import app.filesystem.ExecutorProvider;
import app.filesystem.FileNameConstants;
import app.imagecache2.CacheSourcePair;
import app.imageloading.BitmapConfigs;
import app.imageloading.CacheHolder;
import app.imageutil.BitmapUtils;
import app.memorycache.Logger2;
import app.report.ApdidService;
import coil.memory.RealWeakMemoryCache;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFactory implements Function0 {
    public final int kind;
    public final BitmapUtils factory;

    public CacheFactory(BitmapUtils bitmapUtils, int kind) {
        this.kind = kind;
        this.factory = bitmapUtils;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BitmapUtils bitmapUtils = this.factory;
                Context context = (Context) bitmapUtils.context;
                Bitmap.Config[] configs = BitmapConfigs.configs;
                // This is the default fraction of app memory given to the cache, lowered to 0.15
                // on low-RAM devices; if the service lookup throws, the default stays.
                double memoryCacheFraction = 0.2d;
                try {
                    Object systemService = context.getSystemService(ActivityManager.class);
                    Intrinsics.checkNotNull(systemService);
                    if (((ActivityManager) systemService).isLowRamDevice()) {
                        memoryCacheFraction = 0.15d;
                    }
                } catch (Exception ignored) {
                }
                RealWeakMemoryCache memoryCacheStore = new RealWeakMemoryCache();
                int cacheSize = 0;
                if (memoryCacheFraction > 0.0d) {
                    Bitmap.Config[] sizeConfigs = BitmapConfigs.configs;
                    // The fallback memory class, in megabytes, is kept if the ActivityManager
                    // lookup throws.
                    int memoryClass = 256;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        ActivityManager activityManager = (ActivityManager) systemService;
                        // When this application-info flag bit is set, getLargeMemoryClass is used
                        // instead of getMemoryClass.
                        if ((context.getApplicationInfo().flags & 1048576) != 0) {
                            memoryClass = activityManager.getLargeMemoryClass();
                        } else {
                            memoryClass = activityManager.getMemoryClass();
                        }
                    } catch (Exception ignored) {
                    }
                    // The double fraction comes first, so the product is computed in double and
                    // cannot overflow int before the cast. With the defaults, 0.2 × 256 × 1024 ×
                    // 1024 gives 53687091 bytes, or 40265318 on a low-RAM device.
                    cacheSize = (int) (memoryCacheFraction * memoryClass * 1024 * 1024);
                }
                // A positive size gets a Logger2 built with cacheSize, otherwise an ObjectWrapper
                // of kind 9. Both wrap memoryCacheStore, which is also returned as the pair's
                // second element.
                return new CacheSourcePair(cacheSize > 0 ? new Logger2(cacheSize, memoryCacheStore) : new ObjectWrapper(9, memoryCacheStore), memoryCacheStore);
            default:
                BitmapUtils factoryUtils = this.factory;
                Context cacheContext = (Context) factoryUtils.context;
                CacheHolder cacheHolder = CacheHolder.INSTANCE;
                DiskCache imageCache;
                // The check and the creation both happen inside one synchronized block on
                // CacheHolder.INSTANCE, so two threads cannot each build a cache; a failed build
                // leaves the field null and the next call retries.
                synchronized (cacheHolder) {
                    imageCache = CacheHolder.cache;
                    if (imageCache == null) {
                        DiskCache.Builder imageCacheBuilder = new DiskCache.Builder();
                        imageCacheBuilder.fileSystem = ExecutorProvider.DEFAULT;
                        // The size cap is 2% of the directory's storage, clamped to between 10 MiB
                        // and 250 MiB; cleanup of old entries runs on the IO dispatcher.
                        imageCacheBuilder.maxSizePercent = 0.02d;
                        imageCacheBuilder.minimumMaxSizeBytes = 10485760L;
                        imageCacheBuilder.maximumMaxSizeBytes = 262144000L;
                        Dispatchers dispatcherSource = Dispatchers.INSTANCE;
                        imageCacheBuilder.cleanupDispatcher = Dispatchers.getIO();
                        Bitmap.Config[] cacheConfigs = BitmapConfigs.configs;
                        File cacheDir = cacheContext.getCacheDir();
                        // A null cache directory throws before anything is stored, so
                        // CacheHolder.cache stays null.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        cacheDir.mkdirs();
                        File file = FileCopier.subDirectory(cacheDir);
                        String separator = FileNameConstants.SEPARATOR;
                        imageCacheBuilder.directory = ApdidService.fromFile(file);
                        imageCache = imageCacheBuilder.build();
                        CacheHolder.cache = imageCache;
                    }
                }
                return imageCache;
        }
    }
}
