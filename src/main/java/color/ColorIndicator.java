/*
 * Fills the drawable's bounds with a checkerboard of white and light-grey squares, with a white
 * square at the top-left corner. The square side is fixed at construction, and the last column and
 * row are cut off at the bounds.
 */
package color;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Grey and white checkerboard of squares of the given size, shown behind translucent colours. */
public final class ColorIndicator extends Drawable {
    private final int squareSize;
    private final Paint white = new Paint();
    private final Paint grey = new Paint();

    public ColorIndicator(int squareSize) {
        this.squareSize = squareSize;
        white.setColor(0xFFFFFFFF);
        grey.setColor(0xFFCBCBCB);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // With a side of zero or less, x and y would never advance, so nothing is drawn.
        if (squareSize <= 0) return;
        for (int y = b.top, row = 0; y < b.bottom; y += squareSize, row++) {
            for (int x = b.left, col = 0; x < b.right; x += squareSize, col++) {
                // The paint alternates with the parity of row plus column. For example, bounds 50
                // wide with side 16 give columns at 0, 16, 32 and 48, and the last column is only
                // 2 px wide.
                canvas.drawRect(x, y, Math.min(x + squareSize, b.right), Math.min(y + squareSize, b.bottom), (row + col) % 2 == 0 ? white : grey);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
