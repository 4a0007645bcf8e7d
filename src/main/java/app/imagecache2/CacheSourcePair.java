/*
 * Pairs a BitmapCache with a RealWeakMemoryCache so that both can be handed around together.
 */
package app.imagecache2;

import coil.memory.RealWeakMemoryCache;

public final class CacheSourcePair {
    public final BitmapCache cache;
    public final RealWeakMemoryCache loader;

    public CacheSourcePair(BitmapCache bitmapCache, RealWeakMemoryCache memoryCacheStore) {
        this.cache = bitmapCache;
        this.loader = memoryCacheStore;
    }
}
