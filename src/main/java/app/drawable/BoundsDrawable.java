/*
 * Abstract Drawable base that gives subclasses an anti-aliased Paint and a copy of the current
 * bounds. Intrinsic width and height come from that copy, so they are 0 until bounds are set.
 * Alpha and colour filter go to the paint, and opacity is always reported as translucent.
 */
package app.drawable;

import android.annotation.SuppressLint;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * drawable instance with width and height
 */
public abstract class BoundsDrawable extends Drawable {

    public final Paint paint;
    public final Rect bounds;

    public BoundsDrawable() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new Rect();
    }

    @Override
    public final int getIntrinsicHeight() {
        return bounds.height();
    }

    @Override
    public final int getIntrinsicWidth() {
        return bounds.width();
    }

    @SuppressLint("WrongConstant")
    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // Rect.set copies the values, so later changes to the passed Rect do not alter the stored
        // bounds that intrinsic size reads.
        this.bounds.set(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

}
