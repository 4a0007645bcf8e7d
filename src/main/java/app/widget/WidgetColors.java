/*
 * Color constants plus a helper that tints an image inside RemoteViews. Each array holds two or
 * three packed color ints in the order listed, which is the shape of a LinearGradient colors
 * argument. applyColorFilter picks the tint method by platform version.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.widget.RemoteViews;

public abstract class WidgetColors
{
    public static final int NAVY_BLUE[] = {
        0xff091e3a, 0xff2f80ed
    };
    public static final int PINK_SKY[] = {
        0xffff6e7f, 0xffbfe9ff
    };
    public static final int MAGENTA_CORAL[] = {
        0xffc84e89, 0xfff15f79
    };
    public static final int MINT_CYAN[] = {
        0xff00f5a0, 0xff00d9f5
    };
    public static final int SKY_DEEP_BLUE[] = {
        0xff72c6ef, 0xff004e8f
    };
    public static final int BLUE_PURPLE[] = {
        0xff4776e6, 0xff8e54e9
    };
    public static final int DEEP_SEA_GRAY[] = {
        0xff00416a, 0xffe4e5e6
    };
    public static final int YELLOW_MINT[] = {
        0xfffbed96, 0xffabecd6
    };
    public static final int YELLOW_OLIVE[] = {
        0xffffe000, 0xff799f0c
    };
    public static final int WHITE_SAGE[] = {
        0xfff7f8f8, 0xffacbb78
    };
    public static final int SEA_OLIVE_YELLOW[] = {
        0xff00416a, 0xff799f0c, 0xffffe000
    };
    public static final int SLATE_KHAKI[] = {
        0xff334d50, 0xffcbcaa5
    };
    public static final int VIOLET_SKY_MINT[] = {
        0xff5433ff, 0xff20bdff, 0xffa5fecb
    };
    public static final int YELLOW_ORANGE[] = {
        0xffffe259, 0xffffa751
    };
    public static final int PERIWINKLE_AQUA[] = {
        0xffacb6e5, 0xff86fde8
    };
    public static final int LAVENDER_PINK[] = {
        0xff9796f0, 0xfffbc7d4
    };
    public static final int RASPBERRY_PURPLE[] = {
        0xffcc2b5e, 0xff753a88
    };
    public static final int ORANGE_GOLD[] = {
        0xffe65c00, 0xfff9d423
    };
    /**
     * Holds the same object as WidgetUpdater2.INSTANCE, read once when this class initializes.
     */
    public static final WidgetUpdater2 cache = WidgetUpdater2.INSTANCE;

    /**
     * The Integer is unboxed on both paths, so a null color throws NullPointerException before
     * anything is set on the views.
     */
    public static final void applyColorFilter(RemoteViews remoteviews, int i, Integer integer)
    {
        // On SDK 31 and above, the view gets a ColorStateList built from one color, so every state
        // shows the same tint. Below that, the color goes to setColorFilter through
        // RemoteViews.setInt.
        if(android.os.Build.VERSION.SDK_INT >= 31)
        {
            ApiCompat.setImageTintList(remoteviews, i, ColorStateList.valueOf(integer.intValue()));
            return;
        } else
        {
            remoteviews.setInt(i, "setColorFilter", integer.intValue());
            return;
        }
    }

}
