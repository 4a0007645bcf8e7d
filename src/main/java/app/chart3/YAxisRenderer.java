package app.chart3;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;

import app.imagecache.Transformer;
import chart.axis.FixedRangeAxis;
import chart.util.Utils;
import chart.util.ViewPortHandler;

/**
 * Draws a fixed-range y axis (labels, axis line, horizontal grid lines), placing everything from
 * axisConfig.entries mapped through the transformer.
 */
public final class YAxisRenderer extends AxisRenderer {
    public final FixedRangeAxis axisConfig;
    public final Path gridPath = new Path();
    public final RectF clipBounds = new RectF();
    public float[] positions = new float[2];
    public final Path limitPath;
    public final float[] limitPoints;
    public YAxisRenderer(ViewPortHandler vph, FixedRangeAxis ax, Transformer tr) {
        super(vph, tr, ax);
        new Path();
        new RectF();
        this.limitPath = new Path();
        this.limitPoints = new float[2];
        new RectF();
        this.axisConfig = ax;

        // With no view port handler the label paint keeps its defaults. The fields above are still
        // assigned, so the renderer stays usable.
        if (vph == null) {
            return;
        }

        this.labelPaint.setColor(Color.BLACK);
        this.labelPaint.setTextSize(Utils.convertDpToPixel(10f));

        Paint zeroLinePaint = new Paint(1);
        zeroLinePaint.setColor(Color.GRAY);
        zeroLinePaint.setStrokeWidth(1f);
        zeroLinePaint.setStyle(Paint.Style.STROKE);
    }

    // Puts each entry value into the y slot of a point pair and maps the pairs to pixels.
    public final float[] computePositions() {
        // The buffer is replaced only when the entry count changes and is otherwise reused. The
        // returned array is overwritten by the next call. Example: 5 entries give 10 floats.
        if (this.positions.length != this.axisConfig.entryCount * 2) {
            this.positions = new float[this.axisConfig.entryCount * 2];
        }

        float[] yPositions = this.positions;
        // Only the odd (y) slots are written. Even slots keep whatever the last call left, and
        // callers read only the y slots.
        for (int i = 0; i < yPositions.length; i += 2) {
            yPositions[i + 1] = this.axisConfig.entries[i / 2];
        }
        this.transformer.pointValuesToPixel(yPositions);
        return yPositions;
    }

    public final void drawLabels(Canvas canvas) {
        if (!this.axisConfig.enabled || !this.axisConfig.drawLabels) {
            return;
        }

        float[] yPositions = computePositions();

        Paint paint = this.labelPaint;
        paint.setTypeface(null);
        paint.setTextSize(this.axisConfig.textSize);
        paint.setColor(this.axisConfig.textColor);

        float xOffset = this.axisConfig.labelPadding;
        // Pushes the baseline down by 1/2.5 of the text height so a label sits centred on its
        // entry. Example: text height 25 px gives 10 px, plus labelYOffset.
        float yOffset = (Utils.calcTextHeight(paint, "A") / 2.5f) + this.axisConfig.labelYOffset;
        float xPosition;
        // With axisDependency 1, labels sit at the left edge, otherwise at the right edge.
        // labelPosition 1 draws them outside the content rect, any other value draws them inside.
        if (this.axisConfig.axisDependency == 1) {
            if (this.axisConfig.labelPosition == 1) {
                paint.setTextAlign(Paint.Align.RIGHT);
                xPosition = ((ViewPortHandler) this.viewPortHandler).contentRect.left - xOffset;
            } else {
                paint.setTextAlign(Paint.Align.LEFT);
                xPosition = ((ViewPortHandler) this.viewPortHandler).contentRect.left + xOffset;
            }
        } else if (this.axisConfig.labelPosition != 1) {
            paint.setTextAlign(Paint.Align.RIGHT);
            xPosition = ((ViewPortHandler) this.viewPortHandler).contentRect.right - xOffset;
        } else {
            paint.setTextAlign(Paint.Align.LEFT);
            xPosition = ((ViewPortHandler) this.viewPortHandler).contentRect.right + xOffset;
        }

        // The first and last entries can be skipped. Example: with 5 entries and both flags off,
        // indices 1 to 3 are drawn.
        int startIndex = this.axisConfig.drawBottomEntry ? 0 : 1;
        int endIndex = this.axisConfig.drawTopEntry ? this.axisConfig.entryCount : this.axisConfig.entryCount - 1;

        for (int i = startIndex; i < endIndex; i++) {
            // An index past entries draws an empty string instead of throwing.
            String label = (i >= 0 && i < this.axisConfig.entries.length) ? this.axisConfig.getValueFormatter().format(this.axisConfig.entries[i]) : "";
            canvas.drawText(label, xPosition, yPositions[i * 2 + 1] + yOffset, paint);
        }
    }

