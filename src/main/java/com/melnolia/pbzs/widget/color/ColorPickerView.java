/*
 * Keeps one colour as hue, saturation and value in an array that drawing, touch and getColor all
 * read. onSizeChanged must run before anything is drawn or can be touched, because it places the
 * square and the bar. Each touch on the square changes saturation and value, and each touch on the
 * bar changes hue. Every touch change calls the listener and redraws. setColor replaces the whole
 * array.
 */
package com.melnolia.pbzs.widget.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.color.ColorChangeListener;

/**
 * HSV colour picker: a saturation/value square with a hue bar on its right. Touching either picks
 * a colour, which is reported to the listener.
 */
public class ColorPickerView extends View {
    public static final int DEFAULT_COLOR = 0xff000000;

    private final float density = getResources().getDisplayMetrics().density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tracker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF svRect = new RectF();
    private final RectF hueRect = new RectF();
    /**
     * Holds hue in 0–360 and saturation and value in 0–1. All three start at 0, which is opaque
     * black.
     */
    private final float[] hsv = {0f, 0f, 0f};
    private ColorChangeListener listener;
    /**
     * The region is chosen on ACTION_DOWN and kept for the whole gesture: 0 is none, 1 is the
     * square, 2 is the hue bar. Dragging outside the chosen region keeps editing it, with the
     * values clamped.
     */
    private int touched;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tracker.setStyle(Paint.Style.STROKE);
        tracker.setStrokeWidth(2 * density);
        tracker.setColor(Color.WHITE);
    }

    public void setOnColorChangedListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return Color.HSVToColor(hsv);
    }

    /** Shows color; with callback the listener hears of it. */
    public void setColor(int color, boolean callback) {
        // The alpha of color is not kept, because getColor builds the colour back with HSVToColor,
        // which always returns an opaque colour.
        Color.colorToHSV(color, hsv);
        if (callback && listener != null) {
            listener.onColorChanged(getColor());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float pad = 8 * density, bar = 24 * density;
        // With w 300 and density 1, pad is 8 and the bar is 24 wide. The square then ends at x 260
        // and the bar spans 268 to 292, leaving an 8 px gap between them.
        svRect.set(pad, pad, w - 2 * pad - bar, h - pad);
        hueRect.set(w - pad - bar, pad, w - pad, h - pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first layout, or when the view is too narrow, the square has no width and
        // nothing is drawn.
        if (svRect.width() <= 0) {
            return;
        }
        int hueColor = Color.HSVToColor(new float[] {hsv[0], 1f, 1f});
        Shader value = new LinearGradient(svRect.left, svRect.top, svRect.left, svRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        Shader sat = new LinearGradient(svRect.left, svRect.top, svRect.right, svRect.top, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        // Multiplying a white-to-black vertical gradient by a white-to-hue horizontal gradient
        // makes value fall downward and saturation rise to the right.
        paint.setShader(new ComposeShader(value, sat, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(svRect, paint);
        int[] hues = new int[7];
        for (int i = 0; i < 7; i++) {
            // The bar's hues run 360, 300, and so on down to 0 from top to bottom, matching the
            // touch mapping in which the top of the bar is hue 360.
            hues[i] = Color.HSVToColor(new float[] {360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);
        paint.setShader(null);
        canvas.drawCircle(svRect.left + hsv[1] * svRect.width(), svRect.top + (1f - hsv[2]) * svRect.height(), 6 * density, tracker);
        float y = hueRect.top + (1f - hsv[0] / 360f) * hueRect.height();
        canvas.drawRect(hueRect.left, y - 2 * density, hueRect.right, y + 2 * density, tracker);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The hue bar is tested first. A down event outside both regions leaves touched at 0,
            // and returning false on the down event means the rest of that gesture is not
            // delivered here.
            touched = hueRect.contains(x, y) ? 2 : svRect.contains(x, y) ? 1 : 0;
        }
        if (touched == 0) {
            return false;
        }
        if (touched == 1) {
            hsv[1] = clamp((x - svRect.left) / svRect.width());
            hsv[2] = 1f - clamp((y - svRect.top) / svRect.height());
        } else {
            // A touch one quarter of the way down the bar gives 360 × (1 − 0.25), which is hue
            // 270.
            hsv[0] = 360f * (1f - clamp((y - hueRect.top) / hueRect.height()));
        }
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        invalidate();
        return true;
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
