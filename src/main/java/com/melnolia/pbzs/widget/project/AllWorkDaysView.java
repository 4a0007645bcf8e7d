/*
 * Lays out a vertical list of date labels, one per CalendarVo, split into groups wherever an
 * item's week equals the preferred first weekday, with a spacing gap between groups. onDraw builds
 * each label as "MM-DD | weekday", or with a string resource for the selected item, and records
 * each row's y in rowTops. It hands each finished group to a WorkDaysTextDrawer, which shares the
 * running y, row top and selected index with onDraw through Ref holders. The row metrics come from
 * measureRowHeight, and the view height comes from maxHeight in onMeasure.
 */
package com.melnolia.pbzs.widget.project;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.recommend.DatePickerHelper;

import com.blankj.utilcode.util.SPUtils;

import util.AppUtils;

import ui.ViewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.melnolia.pbzs.R;

import app.calendar2.WorkDaysTextDrawer;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import app.vo.CalendarVo;

public final class AllWorkDaysView extends View {

    public final ArrayList items = new ArrayList();

    public final TextPaint dateTextPaint;
    public final TextPaint weekendTextPaint;
    public final Paint fillPaint;

    public final int spacing;
    public final Rect textBounds;
    public final RectF bounds;

    /**
     * Read from the preferences key "calendar_first_week", defaulting to 2 when unset; it is
     * compared directly with CalendarVo.week.
     */
    public int firstWeekDay;
    public int textHeight;
    public float rowHeight;
    public float baselineOffset;

    /**
     * Filled by onDraw: rowTops gets the y just below each label's text, and labels gets the
     * matching string at the same index.
     */
    public final ArrayList rowTops;
    public final ArrayList labels;
    public int centerIndex;
    public float maxHeight;

    public AllWorkDaysView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs, 0);
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        this.dateTextPaint = DatePickerHelper.INSTANCE.createTextPaint();
        this.dateTextPaint.setTextSize(AppUtils.spToPx(14.0F));
        this.dateTextPaint.setColor(ViewUtils.getViewColor(R.color.timetable_text_secondary, this));
        this.dateTextPaint.setTextAlign(Paint.Align.CENTER);

        this.weekendTextPaint = DatePickerHelper.INSTANCE.createTextPaint();
        this.weekendTextPaint.setTextSize(AppUtils.spToPx(14.0F));
        this.weekendTextPaint.setColor(ViewUtils.getViewColor(R.color.timetable_holiday_red, this));
        this.weekendTextPaint.setTextAlign(Paint.Align.CENTER);

        Paint fill = new Paint(1);
        fill.setStyle(Paint.Style.FILL);
        fill.setColor(ViewUtils.getViewColor(R.color.timetable_grid_row_light, this));
        this.fillPaint = fill;

        this.spacing = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_row);
        this.textBounds = new Rect();
        this.bounds = new RectF();
        this.firstWeekDay = SPUtils.getInstance("").getInt("calendar_first_week", 2);
        this.rowTops = new ArrayList();
        this.labels = new ArrayList();

        measureRowHeight();
    }

    /**
     * Each row is the sample label's text height plus 20dp, split evenly above and below the text.
     * With a 30px text height and 40px for 20dp, rowHeight is 70 and baselineOffset is 20.
     */
    public final void measureRowHeight() {
        String sampleText = "12-12 | 周日";
        this.dateTextPaint.getTextBounds(sampleText, 0, 10, this.textBounds);
        this.textHeight = this.textBounds.height();
        this.rowHeight = (float) this.textHeight + (float) AppUtils.dpToPxFloatFromInt(20);
        this.baselineOffset = (this.rowHeight - (float) this.textHeight) / 2.0F;
    }

    public final int getCenterIndex() {
        return this.centerIndex;
    }

    public final float getMaxHeight() {
        return this.maxHeight;
    }

    public final float getRowHeight() {
        return this.rowHeight;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        RectF bounds = this.bounds;
        bounds.top = 0.0F;
        bounds.left = 0.0F;
        bounds.right = (float) getWidth();

        // Ref holders let the drawer see textY, the row top and the selected index as the loop
        // changes them.
        FloatRef textY = new FloatRef();
        IntRef activeRowTop = new IntRef();
        IntRef rawRowIndex = new IntRef();
        rawRowIndex.element = -1;

        WorkDaysTextDrawer flushActiveRow = new WorkDaysTextDrawer(this, textY, canvas, activeRowTop, rawRowIndex);

        Iterator it = items.iterator();
        int index = 0;
        ArrayList rowTops;
        while (true) {
            boolean hasNext = it.hasNext();
            rowTops = this.rowTops;
            if (!hasNext) {
                break;
            }
            Object next = it.next();
            int nextIndex = index + 1;
            // Guard used by Kotlin's indexed iteration; throwIndexOverflow throws once the counter
            // wraps, so the following throw is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            CalendarVo item = (CalendarVo) next;
            // A new week starts: draw the finished group and leave a gap before the next one
            if (index != 0 && item.week == this.firstWeekDay) {
                flushActiveRow.invoke();
                // With textY at 140 and a spacing of 10, the gap moves bounds.top to 150 and the
                // next text top to 170. The first item never starts a group, even when its week
                // matches.
                textY.element = (bounds.top = textY.element + (float) this.spacing) + this.baselineOffset;
            } else {
                textY.element += this.baselineOffset;
            }
            // Each row advances textY by rowHeight in total. Starting from 0 with the numbers
            // above, the first stored entry is 50 and textY ends at 70.
            rowTops.add(Float.valueOf(textY.element += (float) this.textHeight));
            boolean today = item.isSelected();
            ArrayList labels = this.labels;
            int day = item.dayOfMonth;
            int month = item.month;
            if (today) {
                // The selected item shows a string resource in place of the weekday name, and its
                // index is recorded for the drawer.
                labels.add(ViewUtils.twoDigits(month) + "-" + ViewUtils.twoDigits(day) + " | " + getContext().getString(2131886944));
                rawRowIndex.element = index;
            } else {
                String monthText = ViewUtils.twoDigits(month);
                String dayText = ViewUtils.twoDigits(day);
                DatePickerHelper helper = DatePickerHelper.INSTANCE;
                labels.add(monthText + "-" + dayText + " | " + DatePickerHelper.weekDayName(item.week));
            }
            textY.element += this.baselineOffset;
            index = nextIndex;
        }
        // Groups are only flushed when the next week starts, so the last one is flushed here; the
        // call is skipped when rowTops is empty.
        if (!rowTops.isEmpty()) {
            flushActiveRow.invoke();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the parent's width spec but forces the height to exactly maxHeight, truncated to
        // int; 1073741824 is MeasureSpec.EXACTLY.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec((int) this.maxHeight, 1073741824));
    }
}
