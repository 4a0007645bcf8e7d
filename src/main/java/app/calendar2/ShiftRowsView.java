/*
 * Custom view that draws a vertical list of day rows, each row holding the work entries of one
 * CalendarVo, split into groups at each first day of the week. onDraw walks weeks, records each
 * row's top Y and item in rowTops and rowItems, and whenever a new week starts hands the buffered
 * rows to a ShiftBarDrawer, which paints them on a shared background and clears the buffers.
 * Groups are separated by gap pixels. Row height comes from setRowHeight, and the view can be
 * forced to an exact size through maxWidth and maxHeight.
 */
package app.calendar2;

import app.recommend.DatePickerHelper;

import kotlin.jvm.internal.Ref;

import app.resources.ViewColors;

import com.blankj.utilcode.util.SPUtils;

import app.util2.AppUtils;

import app.vo.CalendarVo;

import com.melnolia.pbzs.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ShiftRowsView extends View {

    /**
     * Week value that opens a new group, compared with CalendarVo.week; read once from shared
     * preferences, defaulting to 2.
     */
    public int firstWeekDay;
    
    /**
     * 文字画笔
     */
    public final TextPaint textPaint;
    
    /**
     * 缓存，给ShiftBarDrawer使用
     */
    public final ArrayList rowTops;
    
    /**
     * 缓存，给ShiftBarDrawer使用
     */
    public final ArrayList rowItems;
    
    /**
     * 数据
     */
    public final ArrayList weeks = new ArrayList();
    
    /**
     * 文字高度
     */
    public final int textHeight;
    
    /**
     * 格子之间的间距
     */
    public final float cellPadding;
    
    /**
     * 一个格子的宽度
     */
    public final float dayWidth;
    
    /**
     * Set from outside via setRowHeight; until then it is 0 and every row collapses onto the group
     * top.
     */
    public float rowHeight;
    
    /**
     * 格子内部的间距
     */
    public final float innerPadding;
    
    public final float smallPadding;
    
    public final int gap;
    
    public final Paint fillPaint;
    
    /**
     * 复用，绘制每个格子的边界
     */
    public final RectF cellRect;
    
    /**
     * 复用，绘制每个item的边界
     */
    public final RectF tempRect;
    
    /**
     * 绘制背景
     */
    public final RectF bounds;

    public ShiftRowsView(Context context) {
        super(context, null, 0);
        
        textPaint = DatePickerHelper.INSTANCE.createTextPaint();
        textPaint.setTextSize(AppUtils.spToPx(12));
        textPaint.setColor(ViewColors.getViewColor(R.color.tb_53, this));
        textPaint.setTextAlign(Paint.Align.CENTER);
        
        // 背景
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        
        bounds = new RectF();
        tempRect = new RectF();
        cellRect = new RectF();

        // 周一或者周0
        firstWeekDay = SPUtils.getInstance("").getInt("calendar_first_week", 2);
        
        // 单元格之间的padding
        cellPadding = AppUtils.dpToPxFloatFromInt(8);
        
        // Vertical space inserted between groups.
        gap = getContext().getResources().getDimensionPixelSize(R.dimen.h0_zj);
        
        // 单元格内部padding
        innerPadding = AppUtils.dpToPxFloatFromInt(4);
        // Corner radius of the rounded cell rectangles.
        smallPadding = AppUtils.dpToPxFloatFromInt(2);
        
        rowTops = new ArrayList();
        rowItems = new ArrayList();
        
        // 以三个字的尺寸作为格子大小的基准
        Rect rect = new Rect();
        String str = "白夜休";
        textPaint.getTextBounds(str, 0, str.length(), rect);
        
        final float strWidth = rect.width();
        
        textHeight = rect.height();
        
        // Cell width is the measured width of the three-character sample text plus one
        // cellPadding.
        dayWidth = cellPadding + strWidth;
    }
    
    /**
     * 设置整个view的高度
     */
    public float maxHeight;
    
    /**
     * 设置整个view的宽度
     */
    public float maxWidth;

    /**
     * 宽度
     */
    public final float getMaxWidth() {
        return maxWidth;
    }

    public final float getRowHeight() {
        return rowHeight;
    }

    public final float getMaxHeight() {
        return maxHeight;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only top, left and right are set here; bottom is written by ShiftBarDrawer from the
        // running offset on each flush.
        bounds.top = 0;
        bounds.left = 0;
        bounds.right = getWidth();

        // 当前行顶部Y
        final Ref.FloatRef offestYRef = new Ref.FloatRef();

        final int viewColor = ViewColors.getViewColor(R.color.tb_26, this);

        // 绘制一排
        ShiftBarDrawer it = new ShiftBarDrawer(this, offestYRef, viewColor, canvas);
        
        int index = 0;
        for (Object workObj : weeks) {
            final int weekIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            
            final CalendarVo calendarVo = (CalendarVo) workObj;
            // The first item never splits, so a list starting on firstWeekDay draws no empty
            // group. Example: rowHeight 50, gap 10, items with weeks 5, 2, 3 and firstWeekDay 2:
            // the first row sits at 0, the second flushes group 0 to 50 and moves to 60, and rows
            // at 60 and 110 form the last group ending at 160.
            if ((index != 0 && calendarVo.week == firstWeekDay)) {
                it.invoke();
                
                // 下个换行格子
                offestYRef.element += gap;
                bounds.top = offestYRef.element;
            }
            // Kept index-aligned with rowItems; ShiftBarDrawer reads both by the same index.
            rowTops.add(offestYRef.element);

            // 缓存
            rowItems.add(calendarVo);
            offestYRef.element += rowHeight;
            
            index = weekIndex;
        }

        // Draws the trailing group; skipped only when weeks is empty.
        if (!rowTops.isEmpty()) {
            it.invoke();
        }
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a positive maxHeight the view takes exactly maxWidth by maxHeight, both truncated
        // to int; otherwise the parent's specs are used unchanged.
        if (maxHeight > 0) {
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) maxWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) maxHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    public final void setRowHeight(float f) {
        rowHeight = f;
    }
    
    public final void setMaxHeight(float f) {
        this.maxHeight = f;
    }

}
