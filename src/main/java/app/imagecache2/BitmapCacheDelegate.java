/*
 * An LruCache whose values are ProjectScrollHolder entries weighed by their own size field, so the
 * capacity passed to the constructor bounds the sum of those sizes rather than the entry count.
 * Whenever an entry leaves the cache, its bitmap, extras and size are handed to the
 * RealWeakMemoryCache held in the logger's target, where the bitmap can still be found.
 */
package app.imagecache2;

import androidx.collection.LruCache;

import app.logging.Logger2;
import coil.memory.RealWeakMemoryCache;

public final class BitmapCacheDelegate extends LruCache {
    public final Logger2 presenterHolder;

    public BitmapCacheDelegate(int i, Logger2 presenterHolder) {
        super(i);
        this.presenterHolder = presenterHolder;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object obj, Object obj2, Object obj3) {
        CacheKey cacheKey = (CacheKey) obj;
        ProjectScrollHolder projectScrollHolder = (ProjectScrollHolder) obj2;
        ((RealWeakMemoryCache) this.presenterHolder.target).set(cacheKey, projectScrollHolder.bitmap, projectScrollHolder.extras, projectScrollHolder.size);
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        CacheKey cacheKey = (CacheKey) obj;
        return ((ProjectScrollHolder) obj2).size;
    }
}