    public final void drawAxisLine(Canvas canvas) {
        if (!this.axisConfig.enabled || !this.axisConfig.drawAxisLine) {
            return;
        }

        this.axisLinePaint.setColor(this.axisConfig.axisColor);
        this.axisLinePaint.setStrokeWidth(this.axisConfig.axisWidth);

        // The axis line is on the left edge for axisDependency 1, otherwise on the right edge.
        if (this.axisConfig.axisDependency == 1) {
            canvas.drawLine(((ViewPortHandler) this.viewPortHandler).contentRect.left, ((ViewPortHandler) this.viewPortHandler).contentRect.top, ((ViewPortHandler) this.viewPortHandler).contentRect.left, ((ViewPortHandler) this.viewPortHandler).contentRect.bottom, this.axisLinePaint);
        } else {
            canvas.drawLine(((ViewPortHandler) this.viewPortHandler).contentRect.right, ((ViewPortHandler) this.viewPortHandler).contentRect.top, ((ViewPortHandler) this.viewPortHandler).contentRect.right, ((ViewPortHandler) this.viewPortHandler).contentRect.bottom, this.axisLinePaint);
        }
    }

    public final void drawGridLines(Canvas canvas) {
        if (!this.axisConfig.enabled) {
            return;
        }

        if (this.axisConfig.drawGridLines) {
            int saveCount = canvas.save();
            this.clipBounds.set(((ViewPortHandler) this.viewPortHandler).contentRect);
            // The negative inset grows the clip vertically by the line width, so lines on the top
            // and bottom edges are not cut in half.
            this.clipBounds.inset(0.0f, -this.axis.gridLineWidth);
            canvas.clipRect(this.clipBounds);

            float[] positions = computePositions();
            Paint gridPaint = this.gridPaint;
            gridPaint.setColor(this.axisConfig.gridColor);
            gridPaint.setStrokeWidth(this.axisConfig.gridLineWidth);
            gridPaint.setPathEffect(this.axisConfig.gridDashPathEffect);
            Path gridLinePath = this.gridPath;
            gridLinePath.reset();
            // Each line is drawn and the path cleared on every pass, so gridPath is always empty
            // after the loop.
            for (int i = 0; i < positions.length; i += 2) {
                gridLinePath.moveTo(((ViewPortHandler) this.viewPortHandler).contentRect.left, positions[i + 1]);
                gridLinePath.lineTo(((ViewPortHandler) this.viewPortHandler).contentRect.right, positions[i + 1]);
                canvas.drawPath(gridLinePath, gridPaint);
                gridLinePath.reset();
            }
            // Restoring removes the clip, so later drawing on the canvas is not confined to the
            // content rect.
            canvas.restoreToCount(saveCount);
        }
    }

    public final void prepareLimitLines() {
        ArrayList limitLines = this.axisConfig.limitLines;
        // Nothing is touched when the list is null or empty. Otherwise limitPoints and limitPath
        // are cleared first.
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
