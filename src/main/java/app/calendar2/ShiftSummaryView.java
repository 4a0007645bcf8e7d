/*
 * Lays out tables of days as horizontal bands: each ProjectTableVo gets one band as tall as its
 * maxItems rows, and inside a band the days are split into segments at each first day of the week,
 * placed left to right with gap pixels between them. For each segment onDraw fills bounds and
 * passes it to an AlarmClickAction built with this view, the background colour and the canvas. The
 * days seen so far are collected in labels, whose size sets the segment width. Bands are stacked
 * downward with gap pixels between them, and maxWidth and maxHeight can force an exact size.
 */
package app.calendar2;

import app.recommend.DatePickerHelper;

import app.alarm.AlarmClickAction;

import app.resources.ViewColors;

import com.blankj.utilcode.util.SPUtils;

import app.util2.AppUtils;

import app.vo.CalendarVo;
import app.vo.ProjectTableVo;

import com.melnolia.pbzs.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ShiftSummaryView extends View {

    /**
     * 缓存
     */
    public final ArrayList labels;
    
    public final TextPaint textPaint;
    
    /**
     * 数据
     */
    public final ArrayList<ProjectTableVo> weeks = new ArrayList<>();
    
    public final int textHeight;
    
    /**
     * 格子之间的间距
     */
    public final float cellPadding;
    
    /**
     * 一行的高度
     */
    public final float rowHeight;
    
    /**
     * 一个格子的宽度
     */
    public final float dayWidth;
    
    public int centerIndex;
    
    /**
     * 格子内部的间距
     */
    public final float innerPadding;
    
    public final float smallPadding;
    
    public final int gap;
    
    public final Paint fillPaint;
    
    public final RectF bounds;
    
    public final RectF rowRect;
    
    public final RectF gridRect;

    public ShiftSummaryView(Context context) {
        super(context, null, 0);
        
        textPaint = DatePickerHelper.INSTANCE.createTextPaint();
        textPaint.setTextSize(AppUtils.spToPx(12));
        textPaint.setColor(ViewColors.getViewColor(R.color.tb_53, this));
        textPaint.setTextAlign(Paint.Align.CENTER);
        
        // 背景
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        
        bounds = new RectF();
        gridRect = new RectF();
        rowRect = new RectF();

        // 周一或者周0
        firstWeekDay = SPUtils.getInstance("").getInt("calendar_first_week", 2);
        
        // 单元格之间的padding
        cellPadding = AppUtils.dpToPxFloatFromInt(8);
        
        gap = getContext().getResources().getDimensionPixelSize(R.dimen.h0_zj);
        
        // 单元格内部padding
        innerPadding = AppUtils.dpToPxFloatFromInt(4);
        smallPadding = AppUtils.dpToPxFloatFromInt(2);
        
        labels = new ArrayList();
        
        // 以三个字的尺寸作为格子大小的基准
        Rect rect = new Rect();
        String str = "白夜休";
        textPaint.getTextBounds(str, 0, str.length(), rect);
        
        final float strWidth = rect.width();
        
        textHeight = rect.height();
        
        // One row fits the text with innerPadding above and below plus a cellPadding margin on
        // each side; with 16 px text, 4 px inner and 8 px cell padding that is 8+16+16 = 40.
        rowHeight = innerPadding * 2 + textHeight + cellPadding * 2;
        // Day width is the sample text width plus 8 dp plus cellPadding on both sides.
        dayWidth = cellPadding * 2 + (AppUtils.dpToPxFloatFromInt(8) + strWidth);
    }
    
    public float maxHeight;

    public int firstWeekDay;

    /**
     * 设置整个view的宽度
     */
    public float maxWidth;

    public final int getCenterIndex() {
        return centerIndex;
    }

    public final float getDayWidth() {
        return dayWidth;
    }

    public final float getMaxHeight() {
        return maxHeight;
    }

    public final float getMaxWidth() {
        return maxWidth;
    }

    public final float getRowHeight() {
        return rowHeight;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.top = 0;
        bounds.left = 0;
        // This bottom is overwritten by setEmpty and the per-segment values below.
        bounds.bottom = getHeight();
        
        final int viewColor = ViewColors.getViewColor(R.color.tb_26, this);
        // 当前组的顶部Y
        float                       offsetY     = 0;
        AlarmClickAction it = new AlarmClickAction(this, viewColor, canvas, 4);
        for (ProjectTableVo table : weeks) {
            final List items = table.vos;
            final int       size         = table.maxItems;
            
            // 最少按一行计算高度
            final float h = rowHeight * Math.max(size, 1);
            
            // Zeroes the rectangle so the first segment of each band starts at x = 0, since each
            // segment's left takes the previous right.
            bounds.setEmpty();
            int index = 0;
            for (Object obj : items) {
                final int i = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                
                final CalendarVo calendarVo = (CalendarVo) obj;
                
                // 遇到一周的第一天，先画出前面一段
                if (index != 0 && calendarVo.week == firstWeekDay) {
                    // Each segment begins where the previous one ended, including the gap added
                    // after it.
                    bounds.left = bounds.right;
                    bounds.top = offsetY;
                    // 每个item个数不一样，所以这里需要用view集合的size乘与dayWidth
                    bounds.right = bounds.left + dayWidth * labels.size();
                    // The segment covers the full band height from offsetY.
                    bounds.bottom = offsetY + h;
                    
                    it.invoke(bounds);
                    // Moves the next segment's start one gap to the right.
                    bounds.right += gap;
                }
                labels.add(calendarVo);
                
                index = i;
            }
            if (!labels.isEmpty()) {
                bounds.left = bounds.right;
                bounds.top = offsetY;
                // 每个item个数不一样，所以这里需要用view集合的size乘与dayWidth
                bounds.right = bounds.left + dayWidth * labels.size();
                bounds.bottom = offsetY + h;
                
                it.invoke(bounds);
            }
            // The next band starts below this one plus one gap; two 120 px bands with gap 10 start
            // at 0 and 130.
            offsetY += h + gap;
        }
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive maxHeight forces exactly maxWidth by maxHeight; otherwise the parent's specs
        // apply.
        if (maxHeight > 0) {
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) maxWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((int) maxHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
