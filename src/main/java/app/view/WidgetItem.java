package app.view;

import android.webkit.WebSettings;

/** Web view dark mode on API 29 to 32, following the app's night mode (API 33+ uses algorithmic darkening). */
public final class WidgetItem {
    public static void applyUndefinedNightMode(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_AUTO);
    }

    public static void applyDayMode(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_OFF);
    }

    public static void applyNightMode(WebSettings settings) {
        settings.setForceDark(WebSettings.FORCE_DARK_ON);
    }
}
