/*
 * Reads text styling from a text-appearance style resource and applies it to a TextPaint: size,
 * colors, shadow, letter spacing and a typeface. The typeface comes from a font resource, loaded
 * at once by getFont when it is already cached or otherwise by loadFontAsync. Failing that, it is
 * a fallback built by resolveTypeface from the family name or the typeface index. resolvedTypeface
 * and fontResolved are shared with TextAppearanceFontCallback, which completes the async load.
 * Once fontResolved is true, getFont returns the stored typeface without loading again.
 */
package textappearance;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import com.google.android.material.R;
import app.share.AppHelper;
import app.mimeza.MimeZaHelper;
import app.util2.AppUtils;

public final class TextAppearance {

    /**
     * Null until a font or a fallback has been resolved.
     */
    public Typeface resolvedTypeface;
    /**
     * Set once a load has finished, whether it succeeded or failed, so later calls reuse
     * resolvedTypeface.
     */
    public boolean fontResolved = false;
    public float textSize;
    public final int textStyle;
    public final int typefaceIndex;
    public final int fontResId;
    public final String fontFamily;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;

    public TextAppearance(Context context, int resId) {
        // The numeric indexes are positions in the R.styleable.TextAppearance array.
        TypedArray a = context.obtainStyledAttributes(resId, R.styleable.TextAppearance);
        this.textSize = a.getDimension(0, 0.0f);
        this.textColor = AppUtils.resolveArrayColorStateList(context, a, 3);
        AppUtils.resolveArrayColorStateList(context, a, 4);
        AppUtils.resolveArrayColorStateList(context, a, 5);
        this.textStyle = a.getInt(2, 0);
        this.typefaceIndex = a.getInt(1, 1);
        // Index 12 is preferred when present, otherwise 10. The same attribute yields both the
        // font resource id (0 when it is a plain family name) and the family string.
        int ti = a.hasValue(12) ? 12 : 10;
        this.fontResId = a.getResourceId(ti, 0);
        this.fontFamily = a.getString(ti);
        a.getBoolean(14, false);
        this.shadowColor = AppUtils.resolveArrayColorStateList(context, a, 6);
        this.shadowDx = a.getFloat(7, 0.0f);
        this.shadowDy = a.getFloat(8, 0.0f);
        this.shadowRadius = a.getFloat(9, 0.0f);
        a.recycle();
        TypedArray a2 = context.obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
        // Letter spacing is applied to the paint only when the style defines it, so an absent
        // value does not reset the paint's spacing to 0.
        this.hasLetterSpacing = a2.hasValue(0);
        this.letterSpacing = a2.getFloat(0, 0.0f);
        a2.recycle();
    }

    public final void resolveTypeface() {
        Typeface typeface = this.resolvedTypeface;
        int i = this.textStyle;
        // A named family wins. The typeface index is only consulted when no family is set or
        // creating the family's typeface gave null.
        if (typeface == null && this.fontFamily != null) {
            this.resolvedTypeface = Typeface.create(this.fontFamily, i);
        }
        if (this.resolvedTypeface == null) {
            // Index 1 selects sans serif, 2 serif and 3 monospace; any other value selects the
            // default face. textStyle is then applied on top.
            switch (this.typefaceIndex) {
                case 1:
                    this.resolvedTypeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.resolvedTypeface = Typeface.SERIF;
                    break;
                case 3:
                    this.resolvedTypeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.resolvedTypeface = Typeface.DEFAULT;
                    break;
            }
            this.resolvedTypeface = Typeface.create(this.resolvedTypeface, i);
        }
    }

