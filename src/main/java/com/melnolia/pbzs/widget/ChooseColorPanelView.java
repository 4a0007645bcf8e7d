/*
 * A grid of colour swatches, either gradients (mode 1) or plain colours (any other mode), laid out
 * as rows of square cells with a fixed gap. onMeasure derives the height from the width and entry
 * count using the same row and column counts as onDraw. onDraw fills each cell, outlines white
 * ones and centres a shared checkmark bitmap on the selected index. Touches go to a
 * GestureDetector built around this view, and setSelected checks an index against the active list
 * before redrawing.
 */
package com.melnolia.pbzs.widget;

import app.widget.ColorPalette;
import app.widget.ColorOption;

import kotlin.jvm.functions.Function1;

import util.BitmapUtils;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.melnolia.pbzs.AppContext;

import app.widget4.ViewGestureListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChooseColorPanelView extends View {
    /**
     * Shared by all instances and decoded once, at the size of the first selected cell drawn.
     * Cells of other sizes reuse it, and onDraw centres it by its own width.
     */
    public static Bitmap checkmarkBitmap;
    public final float cornerRadius;
    public final RectF cellRect;
    public final RectF checkRect;
    public final Rect checkSrcRect;
    public final Paint fillPaint;
    /**
     * 1 selects gradientList; any other value selects colorList in measuring, drawing and
     * setSelected alike.
     */
    public int mode;
    public int selectedPosition;
    public final GestureDetector gestureDetector;
    public final ArrayList<ColorPalette> gradientList;
    public final Paint borderPaint;
    /**
     * LinearGradient cache keyed by palette id and cell width, so a gradient is rebuilt when the
     * cell width changes.
     */
    public final HashMap gradientCache;
    /**
     * Entries per row used to work out the row count; the drawn column count is then recomputed
     * from the list size.
     */
    public final int columns;

    public final Paint bitmapPaint;
    public final ArrayList<ColorOption> colorList;
    public final float gapSize;
    public Function1 positionClickListener;

    public ChooseColorPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.cornerRadius = AppUtils.dpToPxFloatFromInt(8);
        RectF rectF = new RectF();
        this.cellRect = rectF;
        RectF rectF2 = new RectF();
        this.checkRect = rectF2;
        Rect rect = new Rect();
        this.checkSrcRect = rect;
        this.gapSize = AppUtils.dpToPxFloatFromInt(10);
        this.colorList = new ArrayList<>();
        this.gradientList = new ArrayList<>();
        this.columns = 6;
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        Paint paint2 = new Paint(1);
        this.bitmapPaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeWidth(AppUtils.dpToPxFloatFromInt(1));
        Context context2 = AppContext.application;
        paint3.setColor(context2.getColor(2131099789));
        this.borderPaint = paint3;
        // -1 means nothing is selected.
        this.selectedPosition = -1;
        this.gestureDetector = new GestureDetector(getContext(), new ViewGestureListener(0, this));
        this.gradientCache = new HashMap();
    }

    public final Function1 getOnPositionClick() {
        return this.positionClickListener;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With fewer than six entries rowCount is 0 and nothing is drawn. For example, 13 entries
        // give 2 rows of 13/2 = 6 columns, and 12 cells are drawn.
        int size = this.mode == 1 ? this.gradientList.size() : this.colorList.size();
        int rowCount = size / this.columns;
        if (rowCount == 0) {
            return;
        }
        int columnCount = size / rowCount;
        float f2 = this.gapSize;
        // Cells fill the width after columnCount - 1 gaps. For example, a 600 px view with a 10 px
        // gap and 6 columns gives (600 - 50) / 6 ≈ 91.7 px.
        float cellSize = (((float) getWidth()) - ((columnCount - 1) * f2)) / columnCount;
        // Clearing the shader keeps plain colour cells from being painted with a gradient left
        // over from an earlier gradient-mode draw.
        this.fillPaint.setShader(null);
        for (int row = 0; row < rowCount; row++) {
            for (int column = 0; column < columnCount; column++) {
                int index = (row * columnCount) + column;
                RectF rectF = this.cellRect;
                float step = cellSize + f2;
                // The same step positions both rows and columns, so each cell is a square as tall
                // as it is wide.
                rectF.top = row * step;
                rectF.left = column * step;
                rectF.right = rectF.left + cellSize;
                rectF.bottom = rectF.top + cellSize;
                if (this.mode == 1) {
                    ColorPalette colorPalette = this.gradientList.get(index);
                    StringBuilder sb = new StringBuilder();
                    sb.append(colorPalette.id);
                    sb.append("_");
                    sb.append(this.cellRect.width());
                    String key = sb.toString();
                    LinearGradient linearGradient = (LinearGradient) this.gradientCache.get(key);
                    if (linearGradient == null) {
                        float f5 = this.cellRect.left;
                        float f6 = this.cellRect.right;
                        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                        int[] iArr = colorPalette.colors;
                        // The gradient runs horizontally across the cell. A null positions array
                        // spreads the colours evenly, and CLAMP holds the end colours beyond that
                        // span.
                        linearGradient = new LinearGradient(f5, 0.0f, f6, 0.0f, iArr, (float[]) null, tileMode);
                        this.gradientCache.put(key, linearGradient);
                    }
                    this.fillPaint.setShader(linearGradient);
                    RectF rectF2 = this.cellRect;
                    float f7 = this.cornerRadius;
                    canvas.drawRoundRect(rectF2, f7, f7, this.fillPaint);
                } else {
                    this.fillPaint.setColor(this.colorList.get(index).color);
                    RectF rectF3 = this.cellRect;
                    float f8 = this.cornerRadius;
                    canvas.drawRoundRect(rectF3, f8, f8, this.fillPaint);
                    // getColor returns -1 only for opaque white, 0xFFFFFFFF.
                    if (this.fillPaint.getColor() == -1) {
                        // white cells get an outline so they stay visible
                        Paint paint = this.borderPaint;
                        RectF rectF4 = this.cellRect;
                        float strokeWidth = paint.getStrokeWidth();
                        // The inset keeps the whole stroke inside the cell. It also shrinks
                        // cellRect, which the checkmark below uses as its frame.
                        rectF4.inset(strokeWidth, paint.getStrokeWidth());
                        RectF rectF5 = this.cellRect;
                        float f9 = this.cornerRadius;
                        canvas.drawRoundRect(rectF5, f9, f9, this.borderPaint);
                    }
                }
                if (index == this.selectedPosition) {
                    // Used only when the shared bitmap is decoded for the first time or after it
                    // has been recycled.
                    int checkSize = (int) (cellSize * 0.75);
                    Context context = getContext();
                    Bitmap bitmap = checkmarkBitmap;
                    if (bitmap == null || bitmap.isRecycled()) {
                        Bitmap bitmap2 = BitmapUtils.scale(BitmapFactory.decodeResource(context.getResources(), 2131231033), checkSize, checkSize);
                        checkmarkBitmap = bitmap2;
                        bitmap = bitmap2;
                    }
                    int width2 = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    this.checkSrcRect.set(0, 0, width2, height);
                    // Each side is inset by half of cellSize minus the bitmap width. For a 96 px cell
                    // and a 72 px bitmap, the inset is 12 and the target is a centred 72 px square.
                    float width3 = (cellSize - ((float) bitmap.getWidth())) / 2f;
                    this.checkRect.set(this.cellRect.left + width3, this.cellRect.top + width3, this.cellRect.right - width3, this.cellRect.bottom - width3);
                    canvas.drawBitmap(bitmap, this.checkSrcRect, this.checkRect, this.bitmapPaint);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        ArrayList arrayList = this.mode == 1 ? this.gradientList : this.colorList;
        int size2 = arrayList.size();
        int rowCount = size2 / this.columns;
        if (rowCount == 0) {
            // 1073741824 is MeasureSpec.EXACTLY, so a list too short to fill one row measures at
            // exactly 0 height, matching onDraw drawing nothing.
            super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 1073741824));
            return;
        }
        int columnCount = size2 / rowCount;
        float f = this.gapSize;
        // Height is rowCount cells plus the gaps between rows. For width 600, a 10 px gap and 12
        // entries (2 rows of 6), this is 10 + 2 × 91.67 = 193.3, truncated to 193.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((int) ((rowCount - 1) * f + (size - (columnCount - 1) * f) / columnCount * rowCount), 1073741824));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The event counts as handled if either the gesture detector or the base View consumes it;
        // a null event skips the detector.
        if ((motionEvent == null || !this.gestureDetector.onTouchEvent(motionEvent)) && !super.onTouchEvent(motionEvent)) {
            return false;
        }
        return true;
    }

    public final void setOnPositionClick(Function1 callback) {
        this.positionClickListener = callback;
    }

    public final void setSelected(int i) {
        int i2;
        if (this.mode == 1) {
            i2 = this.gradientList.size();
        } else {
            i2 = this.colorList.size();
        }
        // Accepts -1 to clear the selection, or an index inside the current mode's list. Anything
        // else is ignored without a redraw.
        if (i == -1 || (i >= 0 && i < i2)) {
            this.selectedPosition = i;
            invalidate();
        }
    }
}
