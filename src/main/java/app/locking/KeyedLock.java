/*
 * Gives every instance built with the same key the same ReentrantLock, kept in a static map. It
 * can also create a FileLock for that key.
 */
package app.locking;

import app.binding.ViewBindingDelegate;
import androidx.room.concurrent.FileLock;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * lock with key
 */
public final class KeyedLock {

    public static final ViewBindingDelegate lockCache = new ViewBindingDelegate(25);

    /**
     * locks container
     */
    public static final LinkedHashMap<String, ReentrantLock> locks = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final FileLock trace;

    /**
     * new instance
     *
     * @param key key
     */
    public KeyedLock(String key, boolean trace) {
        // Holding lockCache's monitor makes the lookup and insert atomic, so two threads with a
        // new key cannot create two different locks.
        synchronized (lockCache) {
            ReentrantLock lock = locks.get(key);
            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(key, lock);
            }
            this.lock = lock;
        }
        this.trace = trace ? new FileLock(key) : null;
    }

}
