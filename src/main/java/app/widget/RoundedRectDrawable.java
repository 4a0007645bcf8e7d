/*
 * Fills its bounds with a rounded rectangle of fixed corner radius, using the inherited paint. A
 * ColorOption sets a solid color once, at construction. A ColorPalette instead rebuilds a
 * horizontal LinearGradient across the new bounds on every bounds change, and that gradient
 * replaces any solid color when both are given.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.RectF;

import app.drawable.BoundsDrawable;

public final class RoundedRectDrawable extends BoundsDrawable
{
    public final float cornerRadius;

    public final ColorPalette owner;
    public final RectF bounds2;

    public final void draw(Canvas canvas)
    {
        float f = cornerRadius;
        canvas.drawRoundRect(bounds2, f, f, paint);
    }

    public final void onBoundsChange(Rect rect)
    {
        super.onBoundsChange(rect);
        RectF rectf = bounds2;
        rectf.set(bounds);
        ColorPalette colorpalette = owner;
        if(colorpalette != null)
        {
            float f = rectf.left;
            float f2 = rectf.right;
            // Null positions spread the palette colors evenly from the left edge to the right
            // edge, and CLAMP repeats the end colors beyond them.
            paint.setShader(new LinearGradient(f, 0.0F, f2, 0.0F, colorpalette.colors, null, android.graphics.Shader.TileMode.CLAMP));
        }
    }

    public final void setAlpha(int i)
    {
        super.setAlpha(i);
        paint.setAlpha(i);
    }

    public RoundedRectDrawable(ColorOption coloroption, ColorPalette colorpalette, float f)
    {
        owner = colorpalette;
        cornerRadius = f;
        bounds2 = new RectF();
        new RectF();
        paint.setStyle(android.graphics.Paint.Style.FILL);
        if(coloroption != null)
        {
            paint.setShader(null);
            paint.setColor(coloroption.color);
        }
    }
}
