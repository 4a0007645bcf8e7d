/*
 * Looks up the system status bar height once, caches it in a static field, and applies it to a
 * view as either its layout height or its top padding. Both apply methods go through
 * getStatusBarHeight, so only the first call does the resource lookup.
 */
package app.layout.statusbar;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.util.AppUtils;

public final class StatusBarUtils {
    /**
     * Null until the first lookup, then shared by every caller.
     */
    public static Integer statusBarHeight;

    /**
     * Leaves the view untouched when it has no layout params.
     */
    public static void applyStatusBarHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            layoutParams.height = getStatusBarHeight(context);
            view.setLayoutParams(layoutParams);
        }
    }

    public static void applyStatusBarPadding(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Replaces all four paddings, so left, right and bottom become 0.
        view.setPadding(0, getStatusBarHeight(context), 0, 0);
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight == null) {
            try {
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                statusBarHeight = Integer.valueOf(context.getResources().getDimensionPixelSize(identifier));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Integer num = statusBarHeight;
            // A failed lookup or a size of 0 falls back to 25dp, so the cache is non-null after
            // this block.
            if (num == null || num.intValue() == 0) {
                statusBarHeight = Integer.valueOf(AppUtils.dpToPx(25));
            }
        }
        Integer num2 = statusBarHeight;
        if (num2 != null) {
            return num2.intValue();
        }
        return 0;
    }
}
