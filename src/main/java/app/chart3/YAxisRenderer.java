/*
 * Renders a chart's y axis onto a Canvas: tick labels, the vertical axis line and horizontal grid
 * lines, all placed from the axis config's entry values. Each draw method first checks the axis's
 * enabled flags. It then calls computePositions, which writes the entry values into a reused point
 * array and maps them to pixels with the transformer; labels and grid lines read only the y
 * coordinates it returns. The edge used for labels and for the axis line is picked from the axis
 * dependency and label position, measured against the viewport's content rectangle. Paints, paths
 * and buffers are fields reused across draws.
 */
package app.chart3;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.AxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a fixed-range y axis (labels, axis line, horizontal grid lines), placing everything from
 * axisConfig.mEntries mapped through the transformer.
 */
public final class YAxisRenderer extends AxisRenderer {
    /**
     * The axis whose entries, colors, widths and flags drive every draw method here; typed as
     * YAxis so its y-specific settings are reachable without casts.
     */
    public final YAxis axisConfig;
    /**
     * Scratch path for drawGridLines, rebuilt for each grid line and reset after each line is
     * drawn.
     */
    public final Path gridPath = new Path();
    /**
     * Scratch clip rectangle, refilled from the content rect on each grid draw.
     */
    public final RectF clipBounds = new RectF();
    /**
     * Point buffer with two floats per entry (x then y); computePositions replaces it only when
     * the entry count changes and otherwise reuses it.
     */
    public float[] positions = new float[2];
    /**
     * Path and point pair that prepareLimitLines clears before it looks at any limit line.
     */
    public final Path limitPath;
    public final float[] limitPoints;
    public YAxisRenderer(ViewPortHandler vph, YAxis ax, Transformer tr) {
        super(vph, tr, ax);
        new Path();
        new RectF();
        this.limitPath = new Path();
        this.limitPoints = new float[2];
        new RectF();
        // Assigned before the null check below, so the axis is set even when no viewport handler
        // is given.
        this.axisConfig = ax;

        // Without a viewport handler the label paint setup below is skipped.
        if (vph == null) {
            return;
        }

        // Starting label paint; drawLabels resets the typeface, size and color from axisConfig on
        // every call.
        this.mAxisLabelPaint.setColor(Color.BLACK);
        this.mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(10f));

