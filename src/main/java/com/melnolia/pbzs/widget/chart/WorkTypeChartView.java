/*
 * Draws a horizontal bar chart of WorkTypeBar rows. Each row shows its name right-aligned in a
 * label column, then a bar sized as minutes over maxValue of the plotting width, then a caption of
 * the minutes and the percentage. Callers fill bars and set labelWidth, maxValue and the flags
 * directly. onMeasure sets the height from the row count, and onDraw spreads the rows evenly
 * between the top and bottom padding. When animated is set, every bar length is also scaled by
 * animOffset, which setAnimOffset stores before redrawing.
 */
package com.melnolia.pbzs.widget.chart;

import animation.LayoutHeightProperty;

import app.recommend.DatePickerHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import chart.ClickAction;

import chart.WorkTypeBar;

import java.util.ArrayList;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import app.util.AppUtils;

import app.view.ViewUtils;

import com.melnolia.pbzs.R;
import kotlin.LazyKt;

public final class WorkTypeChartView extends View {
    public final ArrayList<WorkTypeBar> bars;
    public final RectF barRect;
    public float barGap;
    public final RectF rowRect;
    public float labelWidth;
    public final Paint axisPaint;
    public final Paint barPaint;
    /**
     * This is the vertical space added to each row's text height in onMeasure.
     */
    public final float labelGap = AppUtils.dpToPxFloatFromInt(15);
    public final TextPaint labelPaint;
    /**
     * Both lazy values are created in the constructor and read as numbers through
     * getLabelTextHeight and getBarHeight.
     */
    public final Lazy labelTextHeightLazy$delegate;
    public final Lazy barHeightLazy$delegate;
    public float chartLeftMargin;
    public float chartRightMargin;
    public boolean showYaxis;
    public final int tickLength;
    public final int topPadding;
    public final int bottomPadding;
    public boolean animated;
    public double minValue;
    /**
     * This is the divisor for bar length, so a bar whose minutes equal maxValue fills the plotting
     * width. It has to be above zero whenever any bar has positive minutes.
     */
    public double maxValue;
    public static final LayoutHeightProperty ANIM_OFFSET_PROPERTY = new LayoutHeightProperty(Float.TYPE,"animOffset", 8);
    /** The bar progress property under the name the analysis screen uses. */
    public static final LayoutHeightProperty PROGRESS = ANIM_OFFSET_PROPERTY;
    @Keep
    private float animOffset;

