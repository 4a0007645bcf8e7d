/*
 * Draws a row of seven equal cells over a background color, each holding a centered label
 * formatted from a day number. layoutIndex selects which block of seven numbers is shown. The
 * height is fixed to one text line plus vertical padding, while the width follows the parent's
 * spec.
 */
package app.melnobex.ui;

import app.recommend.DatePickerHelper;
import app.util.AppUtils;
import app.util2.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class WeekDayHeaderView extends View {
    public final TextPaint textPaint;
    public final Rect cellRect = new Rect();
    public final float textHeight;
    public final float baselineOffset;

    public int layoutIndex;

    public WeekDayHeaderView(Context context) {
        super(context, null, 0);

        Object paint = DatePickerHelper.instance.createPaint();
        TextPaint paint2 = (TextPaint) paint;
        paint2.setTextSize(AppUtils.spToPx(12.0f));
        paint2.setTextAlign(Paint.Align.CENTER);
        paint2.setColor(ViewUtils.getViewColor(2131100493, this));
        this.textHeight = paint2.descent() - paint2.ascent();
        // The offset from the baseline to the text's vertical middle. Subtracting it from a center
        // y gives the baseline that centers the text. For example, ascent -12 and descent 4 give
        // -4, so the baseline sits 4 below the center.
        this.baselineOffset = (paint2.descent() / 2) + (paint2.ascent() / 2);
        this.textPaint = paint2;
        setPadding(0, AppUtils.dpToPx(8), 0, AppUtils.dpToPx(8));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        canvas.drawColor(ViewUtils.getViewColor(2131100499, this));
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int width = getWidth() - paddingLeft;

        // Integer division can leave up to 6 pixels unused at the right edge.
        int cellWidth = (width - paddingRight) / 7;

        // The first cell starts at the left padding and spans the height inside the vertical
        // padding.
        this.cellRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + cellWidth, getHeight() - getPaddingBottom());
        float centerY = this.cellRect.centerY() - this.baselineOffset;
        // layoutIndex 0 shows labels 1 to 7, and layoutIndex 1 shows 8 to 14.
        int firstDay = this.layoutIndex * 7;
        int day = 0;
        while (day < 7) {
            String string = getContext().getString(2131886718, Integer.valueOf(firstDay + day + 1));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            canvas.drawText(string, this.cellRect.centerX(), centerY, this.textPaint);
            Rect rect = this.cellRect;
            // Moves the rect one cell to the right; cells touch with no gap.
            rect.left = rect.right;
            Rect rect2 = this.cellRect;
            rect2.right = rect2.left + cellWidth;
            day++;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the height is forced, using MeasureSpec.EXACTLY; the width spec passes through
        // unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) Math.ceil((double) ((this.textHeight + getPaddingTop()) + getPaddingBottom())), 1073741824));
    }
}
