package app.share;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.melnolia.pbzs.AppContext;

import app.ui.AlarmClockDao;

/**
 * Shows short toasts with the application instance from any thread. On the main thread it shows
 * the toast directly; elsewhere it posts an AlarmClockDao runnable carrying the message to a
 * main-looper Handler. Null or empty messages are ignored.
 */
public abstract class ToastUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Toast.makeText(AppContext.instance, msg, Toast.LENGTH_SHORT).show();
            } else {
                mainHandler.post(new AlarmClockDao(11, msg));
            }
        }
    }

    public static void showToast(int resId) {
        // Resolves the resource and uses the CharSequence path, so an empty resource string shows
        // no toast.
        String resource = AppContext.instance.getString(resId);
        showToast(resource);
    }

    public static void showMessage(String msg) {
        showToast(msg);
    }
}
