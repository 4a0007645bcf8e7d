package base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Builds the app's shared worker pool. */
public final class PoolFactory {
    public static ExecutorService create(int threads) {
        return Executors.newFixedThreadPool(threads);
    }
}
