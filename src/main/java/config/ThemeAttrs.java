/*
 * Snapshot of theme values read once from a Context: one boolean theme attribute, three color
 * attributes and the screen density.
 */
package config;

import android.content.Context;

import app.util.AppUtils;
import com.google.android.material.color.MaterialColors;

public final class ThemeAttrs {
    /**
     * Read from the elevationOverlayEnabled attribute, false when the theme lacks it.
     */
    public final boolean useDarkTheme;
    /**
     * itemSpacing, itemPadding and cornerRadius hold color ints read from elevationOverlayColor,
     * elevationOverlayAccentColor and colorSurface, each 0 when the theme lacks it.
     */
    public final int itemSpacing;
    public final int itemPadding;
    public final int cornerRadius;
    public final float density;
    /**
     * Math.round of 5.1000000000000005 yields the long 5, which is cast to int.
     */
    public static final int ROUNDED_FIVE = (int) Math.round(5.1000000000000005);

    public ThemeAttrs(Context context) {
        boolean isDark = AppUtils.getThemeBoolean(context, com.melnolia.pbzs.R.attr.elevationOverlayEnabled, false);
        int spacing = MaterialColors.getColor(context, com.melnolia.pbzs.R.attr.elevationOverlayColor, 0);
        int padding = MaterialColors.getColor(context, com.melnolia.pbzs.R.attr.elevationOverlayAccentColor, 0);
        int radius = MaterialColors.getColor(context, com.melnolia.pbzs.R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.useDarkTheme = isDark;
        this.itemSpacing = spacing;
        this.itemPadding = padding;
        this.cornerRadius = radius;
        this.density = density;
    }
}
