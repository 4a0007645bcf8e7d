/*
 * Draws the week header: it walks the days of the first ProjectTableVo in weeks, splits them at
 * each first day of the week, and for each week segment invokes a DeferredTask built with the
 * canvas, this view and a shared day counter. Before each invoke, dayCells holds that segment's
 * days and count their number; after it, bounds.left moves right by the segment's width plus gap.
 * Only the first table is read, so segments follow its day layout. The width can be fixed with
 * setMaxWidth and cell width comes from setDayWidth.
 */
package app.calendar2;

import app.recommend.DatePickerHelper;

import app.recommend.DeferredTask;

import app.resources.ViewColors;

import com.blankj.utilcode.util.SPUtils;

import app.util2.AppUtils;

import app.vo.CalendarVo;
import app.vo.ProjectTableVo;

import com.melnolia.pbzs.R;

import kotlin.jvm.internal.Ref;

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

public final class WeekTitleView extends View {
    /**
     * 文字画笔
     */
    public final TextPaint textPaint;
    
    /**
     * 文字高度
     */
    public final int textHeight;
    
    /**
     * 间隔
     */
    public final int gap;
    
    public final RectF bounds;
    
    public final RectF clipRect;
    
    /**
     * 画笔
     */
    public final Paint fillPaint;
    
    /**
     * Days of the segment being drawn; cleared at the start of onDraw and after each segment.
     */
    public final ArrayList dayCells;
    
    /**
     * Holds ProjectTableVo entries; only the first one is read when drawing.
     */
    public final ArrayList weeks = new ArrayList();
    
    public WeekTitleView(Context context) {
        super(context, null, 0);
        
        textPaint = DatePickerHelper.INSTANCE.createTextPaint();
        textPaint.setTextSize(AppUtils.spToPx(14));
        textPaint.setColor(ViewColors.getViewColor(R.color.tb_00, this));
        textPaint.setTextAlign(Paint.Align.CENTER);
        
        // 背景
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(ViewColors.getViewColor(R.color.tb_26, this));
        
        bounds = new RectF();
        clipRect = new RectF();

        // 周一或者周0
        firstWeekDay = SPUtils.getInstance("").getInt("calendar_first_week", 2);
        
        // 之间间隔
        gap = getContext().getResources().getDimensionPixelSize(R.dimen.h0_zj);
        
        // 缓存
        dayCells = new ArrayList<>();
        
        Rect rect = new Rect();
        textPaint.getTextBounds("周", 0, 1, rect);
        // Text height is measured from a single sample character at 14 sp.
        textHeight = rect.height();
    }

    /**
     * 整个view的宽度
     */
    public float maxWidth;
    
    /**
     * 一个单元格宽度
     */
    public float dayWidth;

    /**
     * Week value that starts a new segment, read in the constructor from shared preferences with
     * default 2.
     */
    public int firstWeekDay;

    public final float getMaxWidth() {
        return maxWidth;
    }

    public final float getDayWidth() {
        return dayWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.top = 0;
        bounds.left = 0;
        
        bounds.bottom = getHeight();
        
        final ArrayList dayCells = this.dayCells;

        // 清空缓存
        dayCells.clear();
        
        // 一行所有的周天数
        final Ref.IntRef       count  = new Ref.IntRef();
        // count is shared with the task so it can read how many days the current segment holds.
        final DeferredTask drawer = new DeferredTask(canvas, this, count, 6);
        
        // 取第一条，如果一条没有或者一条的数据是空的，直接走到最后的直接输出判断
        final ProjectTableVo first = (ProjectTableVo) CollectionsKt.firstOrNull(weeks);
        // An empty weeks list or a null vos skips the loop, and nothing is drawn because dayCells
        // stays empty.
        if (first != null) {
            final List vos = first.vos;
            if (vos != null) {
                int index = 0;
                for (Object obj : vos) {
                    final int i = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    
                    final CalendarVo calendarVo = (CalendarVo) obj;
                    // 遇到一周的第一天，先画出前面一段
                    if ((index != 0 && calendarVo.week == firstWeekDay)) {
                        drawer.invoke();
                        // Example: dayWidth 30, gap 6 and a four-day segment move left from 0 to
                        // 126.
                        bounds.left += count.element * dayWidth + gap;  // 跳到下一周格子，加个间隔
                        
                        // Reset after drawing so the next week counts from zero.
                        count.element = 0;
                        dayCells.clear();
                    }
                    count.element++;
                    dayCells.add(calendarVo);
                    index = i;
                }
            }
        }
        
        // Draws the last segment, which no later week start would flush.
        if (!dayCells.isEmpty()) {
            drawer.invoke();
        }
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive maxWidth fixes the width exactly while the height still follows the parent's
        // spec.
        if (maxWidth > 0) {
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) maxWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
    
    public final void setDayWidth(float f) {
        this.dayWidth = f;
    }
    
    public final void setMaxWidth(float f) {
        this.maxWidth = f;
    }
}
