package ui;

import android.view.View;

import app.util2.AppUtils;

/** View and text helpers of app.util2.AppUtils. */
public final class UiUtils {
    public static int getViewColor(int color, View view) {
        return AppUtils.Companion.getViewColor(color, view);
    }

    /** The first code point of the text, or "" for an empty text. */
    public static String firstCodePoint(String text) {
        return AppUtils.Companion.firstCodePoint(text);
    }
}
