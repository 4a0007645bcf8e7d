/*
 * Per-widget settings model mapped by Gson under the serialized names shown, with free-form string
 * options in the config map. Getters turn those strings into typed values with fixed fallbacks:
 * alpha floats, color ints looked up by id in WidgetStyles' color map, a line count and on/off
 * flags. Drawable getters pass option strings and a default style to
 * WidgetStyles.createBgDrawable, and drawToBitmap renders the background drawable into a new
 * bitmap. Option getters tolerate a null map or missing keys.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.graphics.ColorHelper;
import com.blankj.utilcode.util.SPUtils;
import app.text.StringChecks;
import kotlin.text.StringsKt;
import app.util.AppUtils;

import com.google.gson.annotations.SerializedName;
import com.melnolia.pbzs.AppContext;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfig {
    @SerializedName("widgetId")
    private final Integer widgetId;
    @SerializedName("createAt")
    private final Long createAt;
    @SerializedName("lastUpdate")
    private final Long lastUpdate;
    /**
     * Serialized as "ver", not "version".
     */
    @SerializedName("ver")
    private final Integer version;
    @SerializedName("config")
    private final HashMap<String, String> config;

    public WidgetConfig(Integer widgetId, Long createAt, Long lastUpdate, Integer version, HashMap<String, String> config) {
        this.widgetId = widgetId;
        this.createAt = createAt;
        this.lastUpdate = lastUpdate;
        this.version = version;
        this.config = config;
    }

    public WidgetConfig() {
        // Mask 31 sets every masked bit, giving widgetId 0, null createAt, null lastUpdate, null
        // version and an empty map.
        this(null, null, 31);
    }

    public final Integer getWidgetId() {
        return widgetId;
    }

    /**
     * Returns the live map, not a copy; changes made through it alter this config and its hash
     * code.
     */
    public final HashMap<String, String> getConfig() {
        return config;
    }

    public static Bitmap drawToBitmap(WidgetConfig widgetConfig, int width, int height) {
        // A null radius makes the drawable use the default dimension resource.
        RoundedRectDrawable drawable = widgetConfig.getBackgroundDrawable(null);
        // Width and height must be positive, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole bitmap, so the background fills all of width by height.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Uses bgAlpha only when the string passes isValidFloat and parses, and does not clamp the
     * value here.
     */
    public final float getBgAlpha() {
        Float bgAlpha;
        HashMap<String, String> hashMap = this.config;
        String str = hashMap != null ? hashMap.get("bgAlpha") : null;
        Float f = null;
        if (str != null) {
            try {
                if (StringChecks.isValidFloat(str)) {
                    f = Float.valueOf(Float.parseFloat(str));
                }
            } catch (NumberFormatException e) {
                f = null;
            }
            bgAlpha = f;
        } else {
            bgAlpha = null;
        }
        // With no usable bgAlpha and no bgColor the default is 0.5; with bgColor set but no usable
        // bgAlpha the result is 1.0.
        if (bgAlpha == null) {
            HashMap<String, String> hashMap2 = this.config;
            if ((hashMap2 != null ? hashMap2.get("bgColor") : null) == null) {
                return 0.5f;
            }
        }
        return bgAlpha != null ? bgAlpha.floatValue() : 1.0f;
    }

    /**
     * Falls back to 1.0 whenever textAlpha is missing or does not parse; no range check is
     * applied.
     */
    public final float getTextAlpha() {
        Float textAlpha;
        HashMap<String, String> hashMap = this.config;
        String str = hashMap != null ? hashMap.get("textAlpha") : null;
        if (str != null) {
            Float parsed;
            try {
                parsed = StringChecks.isValidFloat(str) ? Float.valueOf(Float.parseFloat(str)) : null;
            } catch (NumberFormatException e) {
                parsed = null;
            }
            textAlpha = parsed;
        } else {
            textAlpha = null;
        }
        return textAlpha != null ? textAlpha.floatValue() : 1.0f;
    }

    /**
     * Maps the float alpha onto 0 to 255, clamping values at or below 0 and at or above 1 and
     * truncating in between, so 0.5 becomes 127.
     */
    public final int getBackgroundAlpha() {
        float alpha = getBgAlpha();
        if (alpha <= 0.0f) {
            return 0;
        }
        if (alpha >= 1.0f) {
            return 255;
        }
        return (int) (alpha * 255);
    }

    public final RoundedRectDrawable getBackgroundDrawable(Float radiusDp) {
        // A non-null argument is used as given; null takes the default corner size from a
        // dimension resource, which getDimension returns in pixels.
        float radiusPx = radiusDp != null ? radiusDp.floatValue() : AppContext.instance.getResources().getDimension(2131165268);
        SPUtils calendarHolder = WidgetStyles.prefsStore;
        HashMap<String, String> hashMap = this.config;
        // bgColor may be null here; it is passed to createBgDrawable along with defaultBgColor.
        RoundedRectDrawable rectDrawable = WidgetStyles.createBgDrawable(hashMap != null ? hashMap.get("bgColor") : null, radiusPx, WidgetStyles.defaultBgColor);
        // Gives the drawable the clamped 0 to 255 alpha from getBackgroundAlpha.
        rectDrawable.setAlpha(getBackgroundAlpha());
        return rectDrawable;
    }

    public final RoundedRectDrawable getNoneDrawable() {
        SPUtils calendarHolder = WidgetStyles.prefsStore;
        HashMap<String, String> hashMap = this.config;
        // Uses the noneTextColor option with an 8dp radius and the light default.
        return WidgetStyles.createBgDrawable(hashMap != null ? hashMap.get("noneTextColor") : null, AppUtils.dpToPxFloatFromInt(8), WidgetStyles.defaultLightBgColor);
    }

    /**
     * Looks up the textColor id in the color map. A missing key, or an id with no matching
     * ColorOption, uses defaultLightBgColor's color, and either way getTextAlpha is applied.
     */
    public final int getTextColor() {
        int color;
        HashMap<String, String> hashMap = this.config;
        String str = hashMap != null ? hashMap.get("textColor") : null;
        if (str != null) {
            ColorOption colorOption = (ColorOption) WidgetStyles.getColorMap().get(str);
            Integer valueOf = colorOption != null ? Integer.valueOf(colorOption.color) : null;
            if (valueOf != null) {
                color = valueOf.intValue();
                return ColorHelper.withAlpha(color, getTextAlpha());
            }
        }
        color = WidgetStyles.defaultLightBgColor.color;
        return ColorHelper.withAlpha(color, getTextAlpha());
    }

    public final RoundedRectDrawable getTextDrawable() {
        SPUtils calendarHolder = WidgetStyles.prefsStore;
        HashMap<String, String> hashMap = this.config;
        return WidgetStyles.createBgDrawable(hashMap != null ? hashMap.get("textColor") : null, AppUtils.dpToPxFloatFromInt(8), WidgetStyles.defaultLightBgColor);
    }

    /**
     * Same lookup as getTextColor but keyed by noneTextColor, and it also uses textAlpha rather
     * than an alpha of its own.
     */
    public final int getNoneTextColor() {
        int color;
        HashMap<String, String> hashMap = this.config;
        String str = hashMap != null ? hashMap.get("noneTextColor") : null;
        if (str != null) {
            ColorOption colorOption = (ColorOption) WidgetStyles.getColorMap().get(str);
            Integer valueOf = colorOption != null ? Integer.valueOf(colorOption.color) : null;
            if (valueOf != null) {
                color = valueOf.intValue();
                return ColorHelper.withAlpha(color, getTextAlpha());
            }
        }
        color = WidgetStyles.defaultLightBgColor.color;
        return ColorHelper.withAlpha(color, getTextAlpha());
    }

    public final int getShowWorkLines() {
        Integer parseIntOrNull;
        String str;
        HashMap<String, String> hashMap = this.config;
        if (hashMap == null || (str = hashMap.get("showWorkLines")) == null) {
            parseIntOrNull = null;
        } else {
            parseIntOrNull = StringsKt.toIntOrNull(str);
        }
        // Missing, non-integer, zero or negative values all give 1; "3" gives 3.
        return (parseIntOrNull == null || parseIntOrNull.intValue() <= 0) ? 1 : parseIntOrNull.intValue();
    }

    public final RoundedRectDrawable getDoneDrawable() {
        SPUtils calendarHolder = WidgetStyles.prefsStore;
        HashMap<String, String> hashMap = this.config;
        // Uses doneTextColor with the dark default rather than the light one.
        return WidgetStyles.createBgDrawable(hashMap != null ? hashMap.get("doneTextColor") : null, AppUtils.dpToPxFloatFromInt(8), WidgetStyles.defaultDarkBgColor);
    }

    /**
     * Like getTextColor but reads doneTextColor and falls back to defaultDarkBgColor.
     */
    public final int getDoneTextColor() {
        int color;
        HashMap<String, String> hashMap = this.config;
        String str = hashMap != null ? hashMap.get("doneTextColor") : null;
        if (str != null) {
            ColorOption colorOption = (ColorOption) WidgetStyles.getColorMap().get(str);
            Integer valueOf = colorOption != null ? Integer.valueOf(colorOption.color) : null;
            if (valueOf != null) {
                color = valueOf.intValue();
                return ColorHelper.withAlpha(color, getTextAlpha());
            }
        }
        color = WidgetStyles.defaultDarkBgColor.color;
        return ColorHelper.withAlpha(color, getTextAlpha());
    }

    /**
     * Keeps every field except config, which is replaced by the given map; the map is stored as
     * passed, not copied.
     */
    public static WidgetConfig copyWithConfig(WidgetConfig widgetConfig, HashMap config) {
        return new WidgetConfig(widgetConfig.widgetId, widgetConfig.createAt, widgetConfig.lastUpdate, widgetConfig.version, config);
    }

    @Override
    public final String toString() {
        return "WidgetConfigModel(widgetId=" + this.widgetId + ", createAt=" + this.createAt + ", lastUpdate=" + this.lastUpdate + ", ver=" + this.version + ", config=" + this.config + ")";
    }

    /**
     * Field-by-field hash with null counting as 0, so it agrees with equals below.
     */
    @Override
    public final int hashCode() {
        Integer num = this.widgetId;
        int result = (num == null ? 0 : num.hashCode()) * 31;
        Long l = this.createAt;
        int i = 0;
        int hashCode = (result + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.lastUpdate;
        int hashCode2 = (hashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        Integer num2 = this.version;
        if (num2 != null) {
            i = num2.hashCode();
        }
        int result2 = (hashCode2 + i) * 31;
        HashMap<String, String> hashMap = this.config;
        return result2 + (hashMap != null ? hashMap.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetConfig)) {
            return false;
        }
        WidgetConfig widgetConfigModel = (WidgetConfig) other;
        if (!Intrinsics.areEqual(this.widgetId, widgetConfigModel.widgetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createAt, widgetConfigModel.createAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUpdate, widgetConfigModel.lastUpdate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, widgetConfigModel.version)) {
            return false;
        }
        return Intrinsics.areEqual(this.config, widgetConfigModel.config);
    }

    // mask 的各位表示对应参数使用默认值
    public WidgetConfig(Integer widgetId, Long createAt, int mask) {
        // Value 1 forces widgetId to 0, value 2 forces createAt to null and value 8 forces version
        // to null, while without 8 version is 52. lastUpdate is always null and the map always
        // starts empty, so mask 0 keeps both arguments and sets version 52.
        this((mask & 1) != 0 ? Integer.valueOf(0) : widgetId, (mask & 2) != 0 ? null : createAt, null, (mask & 8) != 0 ? null : Integer.valueOf(52), new HashMap<>());
    }

    /**
     * A flag counts as on when the map is null or the key is absent; when present, only the exact
     * string "1" is on, so "0" or "true" are off.
     */
    public static boolean isFlagEnabled(WidgetConfig widgetConfig, String key) {
        // Dereferences the argument, so a null config throws before the map is read.
        widgetConfig.getClass();
        HashMap<String, String> config = widgetConfig.config;
        if (config != null) {
            String value = config.get(key);
            if (value != null) {
                return value.equals("1");
            }
        }
        return true;
    }

    /** isFlagEnabled for this config (the Kotlin callers' member form). */
    public final boolean isFlagEnabled(String key) {
        return isFlagEnabled(this, key);
    }
}
