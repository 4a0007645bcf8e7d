/*
 * Contract for a bitmap memory cache that can be trimmed by a level, looked up by key, and filled
 * with a bitmap plus its extras.
 */
package app.imagecache2;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void trim(int level);

    CacheValue get2(CacheKey cacheKey);

    void put(CacheKey cacheKey, Bitmap bitmap, Map map);
}