    public final Typeface getFont(Context context) {
        if (this.fontResolved) {
            return this.resolvedTypeface;
        }
        // A restricted context skips loading, which leaves only the fallback built by
        // resolveTypeface.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ResourcesCompat.getFont(context, this.fontResId);
                this.resolvedTypeface = typeface;
                if (typeface != null) {
                    this.resolvedTypeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e2) {
                // Other failures are only logged. In every failure case, the fallback below takes
                // over.
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            }
        }
        // Fills resolvedTypeface from the family or the index only if loading left it null; a
        // loaded font is kept as it is.
        resolveTypeface();
        this.fontResolved = true;
        return this.resolvedTypeface;
    }

    public final void loadFontAsync(Context context, AppHelper callback) {
        // A cached font is resolved at once by getFont, which sets fontResolved. Otherwise the
        // fallback is prepared so callers have a typeface to draw with in the meantime.
        if (isFontResourceAvailable(context)) {
            getFont(context);
        } else {
            resolveTypeface();
        }
        int resId = this.fontResId;
        // Without a font resource there is nothing to load, so the fallback counts as final.
        if (resId == 0) {
            this.fontResolved = true;
        }
        if (this.fontResolved) {
            // The true flag marks delivery within this call; TextAppearanceFontCallback passes
            // false when the font arrives later.
            callback.applyTypeface(this.resolvedTypeface, true);
            return;
        }
        try {
            ResourcesCompat.FontCallback fontCallback = new TextAppearanceFontCallback(this, callback);
            // The result arrives later through TextAppearanceFontCallback, which stores it and
            // then notifies callback.
            ResourcesCompat.getFont(context, resId, fontCallback, null);
        } catch (Resources.NotFoundException e) {
            this.fontResolved = true;
            // A load that fails to start is marked resolved so it is not retried. It reports
            // status 1 for a missing resource and -3 for any other error.
            callback.setStatusBarMode(1);
        } catch (Exception e2) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e2);
            this.fontResolved = true;
            callback.setStatusBarMode(-3);
        }
    }

    public final boolean isFontResourceAvailable(Context context) {
        Typeface typeface = null;
        int resId = this.fontResId;
        if (resId != 0) {
            // Only the font cache is checked; this call never loads the font.
            typeface = ResourcesCompat.getCachedFont(context, resId);
        }
        return typeface != null;
    }

    public final void applyToPaint(Context context, TextPaint paint, AppHelper callback) {
        applyFont(context, paint, callback);
        ColorStateList color = this.textColor;
        // Colors follow the paint's drawableState and fall back to the list's default color. With
        // no color list, text is opaque black and the shadow is transparent.
        paint.setColor(color != null ? color.getColorForState(paint.drawableState, color.getDefaultColor()) : 0xFF000000);
        ColorStateList shadowColor = this.shadowColor;
        int shadowColorValue = shadowColor != null ? shadowColor.getColorForState(paint.drawableState, shadowColor.getDefaultColor()) : Color.TRANSPARENT;
        paint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    public final void applyFont(Context context, TextPaint paint, AppHelper callback) {
        if (isFontResourceAvailable(context)) {
            // A cached font applies immediately. Otherwise the fallback is applied now, and the
            // paint is updated again when the async load delivers.
            applyTypefaceToPaint(context, paint, getFont(context));
        } else {
            resolveTypeface();
            applyTypefaceToPaint(context, paint, this.resolvedTypeface);
            loadFontAsync(context, new TextAppearanceApplyCallback(this, context, paint, callback));
        }
    }

    public final void applyTypefaceToPaint(Context context, TextPaint paint, Typeface typeface) {
        // A non-null adjusted typeface from MimeZaHelper for the current configuration replaces
        // the given one.
        Typeface adjusted = MimeZaHelper.createAdjustedTypeface(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        paint.setTypeface(typeface);
        // Fake only the style bits the typeface itself cannot provide
        int style = this.textStyle & ~typeface.getStyle();
        // Example: textStyle 3 (bold and italic) with a bold typeface leaves only bit 2. The paint
        // then skews by -0.25 without fake bold.
        paint.setFakeBoldText((style & 1) != 0);
        paint.setTextSkewX(((style & 2) != 0) ? -0.25f : 0.0f);
        paint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) paint.setLetterSpacing(this.letterSpacing);
    }
}
