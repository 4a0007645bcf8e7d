/*
 * A fixed-size view that draws a centered title numbered from its position. Under the title it
 * draws one centered line per work type, in that work type's color and ellipsized to the view
 * width. setData replaces the items and the position and requests a new layout. onMeasure sets the
 * width to a sample text plus padding, and the height to the title plus one line per item, with
 * spacing between the lines.
 */
package app.melnobex.ui;

import app.recommend.DatePickerHelper;
import app.util.AppUtils;
import app.util2.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.vo.WorkTypeVo;
import kotlin.jvm.internal.Intrinsics;

public final class ShiftNoteView extends View {
    /**
     * Holds WorkTypeVo entries; setData copies the given entries in, so later changes to the
     * caller's list don't show here.
     */
    public final ArrayList items;
    public final int itemSpacing;

    /**
     * Zero-based; the title shows it plus one.
     */
    public int index;
    public final Paint.FontMetrics fontMetrics;
    public final float sampleTextWidth;
    public final float textHeight;
    public final TextPaint textPaint;
    public final int textColor;

    public ShiftNoteView(Context context) {
        super(context, null, 0);
        this.items = new ArrayList();
        this.itemSpacing = AppUtils.dpToPx(4);
        new RectF();
        new Rect();

        TextPaint paint = DatePickerHelper.instance.createPaint();
        paint.setTextSize(AppUtils.spToPx(12.0f));
        paint.setTextAlign(Paint.Align.CENTER);
        // Full line height, since ascent is negative; for example, ascent -11 and descent 3 give
        // 14.
        float descent = paint.descent() - paint.ascent();
        this.textHeight = descent;
        // Measured once from a fixed sample string, so the width is the same for every instance
        // whatever its items; longer names are ellipsized when drawn.
        this.sampleTextWidth = paint.measureText("白班的的");
        this.textPaint = paint;
        this.fontMetrics = paint.getFontMetrics();
        this.textColor = ViewUtils.getViewColor(2131100493, this);

        setPadding(0, AppUtils.dpToPx(12), 0, AppUtils.dpToPx(12));
    }

    public final void setData(int position, List list) {
        items.clear();
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
        }
        this.index = position;
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // distance from the top of a line to its baseline
        float baselineOffset = this.textHeight - this.fontMetrics.descent;
        float titleBaseline = baselineOffset + getPaddingTop();
        // Position 0 is shown as 1.
        String string = getContext().getString(2131886718, Integer.valueOf(index + 1));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The color is set again on every draw because the item loop below leaves the paint in the
        // last item's color.
        this.textPaint.setColor(this.textColor);
        canvas.drawText(string, 0, string.length(), getWidth() / 2.0f, titleBaseline, this.textPaint);
        float lineHeight = this.itemSpacing + this.textHeight;
        // Items start one line height below the top padding, right under the title. With
        // textHeight 14 and spacing 4, the first item's top is at paddingTop+18 and the second at
        // paddingTop+36.
        float lineTop = getPaddingTop() + lineHeight;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            WorkTypeVo vo = (WorkTypeVo) it.next();
            String ellipsize = vo.ellipsize(getWidth(), this.textPaint.getTextSize());
            this.textPaint.setColor(vo.color);
            canvas.drawText(ellipsize, 0, ellipsize.length(), getWidth() / 2.0f, lineTop + baselineOffset, this.textPaint);
            lineTop += lineHeight;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores the items and depends only on the sample text and the horizontal
        // padding.
        int ceil = (int) Math.ceil((double) (getPaddingLeft() + this.sampleTextWidth + getPaddingRight()));
        float textHeight = items.size() + 1;
        // One text line per item plus the title, and one spacing per item. With 2 items,
        // textHeight 14, spacing 8 and padding 24 on each side: 16+24+42+24 = 106.
        int ceil2 = (int) Math.ceil((double) (((this.itemSpacing * this.items.size()) + getPaddingTop() + (this.textHeight * textHeight)) + getPaddingBottom()));
        // 1073741824 is MeasureSpec.EXACTLY, so the parent's specs are ignored and the computed
        // size is always used.
        super.onMeasure(MeasureSpec.makeMeasureSpec(ceil, 1073741824), MeasureSpec.makeMeasureSpec(ceil2, 1073741824));
    }
}
