/*
 * These are thin forwards to the companion of app.util2.AppUtils. getViewColor and getColor make
 * the same call, and so do twoDigits and formatTwoDigits.
 */
package ui;

import android.view.View;

import app.util2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** View, click and text helpers of app.util2.AppUtils. */
public final class ViewUtils {
    public static int getViewColor(int color, View view) {
        return AppUtils.Companion.getViewColor(color, view);
    }

    public static int getColor(int color, View view) {
        return AppUtils.Companion.getViewColor(color, view);
    }

    /**
     * The callee takes the arguments in swapped order, with the view first.
     */
    public static void setClickAction(Function1<? super View, Unit> action, View view) {
        AppUtils.Companion.setClickAction(view, action);
    }

    /** The action's result is ignored. */
    public static void setOnClick(Function1<Object, Object> action, View view) {
        // Unlike setClickAction, this sets the view's plain OnClickListener directly; each click
        // passes the clicked view to action.
        view.setOnClickListener(action::invoke);
    }

    public static String firstChar(String text) {
        return AppUtils.Companion.firstCodePoint(text);
    }

    public static String twoDigits(int value) {
        return AppUtils.Companion.formatTwoDigits(value);
    }

    public static String formatTwoDigits(int value) {
        return AppUtils.Companion.formatTwoDigits(value);
    }
}