    public WorkTypeChartView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);
        this.bars = new ArrayList<>();
        this.barRect = new RectF();
        this.rowRect = new RectF();
        this.axisPaint = new Paint(1);
        this.barPaint = (new Paint(1));
        this.barPaint.setStyle(Paint.Style.FILL);

        DatePickerHelper helper = DatePickerHelper.INSTANCE;
        TextPaint tempPaint = helper.createTextPaint();
        tempPaint.setTextSize(AppUtils.spToPx(12.0F));
        tempPaint.setColor(ViewUtils.getViewColor(R.color.white_153, this));
        this.labelPaint = tempPaint;
        ClickAction c_ = new ClickAction(this, 0);
        this.labelTextHeightLazy$delegate = LazyKt.lazy(c_);
        ClickAction c_1 = new ClickAction(this, 1);
        this.barHeightLazy$delegate = LazyKt.lazy(c_1);
        float margin = AppUtils.dpToPxFloatFromInt(5);
        this.chartLeftMargin = margin;
        this.chartRightMargin = margin;
        this.tickLength = AppUtils.dpToPx(3);
        this.topPadding = AppUtils.dpToPx(7);
        this.bottomPadding = AppUtils.dpToPx(7);
    }

    private float getLabelTextHeight() {
        return ((Number)labelTextHeightLazy$delegate.getValue()).floatValue();
    }

    private float getBarHeight() {
        return ((Number)barHeightLazy$delegate.getValue()).floatValue();
    }

    public final float getAnimOffset() {
        return animOffset;
    }

    /**
     * The redraw lets repeated calls with growing values animate the bars.
     */
    public final void setAnimOffset(float value) {
        this.animOffset = value;
        this.invalidate();
    }

    public final float getChartLeftMargin() {
        return chartLeftMargin;
    }

    public final void setChartLeftMargin(float value) {
        chartLeftMargin = value;
    }

    public final float getChartRightMargin() {
        return chartRightMargin;
    }

    public final void setChartRightMargin(float value) {
        chartRightMargin = value;
    }


    public final boolean getShowYaxis() {
        return showYaxis;
    }

    public final void setShowYaxis(boolean value) {
        showYaxis = value;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList<WorkTypeBar> it = this.bars;
        if (it.isEmpty()) {
            Context context = this.getContext();
            String str = context.getString(R.string.no_data);
           // The text is centred horizontally by its measured width, and its baseline sits half a
           // text height below the vertical middle.
           float left = (float)this.getWidth() / (float)2 - this.labelPaint.measureText(str) / (float)2;
            float top = (float)this.getHeight() / (float)2 + this.getLabelTextHeight() / (float)2;
            canvas.drawText(str, left, top, this.labelPaint);
        } else {
            this.axisPaint.setColor(ViewUtils.getViewColor(R.color.color_lines, this));
            this.axisPaint.setStrokeWidth(AppUtils.dpToPxFloatFromInt(1));
           this.axisPaint.setStyle(Paint.Style.STROKE);
            // bottom is the height between the paddings, and totalHeight is what is left of it
            // after all the bar heights, shared out as equal gaps. For example, a height of 200
            // with paddings of 7 and 7 gives 186, and four bars of 30 leave 66, so each gap is 22.
            int bottom = this.getHeight() - this.topPadding - this.bottomPadding;
            float totalHeight = (float)bottom - this.getBarHeight() * (float)it.size();
            // A single bar has no gap to share
            this.barGap = it.size() > 1 ? totalHeight / (float)(it.size() - 1) : 0.0F;
            // The bars start after the left margin, the label column, a second left margin and the
            // tick length.
            float scale = this.chartLeftMargin + this.labelWidth + this.chartLeftMargin;
            float x = scale + (float)this.tickLength;
            if (this.showYaxis) {
                canvas.drawLine(x, (float)0, x, (float)this.getHeight(), this.axisPaint);
            }

            int index = 0;


            for (WorkTypeBar item : it) {
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                WorkTypeBar bar = item;
                // Each row top is the index times the bar height plus the gap, below the top
                // padding. With the numbers above, row 2 starts at 2 × (30 + 22) + 7 = 111.
                float currentY = (this.getBarHeight() + this.barGap) * index + this.topPadding;
                this.rowRect.left = x;
                this.rowRect.top = currentY;
                // The plotting area ends labelWidth plus both margins short of the view's right
                // edge.
                this.rowRect.right = (float)this.getWidth() - this.labelWidth - this.chartRightMargin - this.chartLeftMargin;
                this.rowRect.bottom = this.rowRect.top + this.getBarHeight();
                this.barRect.set(this.rowRect);
                // Zero or negative minutes give a zero-width bar and skip the division.
                if (bar.minutes > 0) {
                    if (this.animated) {
                        // For example, 60 minutes with a maxValue of 120 and an animOffset of 0.5
                        // fill a quarter of the row width.
                        this.barRect.right = this.barRect.left + this.rowRect.width() * this.animOffset * (float)(bar.minutes / this.maxValue);
                    } else {
                        this.barRect.right = this.barRect.left + this.rowRect.width() * (float)(bar.minutes / this.maxValue);
                    }
                } else {
                    this.barRect.right = this.barRect.left;
                }

                this.barPaint.setColor(bar.color);
                canvas.drawRect(this.barRect, this.barPaint);
                // Captions sit on the bar's bottom edge, raised by the descent so that descenders
                // stay inside the row.
                float baseline = this.barRect.bottom - this.labelPaint.descent();
                float valueLeft;
                // Without the y axis, an empty bar shows only the minutes and unit, starting right
                // at the bar's left edge. In every other case the caption adds the percentage to
                // two decimals and starts one margin after the bar.
                if (!this.showYaxis && bar.minutes <= 0) {

                    StringBuilder builder = new StringBuilder();
                    valueLeft = this.barRect.right;
                    canvas.drawText(builder.append(bar.minutes).append(this.getContext().getString(R.string.minute_unit)).toString(), valueLeft, baseline, this.labelPaint);
                } else {
                    Context context = this.getContext();
                    String unit = context.getString(R.string.minute_unit);
                    String percentLabel = ViewUtils.formatTwoDecimals(bar.percent) +"%";
                    StringBuilder builder = new StringBuilder();
                    valueLeft = this.barRect.right + this.chartLeftMargin;
                    canvas.drawText(builder.append(bar.minutes).append(unit).append("(").append(percentLabel).append(")").toString(), valueLeft, baseline, this.labelPaint);
                }

                // The name is right-aligned in the label column: it starts labelWidth minus the
                // bar's nameWidth plus the left margin, so every name ends at the same x.
                valueLeft = this.labelWidth - bar.nameWidth + this.chartLeftMargin;
                float labelBaseline = baseline;
                canvas.drawText(bar.name, valueLeft, labelBaseline, this.labelPaint);
                if (this.showYaxis) {
                    // The tick is a tickLength stroke to the left of the axis, at the vertical
                    // centre of the row.
                    canvas.drawLine(x - (float) this.tickLength, this.getBarHeight() / (float)2 + currentY, x, this.getBarHeight() / (float)2 + currentY, this.axisPaint);
                }

                index = nextIndex;
            }


        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The second super call below passes an EXACTLY height spec, and that call fixes the final
        // measured height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ArrayList<WorkTypeBar> it = this.bars;
        if (it.isEmpty()) {
            // An empty chart reserves three rows of text height plus labelGap for the no-data
            // message; otherwise there is one such row per bar. For example, a text height of 16
            // and a gap of 15 give 31 per row, so 5 bars need 155.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int)((this.getLabelTextHeight() + this.labelGap) * (float)3), 1073741824));
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int)((this.getLabelTextHeight() + this.labelGap) * (float)it.size()), 1073741824));
        }

    }

}
