package base;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.util.concurrent.ExecutorService;

/** Process-wide globals set once by the Application: the app itself and the shared worker pool. */
public final class AppGlobals {
    private static Application app;
    public static ExecutorService pool;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    /** The name of the running process, read from /proc/self/cmdline before API 28; null if unreadable. */
    public static String currentProcessName() {
        if (Build.VERSION.SDK_INT >= 28) return Application.getProcessName();
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf), end = 0;
            while (end < n && buf[end] != 0) end++;
            return n > 0 ? new String(buf, 0, end).trim() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
