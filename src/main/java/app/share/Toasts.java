package app.share;

/** Short toasts, shown as the app's other toasts are (ToastUtils: a plain Toast that carries its text). */
public final class Toasts {
    public static void showRes(int resId) {
        ToastUtils.showToast(resId);
    }

    public static void showText(String text) {
        ToastUtils.showToast(text);
    }
}
