/*
 * Paints one filled row per ProjectTableVo in items, stacked top to bottom, each as tall as the
 * item's height and separated by a fixed gap. Each row shows the item's name, wrapped to at most
 * two lines and centred in the row. The constructor sets up the paints and sizes once, and onDraw
 * walks items in list order.
 */
package com.melnolia.pbzs.widget.project;

import kotlin.jvm.internal.Intrinsics;

import app.recommend.DatePickerHelper;

import util.AppUtils;

import ui.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.melnolia.pbzs.R;

import app.vo.ProjectTableVo;

import java.util.ArrayList;
import java.util.Iterator;

public final class AllProjectNameView extends View {

    /**
     * Entries read by onDraw; list order is drawing order, and each entry's height sets its row's
     * height in pixels.
     */
    public final ArrayList items = new ArrayList();

    public final TextPaint textPaint;
    public final Paint fillPaint;

    public final RectF bounds;
    /**
     * 8dp inset on each side of the text, subtracted twice from the view width to get the wrap
     * width.
     */
    public final float padding;
    public final int spacing;

    public AllProjectNameView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        this.textPaint = DatePickerHelper.INSTANCE.createTextPaint();
        this.textPaint.setTextSize(AppUtils.spToPx(14.0F));
        this.textPaint.setColor(ViewUtils.getViewColor(R.color.timetable_text_primary, this));
        this.textPaint.setTextAlign(Paint.Align.CENTER);

        Paint fill = new Paint(1);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(ViewUtils.getViewColor(R.color.timetable_grid_row_light, this));
        this.fillPaint = fill;

        this.bounds = new RectF();
        this.padding = (float) AppUtils.dpToPxFloatFromInt(8);
        this.spacing = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_row);

        Rect boundsRect = new Rect();
        this.textPaint.getTextBounds("白夜休", 0, 3, boundsRect);
        float textWidth = (float) boundsRect.width();
        float textHeight = (float) boundsRect.height();
        float imageSize = (float) AppUtils.dpToPxFloatFromInt(8);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Reused every frame as a moving row cursor; top starts at 0 and is advanced past each row
        // plus spacing, so rows never overlap.
        RectF bounds = this.bounds;
        bounds.top = 0.0F;
        bounds.left = 0.0F;
        bounds.right = (float) getWidth();
        Iterator it = items.iterator();
        
        while (it.hasNext()) {
            ProjectTableVo item = (ProjectTableVo) it.next();
            bounds.bottom = bounds.top + item.height;
            canvas.drawRect(bounds, this.fillPaint);
            
            // E.g. a 300px width and a 16px padding give a 268px wrap width; names needing more
            // than two lines are cut off by setMaxLines.
            int maxWidth = (int) ((float) getWidth() - (this.padding * 2.0F));
            String name = item.name;
            StaticLayout layout = StaticLayout.Builder.obtain(name, 0, name.length(), this.textPaint, maxWidth)
                    .setMaxLines(2)
                    .build();
            
            int saved = canvas.save();
            try {
                // Moves the origin to the row's horizontal centre and up by half the layout
                // height, so a 38px layout in a row spanning 0 to 100 starts at y=31, with its
                // middle at y=50.
                canvas.translate(bounds.centerX(), bounds.centerY() - (float) (layout.getHeight() / 2));
                layout.draw(canvas);
            } finally {
                // Undoes the translate before the next row, even if drawing throws.
                canvas.restoreToCount(saved);
            }
            
            // With a height of 100 and a spacing of 4, the second row's top is 104.
            bounds.top = bounds.bottom + (float) this.spacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
