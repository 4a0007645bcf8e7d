package app.share;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's string cache (the "app_cache" preferences): server configs, cached lists and invites
 * by key. The callers reach put, get and remove under several names.
 */
public final class CacheService {
    private final SPUtils store = SPUtils.getInstance("app_cache");

    public String get(String key) { return store.getString(key, null); }
    public String getString(String key) { return get(key); }
    public String getConfigValue(String key) { return get(key); }

    public void d(String key, String value) { store.put(key, value); }
    public void putString(String key, String value) { d(key, value); }

    public void c(String key) { store.remove(key); }
    public void e(String key) { c(key); }
}
