/*
 * Item decoration that draws guide lines over a RecyclerView whose layout manager must be a
 * CarouselLayoutManager, one line per entry in guideLines. On each draw it sets the stroke width
 * from a dimension resource and blends two colors with a weight of zero. It then draws a line
 * along the leading edge: vertical at x 0 when the manager is horizontal, horizontal at y 0
 * otherwise. The line's extent depends on the mode of the manager's CarouselConfig and on the
 * manager's padding and size.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import graphics.ColorAlphaUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GuideLineDecoration extends RecyclerView.ItemDecoration {
    public final Paint paint = new Paint();
    /**
     * Wrapped as unmodifiable, so no entries can be added through this field.
     */
    public final List<GuideLine> guideLines = Collections.unmodifiableList(new ArrayList<>());

    public GuideLineDecoration() {
        // onDrawOver replaces this width with a dimension resource on every draw.
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        float f7;
        float f8;
        int top;
        int bottom;
        Paint paint = this.paint;
        // Read on every draw, so the width follows the current resources.
        float dimension = recyclerView.getResources().getDimension(2131165428);
        paint.setStrokeWidth(dimension);
        // Each iteration casts the manager again and throws ClassCastException if it is not a
        // CarouselLayoutManager.
        for (GuideLine guideLine : this.guideLines) {
            guideLine.getClass();
            ThreadLocal threadLocal = ColorAlphaUtils.threadLocal;
            // Linear blend with weight 0.0: each channel is first times 0 plus second times 1, so
            // the color ends up with exactly the channels of -65281.
            float alpha = Color.alpha(-16776961) * 0.0f;
            float alpha2 = (Color.alpha(-65281) * (1.0f - 0.0f)) + alpha;
            float red = Color.red(-16776961) * 0.0f;
            float red2 = (Color.red(-65281) * (1.0f - 0.0f)) + red;
            float green = Color.green(-16776961) * 0.0f;
            float green2 = (Color.green(-65281) * (1.0f - 0.0f)) + green;
            float blue = Color.blue(-16776961) * 0.0f;
            float blue2 = (Color.blue(-65281) * (1.0f - 0.0f)) + blue;
            paint.setColor(Color.argb((int) alpha2, (int) red2, (int) green2, (int) blue2));
            // When isHorizontal() is true, the line is vertical at x = 0; otherwise it is horizontal at y =
            // 0.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                CarouselConfig carouselConfig = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b;
                // Mode 0 spans the full height starting at 0. Other modes stay inside the top and
                // bottom padding: height 500 with padding 20 and 30 gives a line from 20 to 470.
                switch (carouselConfig.mode) {
                    case 0:
                        top = 0;
                        break;
                    default:
                        top = carouselConfig.layoutManager.getPaddingTop();
                        break;
                }
                CarouselConfig carouselConfig2 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b;
                switch (carouselConfig2.mode) {
                    case 0:
                        bottom = carouselConfig2.layoutManager.getHeight();
                        break;
                    default:
                        RecyclerView.LayoutManager layoutManager = carouselConfig2.layoutManager;
                        bottom = layoutManager.getHeight() - layoutManager.getPaddingBottom();
                        break;
                }
                canvas.drawLine(0.0f, top, 0.0f, bottom, paint);
            } else {
                CarouselConfig carouselConfig3 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b;
                // The cases are reversed here: mode 0 keeps inside the left and right padding,
                // while other modes span from 0 to the full width.
                switch (carouselConfig3.mode) {
                    case 0:
                        f7 = carouselConfig3.layoutManager.getPaddingLeft();
                        break;
                    default:
                        f7 = 0.0f;
                        break;
                }
                CarouselConfig carouselConfig4 = ((CarouselLayoutManager) recyclerView.getLayoutManager()).b;
                switch (carouselConfig4.mode) {
                    case 0:
                        RecyclerView.LayoutManager layoutManager = carouselConfig4.layoutManager;
                        f8 = layoutManager.getWidth() - layoutManager.getPaddingRight();
                        break;
                    default:
                        f8 = carouselConfig4.layoutManager.getWidth();
                        break;
                }
                canvas.drawLine(f7, 0.0f, f8, 0.0f, paint);
            }
        }
    }
}