        Paint zeroLinePaint = new Paint(1);
        zeroLinePaint.setColor(Color.GRAY);
        zeroLinePaint.setStrokeWidth(1f);
        zeroLinePaint.setStyle(Paint.Style.STROKE);
    }

    // Puts each entry value into the y slot of a point pair and maps the pairs to pixels.
    public final float[] computePositions() {
        // Reallocates only when the size changes: 5 entries need 10 floats, and a later call with
        // 5 entries again reuses the same array.
        if (this.positions.length != this.axisConfig.mEntryCount * 2) {
            this.positions = new float[this.axisConfig.mEntryCount * 2];
        }

        float[] yPositions = this.positions;
        // Only odd slots get values: entries [0, 50, 100] fill slots 1, 3 and 5 before mapping,
        // and callers read only those y slots.
        for (int i = 0; i < yPositions.length; i += 2) {
            yPositions[i + 1] = this.axisConfig.mEntries[i / 2];
        }
        // Maps in place from value space to screen pixels, so the returned array is the same
        // object as positions.
        this.mTrans.pointValuesToPixel(yPositions);
        return yPositions;
    }

    public final void drawLabels(Canvas canvas) {
        if (!this.axisConfig.mEnabled || !this.axisConfig.mDrawLabels) {
            return;
        }

        float[] yPositions = computePositions();

        Paint paint = this.mAxisLabelPaint;
        // Reading typeface, size and color on every call keeps labels in step with later changes
        // to the axis config.
        paint.setTypeface(null);
        paint.setTextSize(this.axisConfig.mTextSize);
        paint.setColor(this.axisConfig.mTextColor);

        float xOffset = this.axisConfig.mXOffset;
        // Moves each label down by a fraction of the text height so it sits about centred on its
        // tick: text 10 px tall with mYOffset 0 gives a 4 px shift.
        float yOffset = (Utils.calcTextHeight(paint, "A") / 2.5f) + this.axisConfig.mYOffset;
        float xPosition;
        // With the LEFT axis dependency, labels sit at the left edge, otherwise at the right edge.
        // OUTSIDE_CHART draws them outside the content rect, INSIDE_CHART draws them inside.
        if (this.axisConfig.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            if (this.axisConfig.mPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                paint.setTextAlign(Paint.Align.RIGHT);
                xPosition = ((ViewPortHandler) this.mViewPortHandler).mContentRect.left - xOffset;
            } else {
                paint.setTextAlign(Paint.Align.LEFT);
                xPosition = ((ViewPortHandler) this.mViewPortHandler).mContentRect.left + xOffset;
            }
        } else if (this.axisConfig.mPosition != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            paint.setTextAlign(Paint.Align.RIGHT);
            xPosition = ((ViewPortHandler) this.mViewPortHandler).mContentRect.right - xOffset;
        } else {
            paint.setTextAlign(Paint.Align.LEFT);
            xPosition = ((ViewPortHandler) this.mViewPortHandler).mContentRect.right + xOffset;
        }

        // The bottom and top entries can be left out: with 5 entries and both flags off, only
        // indices 1 to 3 are labelled.
        int startIndex = this.axisConfig.mDrawBottomYLabelEntry ? 0 : 1;
        int endIndex = this.axisConfig.mDrawTopYLabelEntry ? this.axisConfig.mEntryCount : this.axisConfig.mEntryCount - 1;

        for (int i = startIndex; i < endIndex; i++) {
            // Indices outside mEntries give an empty label instead of reading past the array.
            String label = (i >= 0 && i < this.axisConfig.mEntries.length) ? this.axisConfig.getValueFormatter().getFormattedValue(this.axisConfig.mEntries[i]) : "";
            // The label baseline is the tick's pixel y, read from odd slot i * 2 + 1, plus
            // yOffset.
            canvas.drawText(label, xPosition, yPositions[i * 2 + 1] + yOffset, paint);
        }
    }

    public final void drawAxisLine(Canvas canvas) {
        if (!this.axisConfig.mEnabled || !this.axisConfig.mDrawAxisLine) {
            return;
        }

        // Color and width are read from the axis on every call, so changes show on the next draw.
        this.mAxisLinePaint.setColor(this.axisConfig.mAxisLineColor);
        this.mAxisLinePaint.setStrokeWidth(this.axisConfig.mAxisLineWidth);

        // The axis line is on the left edge for the LEFT axis dependency, otherwise on the right edge.
        if (this.axisConfig.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            canvas.drawLine(((ViewPortHandler) this.mViewPortHandler).mContentRect.left, ((ViewPortHandler) this.mViewPortHandler).mContentRect.top, ((ViewPortHandler) this.mViewPortHandler).mContentRect.left, ((ViewPortHandler) this.mViewPortHandler).mContentRect.bottom, this.mAxisLinePaint);
        } else {
            canvas.drawLine(((ViewPortHandler) this.mViewPortHandler).mContentRect.right, ((ViewPortHandler) this.mViewPortHandler).mContentRect.top, ((ViewPortHandler) this.mViewPortHandler).mContentRect.right, ((ViewPortHandler) this.mViewPortHandler).mContentRect.bottom, this.mAxisLinePaint);
        }
    }

    public final void drawGridLines(Canvas canvas) {
        if (!this.axisConfig.mEnabled) {
            return;
        }

        if (this.axisConfig.mDrawGridLines) {
            // Saves the canvas so that restoreToCount at the end can undo the clip set below.
            int saveCount = canvas.save();
            this.clipBounds.set(((ViewPortHandler) this.mViewPortHandler).mContentRect);
            // A negative vertical inset grows the rect by the grid line width above and below, so
            // lines on the top and bottom edges keep their full stroke.
            this.clipBounds.inset(0.0f, -this.mAxis.mGridLineWidth);
            canvas.clipRect(this.clipBounds);

            float[] positions = computePositions();
            Paint gridPaint = this.mGridPaint;
            gridPaint.setColor(this.axisConfig.mGridColor);
            gridPaint.setStrokeWidth(this.axisConfig.mGridLineWidth);
            // A null path effect draws solid lines; a dash effect from the axis makes them dashed.
            gridPaint.setPathEffect(this.axisConfig.mGridDashPathEffect);
            Path gridLinePath = this.gridPath;
            gridLinePath.reset();
            // Draws one horizontal line per entry across the full content width; the path is drawn
            // and reset per line, so it never holds more than one segment.
            for (int i = 0; i < positions.length; i += 2) {
                gridLinePath.moveTo(((ViewPortHandler) this.mViewPortHandler).mContentRect.left, positions[i + 1]);
                gridLinePath.lineTo(((ViewPortHandler) this.mViewPortHandler).mContentRect.right, positions[i + 1]);
                canvas.drawPath(gridLinePath, gridPaint);
                gridLinePath.reset();
            }
            // Restores to the saved count, removing the clip before anything else draws on this
            // canvas.
            canvas.restoreToCount(saveCount);
        }
    }

    public final void prepareLimitLines() {
        List limitLines = this.axisConfig.mLimitLines;
        // Returns with the path and points untouched when the axis has no limit lines.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }

        float[] limitPoints = this.limitPoints;
        limitPoints[0] = 0.0f;
        limitPoints[1] = 0.0f;
        Path limitPath = this.limitPath;
        limitPath.reset();

        if (limitLines.size() <= 0) {
            return;
        }

        limitLines.get(0).getClass();
        throw new ClassCastException();
    }

}
