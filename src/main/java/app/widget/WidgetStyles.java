/*
 * Provides widget background styles and per-widget saved settings. Solid colors and multi-color
 * palettes are kept in lists, with key maps built lazily on first use. createBgDrawable resolves a
 * style key against those maps into a RoundedRectDrawable, and loadWidgetData reads one widget's
 * JSON settings from a shared preferences file, falling back to a fresh WidgetConfig.
 */
package app.widget;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.share.GsonHolder;
import com.blankj.utilcode.util.SPUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public abstract class WidgetStyles {
    /**
     * Per-widget settings are read from this store under keys of the form "appwidget_<id>".
     */
    public static final SPUtils prefsStore = SPUtils.getInstance("fcpbzsappwidget");

    public static final ColorOption defaultBgColor = new ColorOption("cdefault", -16777216, null);
    public static final ColorOption defaultLightBgColor = new ColorOption("gdefault", -1, null);
    public static final ColorOption defaultDarkBgColor = new ColorOption("gdefault", -16024577, null);

    /**
     * The keys here start with c and the palette keys in bgList start with g, so the two lists
     * never share a key.
     */
    public static final List colorList = CollectionsKt.listOf(new ColorOption[]{
        new ColorOption("c1", -1, "c2"),
        new ColorOption("c2", -16777216, null),
        new ColorOption("c3", -15400880, null),
        new ColorOption("c4", -12648335, null),
        new ColorOption("c5", -318090, null),
        new ColorOption("c6", -15387550, null),
        new ColorOption("c7", -10389941, null),
        new ColorOption("c8", -6577797, null),
        new ColorOption("c9", -3163753, null),
        new ColorOption("c10", -592183, "c2"),
        new ColorOption("c11", -4533822, null),
        new ColorOption("c12", -11558763, null),
        new ColorOption("c13", -6678941, null),
        new ColorOption("c14", -2091956, null),
        new ColorOption("c15", -42920, null),
        new ColorOption("c16", -26687, "c2"),
        new ColorOption("c17", -37592, null),
        new ColorOption("c18", -203008, null),
        new ColorOption("c19", -134944, "c2"),
        new ColorOption("c20", -1651800, "c2"),
        new ColorOption("c21", -14596409, null),
        new ColorOption("c22", -16774975, null),
        new ColorOption("c23", -8204985, null),
        new ColorOption("c24", -983230, null),
        new ColorOption("c25", -15835537, null),
        new ColorOption("c26", -12941167, null),
        new ColorOption("c27", -9594746, null),
        new ColorOption("c28", -3277578, "c2"),
        new ColorOption("c29", -6772488, "c2"),
        new ColorOption("c30", -9134206, null)
    });

    // Key -> ColorOption, built on first use
    public static final Lazy colorMap = LazyKt.lazy(new ValueProvider(0));

    /**
     * Each palette takes its colors from a WidgetColors constant; createBgDrawable only looks in
     * the palette map when a key is not found in colorMap.
     */
    public static final List bgList = CollectionsKt.listOf(new ColorPalette[]{
            new ColorPalette("g1", WidgetColors.NAVY_BLUE, null),
            new ColorPalette("g2", WidgetColors.PINK_SKY, "c2"),
            new ColorPalette("g3", WidgetColors.MAGENTA_CORAL, null),
            new ColorPalette("g4", WidgetColors.MINT_CYAN, "c2"),
            new ColorPalette("g5", WidgetColors.SKY_DEEP_BLUE, null),
            new ColorPalette("g6", WidgetColors.BLUE_PURPLE, null),
            new ColorPalette("g7", WidgetColors.DEEP_SEA_GRAY, null),
            new ColorPalette("g8", WidgetColors.YELLOW_MINT, "c2"),
            new ColorPalette("g9", WidgetColors.YELLOW_OLIVE, null),
            new ColorPalette("g10", WidgetColors.WHITE_SAGE, "c2"),
            new ColorPalette("g11", WidgetColors.SEA_OLIVE_YELLOW, null),
            new ColorPalette("g12", WidgetColors.SLATE_KHAKI, null),
            new ColorPalette("g13", WidgetColors.VIOLET_SKY_MINT, null),
            new ColorPalette("g14", WidgetColors.YELLOW_ORANGE, "c2"),
            new ColorPalette("g15", WidgetColors.PERIWINKLE_AQUA, null),
            new ColorPalette("g16", WidgetColors.LAVENDER_PINK, null),
            new ColorPalette("g17", WidgetColors.RASPBERRY_PURPLE, null),
            new ColorPalette("g18", WidgetColors.ORANGE_GOLD, null)
    });

    // Key -> ColorPalette, built on first use
    public static final Lazy<Map<String, ColorPalette>> bgMap = (Lazy) LazyKt.lazy(new ValueProvider(1));

    /**
     * The lookup order is solid color, then palette, then defaultBgColor for a non-empty key that
     * matches neither map; def is used only when the key is null or empty, so an unknown key such
     * as "x" yields defaultBgColor rather than def.
     */
    public static RoundedRectDrawable createBgDrawable(String key, float cornerRadius, ColorOption def) {
        if (key != null && key.length() != 0) {
            ColorOption color = (ColorOption) getColorMap().get(key);
            if (color != null) {
                // On every path, exactly one of the first two constructor arguments is non-null:
                // either a solid color or a palette.
                return new RoundedRectDrawable(color, null, cornerRadius);
            }
            ColorPalette palette = (ColorPalette) ((Map) bgMap.getValue()).get(key);
            if (palette != null) {
                return new RoundedRectDrawable(null, palette, cornerRadius);
            }
            return new RoundedRectDrawable(defaultBgColor, null, cornerRadius);
        }
        timber.log.Timber.d("---createBgDrawable---default");
        return new RoundedRectDrawable(def, null, cornerRadius);
    }

    /**
     * Reads one widget's saved config; for id 42 the key is "appwidget_42". A missing or empty
     * string, a parse error, a parse that yields null, or a failed cast all end in the default at
     * the bottom, and that default is not written back to the store here.
     */
    public static WidgetConfig loadWidgetData(int appWidgetId) {
        String key = "appwidget_" + appWidgetId;
        String json = prefsStore.getString(key);
        if (json != null) {
            try {
                Object parsed = null;
                if (json.length() != 0) {
                    try {
                        Gson gson = GsonHolder.GSON;
                        Type listType = new WidgetConfigStore().getType();
                        // Parse errors are swallowed through ResultKt.createFailure, which leaves
                        // parsed null.
                        parsed = gson.fromJson(json, TypeToken.get(listType));
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                }
                WidgetConfig result = (WidgetConfig) parsed;
                if (result != null) {
                    return result;
                }
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        // Each fallback carries the current time in milliseconds, so two calls for an unsaved
        // widget can return configs with different timestamps.
        return new WidgetConfig(Integer.valueOf(appWidgetId), Long.valueOf(System.currentTimeMillis()), 20);
    }

    /**
     * The first call runs the lazy initializer; later calls return the same map.
     */
    public static Map<String, ColorOption> getColorMap() {
        return (Map) colorMap.getValue();
    }
}
