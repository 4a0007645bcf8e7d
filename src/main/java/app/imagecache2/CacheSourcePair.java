package app.imagecache2;

import app.ui.MemoryCacheStore;

/**
 * Holds a BitmapCache together with a MemoryCacheStore; neither is checked for null.
 */
public final class CacheSourcePair {
    public final BitmapCache cache;
    public final MemoryCacheStore loader;

    public CacheSourcePair(BitmapCache bitmapCache, MemoryCacheStore memoryCacheStore) {
        this.cache = bitmapCache;
        this.loader = memoryCacheStore;
    }
}
