/*
 * Groups the drawing objects for a shadow: one path, the fill, clear, umbra and back paints, and
 * three black colours with alpha 68, 20 and 0 for umbra, penumbra and ambient.
 */
package app.ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public final Path shadowPath;
    public final Paint fillPaint;
    public final Paint clearPaint;
    public final Paint umbraPaint;
    public final Paint backPaint;

    public final int umbraColor;
    public final int penumbraColor;
    public final int ambientColor;
    public static final int[] shadowColors;
    public static final float[] shadowStops;
    public static final int[] ambientColors;
    public static final float[] ambientStops;

    static {
        // Each colour array has as many slots as its stops array, 3 and 4, as a gradient with
        // explicit positions requires.
        shadowColors = new int[3];
        shadowStops = new float[]{0.0F, 0.5F, 1.0F};
        ambientColors = new int[4];
        ambientStops = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
    }

    public ShadowPaints() {
        shadowPath = new Path();
        clearPaint = new Paint();
        umbraPaint = new Paint();
        umbraColor = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 68);
        penumbraColor = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 20);
        ambientColor = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 0);
        umbraPaint.setColor(umbraColor);
        clearPaint.setColor(0);
        fillPaint = new Paint(4);
        fillPaint.setStyle(Paint.Style.FILL);
        // backPaint copies fillPaint's settings at this point; later changes to fillPaint do not
        // carry over.
        backPaint = new Paint(fillPaint);
    }
}
