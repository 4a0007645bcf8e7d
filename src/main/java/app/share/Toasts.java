package app.share;

import com.blankj.utilcode.util.ToastUtils;

/** Short toasts. */
public final class Toasts {
    public static void showRes(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void showText(String text) {
        ToastUtils.showShort(text);
    }
}
