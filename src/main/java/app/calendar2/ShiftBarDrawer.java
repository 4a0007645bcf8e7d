/*
 * Draws one buffered group of shift rows for ShiftRowsView: a background block, then for each
 * buffered day row a line of rounded cells, one per work entry, filled with the work type's colour
 * and labelled with its shortened name. ShiftRowsView fills its rowTops and rowItems lists and
 * sets bounds.top, left and right before each invoke. The drawer reads the shared float reference
 * as the group's bottom edge and empties both lists when done, so the next group starts empty.
 */
package app.calendar2;

import kotlin.jvm.internal.Ref;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;

import kotlin.Unit;

import app.vo.CalendarVo;
import app.vo.WorkDetailVo;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * 画某一排班组
 *
 */
public final class ShiftBarDrawer implements Function0 {
    
    public final ShiftRowsView view;
    
    /**
     * Shared with ShiftRowsView.onDraw, which advances it row by row; its value at invoke time is
     * the bottom of the current group.
     */
    public final Ref.FloatRef offestYRef;
    public final int color;
    
    public final Canvas canvas;

    public ShiftBarDrawer(ShiftRowsView v, Ref.FloatRef r, int c, Canvas canvas) {
        view = v;
        offestYRef = r;
        this.color = c;
        this.canvas = canvas;
    }

    /**
     * 画某一排班组
     */
    @Override
    public final Object invoke() {
        final RectF bounds  = view.bounds;
        bounds.bottom = offestYRef.element;
        
        // 背景
        Paint fillPaint = view.fillPaint;
        fillPaint.setColor(color);
        
        final Canvas canvas = this.canvas;
        canvas.drawRect(bounds, fillPaint);
        
        // 数据
        final ArrayList rowTops = view.rowTops;
        final ArrayList rowItems = view.rowItems;
        int                    index  = 0;
        for (Object obj : rowTops) {
            final int i = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            
            float topY    = ((Number) obj).floatValue();
            
            final Object value = rowItems.get(index);
            final CalendarVo calendarVo = (CalendarVo) value;
            
            final RectF tempRect = view.tempRect;
            // Rows are stacked from the group top by rowHeight, so with top 60 and rowHeight 50
            // the row at index 2 spans 160 to 210; the value read from rowTops is replaced below.
            tempRect.top = bounds.top + index * view.rowHeight;
            tempRect.bottom = tempRect.top + view.rowHeight;
            
            final float   cellPadding = view.cellPadding;
            // Each row starts one cellPadding from the left edge; every cell is dayWidth wide and
            // the next begins one cellPadding after it.
            tempRect.left = cellPadding;
            tempRect.right = 0f;
            
            int i2 = 0;
            for (Object obj1 : calendarVo.workVos) {
                final int workIndex = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                
                final WorkDetailVo workDetailVo = (WorkDetailVo) obj1;

                tempRect.right = tempRect.left + view.dayWidth;
                fillPaint.setColor(workDetailVo.workTypeVo.color);
                
                final RectF cellRect = view.cellRect;
                cellRect.set(tempRect);
                
                // Shrinks the cell vertically to the text height plus innerPadding above and
                // below; with a 50 px row, 16 px text and 4 px padding the inset is (50-16-8)/2 =
                // 13, leaving a 24 px pill centred in the row.
                float inset = (cellRect.height() - view.textHeight - view.innerPadding * 2) / 2;
                cellRect.inset(0F, inset);

                canvas.drawRoundRect(cellRect, view.smallPadding, view.smallPadding, fillPaint);
                
                float xxx = cellRect.width();

                final Paint textPaint = view.textPaint;
                String text = workDetailVo.workTypeVo.ellipsize(xxx, textPaint.getTextSize());
                
                // Baseline that centres the glyphs: the midpoint of the font's top and bottom
                // metrics is moved onto the cell's centre line.
                topY = cellRect.top + cellRect.height() / 2 - (textPaint.getFontMetrics()).top / 2 - (textPaint.getFontMetrics()).bottom / 2;
                canvas.drawText(text, 0, text.length(), cellRect.centerX(), topY, textPaint);

                tempRect.left = tempRect.right + cellPadding;

                i2 = workIndex;
            }
            index = i;
        }
        // Emptying the shared buffers marks the group as drawn; ShiftRowsView then refills them
        // for the next group.
        rowTops.clear();
        rowItems.clear();
        return Unit.INSTANCE;
    }
    
}
