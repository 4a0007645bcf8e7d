/*
 * Draws one row of seven weekday labels from DAY_LABELS, each centred in an equal-width cell
 * across the padded width. setFirstWeek picks which label comes first, as a 1-based position in
 * the array, and later labels wrap back to the start of the array.
 */
package com.melnolia.pbzs.widget.calendar;

import app.recommend.DatePickerHelper;

import app.util.AppUtils;

import app.view.ViewUtils;

import com.melnolia.pbzs.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public final class WeekIndexView extends View {
    public static final String[] DAY_LABELS = {"日", "一", "二", "三", "四", "五", "六"};
    public final RectF cellBounds;
    public int firstWeek;
    public final TextPaint textPaint;
    public final int textColor = ViewUtils.getViewColor(R.color.white_255, this);

    public WeekIndexView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);
        DatePickerHelper helper = DatePickerHelper.INSTANCE;

        TextPaint paint = helper.createTextPaint();
        paint.setColor(this.textColor);
        paint.setTextSize(AppUtils.spToPx(12.0F));
        this.textPaint = paint;
        this.cellBounds = new RectF();
        // The default start of 7 makes the row begin with the last entry of DAY_LABELS.
        this.firstWeek = 7;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF bounds = this.cellBounds;
        bounds.top = 0.0F;
        bounds.left = (float)this.getPaddingLeft();
        bounds.right = bounds.left;
        bounds.bottom = (float)this.getHeight();
        // The row always has seven cells, and width is each cell's share of the width left after
        // padding.
        byte cellWidth = 7;
        float width = (float) (this.getWidth() - this.getPaddingLeft() - this.getPaddingRight()) / (float) cellWidth;
        int index = 0;

        while(index < cellWidth) {
            bounds.left = bounds.right;
            bounds.right = bounds.left + width;
            TextPaint paint = this.textPaint;
            paint.setTextAlign(Paint.Align.CENTER);
            // This gives the offset from the cell centre to a baseline that centres the glyph box
            // vertically: half of the font's top-to-bottom height, minus its bottom.
            float scale = paint.getFontMetrics().bottom - paint.getFontMetrics().top;
            scale = scale / (float)2 - paint.getFontMetrics().bottom;
            paint.setColor(this.textColor);
            // The label index wraps at most once. With firstWeek 3, indexes 0 to 6 give dow 2 to
            // 8, so the last two cells use entries 0 and 1. The largest possible dow is 12, which
            // maps to entry 5.
            int dow = index + this.firstWeek - 1;
            String label;
            if (dow >= 7) {
                label = DAY_LABELS[dow - 7];
            } else {
                label = DAY_LABELS[dow];
            }

            canvas.drawText(label, bounds.centerX(), bounds.centerY() + scale, paint);
            ++index;
        }

    }

    public final void setFirstWeek(int firstWeek) {
        // Values outside 1 to 7 are ignored without a redraw, which keeps the wrap above inside
        // the array.
        if (1 <= firstWeek && firstWeek < 8) {
            this.firstWeek = firstWeek;
            this.invalidate();
        }

    }
}
