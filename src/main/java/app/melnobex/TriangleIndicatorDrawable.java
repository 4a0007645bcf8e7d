/*
 * Paints the background color first, then a filled triangle 16dp wide along y=0 with its apex 8dp
 * lower, centered on the horizontal center of the bounds.
 */
package app.melnobex;

import app.drawable.BoundsDrawable;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

/** Fills the background and draws a downward triangle centered on the top edge. */
public final class TriangleIndicatorDrawable extends BoundsDrawable {
    public final int backgroundColor;
    public final Path path;
    public final int triangleColor;

    public TriangleIndicatorDrawable(int backgroundColor, int triangleColor) {
        this.backgroundColor = backgroundColor;
        this.triangleColor = triangleColor;
        this.path = new Path();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Path path = this.path;
        // The path is reused across draws, so it is cleared first; otherwise every draw would add
        // another triangle.
        path.reset();
        Rect bounds = this.bounds;
        // y is 0 rather than bounds.top, so the triangle sits at the top of the canvas whatever
        // the vertical bounds.
        path.moveTo(bounds.centerX() - AppUtils.dpToPxFloatFromInt(8), 0.0f);
        path.lineTo(bounds.centerX() + AppUtils.dpToPxFloatFromInt(8), 0.0f);
        path.lineTo(bounds.centerX(), AppUtils.dpToPxFloatFromInt(8));
        path.lineTo(bounds.centerX() - AppUtils.dpToPxFloatFromInt(8), 0.0f);
        path.close();
        Paint paint = this.paint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.triangleColor);
        // drawColor fills the whole clip, not just the bounds, and runs first so it does not cover
        // the triangle.
        canvas.drawColor(this.backgroundColor);
        canvas.drawPath(path, paint);
    }
}
