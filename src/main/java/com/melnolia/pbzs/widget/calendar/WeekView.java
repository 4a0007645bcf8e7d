/*
 * Draws one calendar week as seven equal columns. Each column shows the day number, a sub text and
 * holiday marks, then the day's work entries as bars, dots, pills or icons. Callers load the week
 * with setWeekData, which also applies the WeekConfig and resets the selection. setDayItems swaps
 * the days and, in layout mode 1, resizes the view to fit the tallest column. setSelection marks
 * one column. onDraw walks the seven days and hands each cell to the draw helper that
 * config.displayMode selects. All helpers share fillPaint, labelPaint, tempRect and path, and
 * re-set them on every use.
 */
package com.melnolia.pbzs.widget.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import color.ColorAlphaUtils;

import config.WeekConfig;

import app.deferred.SwitchLambda;

import app.alarm.entity.HolidayEntity;

import app.recommend.DatePickerHelper;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

import app.model.ShiftDefaults;

import style.Logger2;

import ui.ViewUtils;

import util.AppUtils;

import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import app.vo.WorkTypeVo;

import app.widget4.CalendarSettings;
import app.widget4.ViewGestureListener;

public final class WeekView extends View {

    /**
     * The days drawn by onDraw, one per column in order. onDraw reads indexes 0 to 6, so a
     * non-empty list must hold at least seven entries. Both setters clear it and copy the caller's
     * list in, so later changes to the caller's list do not show here.
     */
    public final ArrayList<CalendarVo> dayItems = new ArrayList(7);
    public int weekIndex = -1;
    /**
     * When false, days whose isMarked() is false get no content beyond the cell background, and
     * they count as zero entries when setDayItems sizes the view.
     */
    public boolean showOtherMonth = true;
    /**
     * Horizontal space between adjacent columns; six gaps are taken from the width before it is
     * split into seven cells.
     */
    public final float columnGap;
    /**
     * Corner radius of the selected-cell background in layout mode 1; layout mode 0 backgrounds
     * and the selection outline use twice this value.
     */
    public final float selectionRadius;
    public final float cardRadius;
    /**
     * Corner radius used for taller bars: labelled bars, plain bars, and dual bars when a work
     * time format is set.
     */
    public final float doubleCardRadius;
    /**
     * Space between neighbouring overflow dots in drawDots.
     */
    public final float dotGap;
    /**
     * Scratch bounds of the cell currently being drawn, rewritten for each column by onDraw and
     * passed to the helpers, which may inset it.
     */
    public final RectF cellRect;
    /**
     * Shared scratch rectangle for bars, dots, circles and outlines; each helper overwrites it, so
     * its contents mean nothing between calls.
     */
    public final RectF tempRect;
    /**
     * Source rectangle for drawBitmap, reset to the full bitmap size before every icon draw.
     */
    public final Rect bitmapSrcRect;
    /**
     * Reused for the half-pill shapes in drawPillBars and reset before each shape.
     */
    public final Path path;
    /**
     * Column index 0 to 6 whose cell gets the selection treatment, or -1 for none; setWeekData
     * resets it to -1.
     */
    public int selectedIndex;
    /**
     * Alpha passed to applyAlpha for entries, dots and texts of days whose isMarked() is false.
     */
    public final int disabledAlpha;
    /**
     * Drives sizes, baselines, colours, layout mode, display mode and item limits for every draw;
     * replaced by setWeekData.
     */
    public WeekConfig config;
    public final TextPaint dateTextPaint;
    public final TextPaint subTextPaint;
    public final TextPaint holidayTextPaint;
    /**
     * Shared by all entry helpers. drawDualBars sets its size to 12sp and its colour to each work
     * type's colour and leaves them set, so helpers that run afterwards inherit those values.
     */
    public final TextPaint labelPaint;
    public final TextPaint tagTextPaint;
    /**
     * Evaluated on first access and cached. getHolidayTextWidth unboxes it as a Number, so the
     * lazy value must be numeric.
     */
    public final Lazy holidayWidthLazy;
    /**
     * Single fill paint for dots, bars, circles and note markers; every caller sets its colour
     * right before drawing.
     */
    public final Paint fillPaint;
    public final Paint selectionPaint;
    public final Paint strokePaint;
    public final Paint iconPaint;
    /**
     * Touch events are offered to this detector first in onTouchEvent.
     */
    public final GestureDetector gestureDetector;

    public WeekView(Context ctx, AttributeSet attrs) {
        // Passes 0 as the default style attribute, so only the given attrs affect the view.
        super(ctx, attrs, 0);
        this.columnGap = AppUtils.dpToPxFloatFromInt(2);
        this.selectionRadius = AppUtils.dpToPxFloatFromInt(2);
        this.cardRadius = this.selectionRadius;
        this.doubleCardRadius = this.cardRadius * 2;
        this.dotGap = AppUtils.dpToPxFloatFromInt(4);
        this.cellRect = new RectF();
        this.tempRect = new RectF();
        this.bitmapSrcRect = new Rect();
        this.path = new Path();
        this.selectedIndex = -1;
        this.disabledAlpha = 127;
        // Lets onDraw and setDayItems work before setWeekData supplies a real config.
        this.config = WeekConfig.DEFAULT;
        DatePickerHelper helper = DatePickerHelper.INSTANCE;
        TextPaint datePaint = helper.createPaint();
        datePaint.setTextSize(AppUtils.spToPx(16.0F));
        datePaint.setColor(ViewUtils.getViewColor(2131100493, this));
        datePaint.setTextAlign(Paint.Align.CENTER);
        this.dateTextPaint = datePaint;
        TextPaint subPaint = helper.createPaint();
        subPaint.setTextSize(AppUtils.spToPx(9.0F));
        subPaint.setColor(ViewUtils.getViewColor(2131100496, this));
        subPaint.setTextAlign(Paint.Align.CENTER);
        this.subTextPaint = subPaint;
        TextPaint holidayPaint = helper.createPaint();
        holidayPaint.setTextSize(AppUtils.spToPx(9.0F));
        holidayPaint.setColor(ViewUtils.getViewColor(2131099717, this));
        this.holidayTextPaint = holidayPaint;
        TextPaint labelTextPaint = helper.createPaint();
        labelTextPaint.setTextSize(AppUtils.spToPx(14.0F));
        labelTextPaint.setColor(ViewUtils.getViewColor(2131100510, this));
        labelTextPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = labelTextPaint;
        TextPaint tagPaint = helper.createPaint();
        tagPaint.setTextSize(AppUtils.spToPx(12.0F));
        tagPaint.setColor(ViewUtils.getViewColor(2131100515, this));
        tagPaint.setTextAlign(Paint.Align.CENTER);
        this.tagTextPaint = tagPaint;
        // 节假日文字宽度，首次使用时才计算
        this.holidayWidthLazy = LazyKt.lazy(new SwitchLambda(26, this));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, giving smooth edges on the rounded shapes and circles.
        Paint fill = new Paint(1);
        fill.setStyle(Paint.Style.FILL);
        this.fillPaint = fill;
        // 创建后未被使用的描边画笔
        Paint outlinePaint = new Paint(1);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(ViewUtils.getViewColor(2131099717, this));
        Paint selection = new Paint(1);
        selection.setColor(ViewUtils.getViewColor(2131100499, this));
        selection.setStyle(Paint.Style.FILL);
        this.selectionPaint = selection;
        Paint stroke = new Paint(1);
        stroke.setColor(ViewUtils.getViewColor(2131099717, this));
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(AppUtils.dpToPxFloat(1.0F));
        this.strokePaint = stroke;
        this.iconPaint = new Paint(1);
        this.gestureDetector = new GestureDetector(this.getContext(), new ViewGestureListener(2, this));
    }

    /** The paint of the holiday marks, whose width getHolidayTextWidth measures. */
    public final TextPaint getTextPaint() {
        return this.holidayTextPaint;
    }

    private final float getHolidayTextWidth() {
        // Reading the lazy value runs its initializer once; later calls return the cached width.
        // onDraw subtracts this width from the cell's right edge to place the holiday mark.
        return ((Number) this.holidayWidthLazy.getValue()).floatValue();
    }

    /**
     * Stacks one full-width rounded bar per work entry, with no limit on the count, starting at
     * topY. Each bar carries its work type name, ellipsized to the bar width.
     */
    public final void drawEventBars(Canvas canvas, RectF rect, CalendarVo vo, float topY) {
        int index = 0;

        for (Object item : vo.workVos) {
            int nextIndex = index + 1;
            WorkDetailVo work = (WorkDetailVo) item;
            Paint fillPaint = this.fillPaint;
            // Unlike the other bar helpers, the fill is not dimmed for days whose isMarked() is
            // false.
            fillPaint.setColor(work.workTypeVo.color);
            float barHeight = this.config.barHeight;
            // Row offset is (2dp + barHeight) * index. For example, with a 40px bar and 2dp = 4px,
            // row 2 starts 88px below topY.
            float offset = (AppUtils.dpToPxFloatFromInt(2) + barHeight) * index;
            RectF bar = this.tempRect;
            bar.left = rect.left;
            bar.top = topY + offset;
            bar.right = rect.right;
            bar.bottom = bar.top + this.config.barHeight;
            float radius = this.cardRadius;
            canvas.drawRoundRect(bar, radius, radius, fillPaint);
            float barWidth = bar.width();
            Paint labelPaint = this.labelPaint;
            float textSize = labelPaint.getTextSize();
            // The baseline is config.labelBaseline plus the row offset, not topY plus the offset,
            // so labelBaseline is measured from the top of the view.
            canvas.drawText(work.workTypeVo.ellipsize(barWidth, textSize),
                    bar.centerX(),
                    this.config.labelBaseline + offset,
                    labelPaint);
            index = nextIndex;
        }

    }

    /**
     * Draws up to five small circles for the work entries from fromIndex onward, centred in the
     * cell, as an overflow hint after bars or icons. Nothing is drawn when fromIndex is at or past
     * the list size.
     */
    public final void drawDots(Canvas canvas, RectF rect, CalendarVo vo, int fromIndex) {
        List works = vo.workVos;
        int size = works.size();
        Math.min(size, this.config.maxItems);
        if (size > fromIndex) {
            // Caps the dots at five. For example, 8 entries from index 2 gives toIndex 2 + min(5,
            // 6) = 7, so entries 2 to 6 get dots.
            int toIndex = Math.min(5, size - fromIndex) + fromIndex;
            float dotSize = AppUtils.dpToPxFloatFromInt(3);
            WeekConfig config = this.config;
            float dotTop = rect.top + config.topOffset;
            // In layout mode 1 the dots sit above the cell bottom, offset by bottomPadding and
            // half a dot. Otherwise they hang at topOffset below the cell top.
            if (config.layoutMode == 1) {
                dotTop = rect.bottom - config.bottomPadding - dotSize / 2;
            }

            float dotGap = this.dotGap;
            float dotLeft;
            if (toIndex > fromIndex) {
                int count = toIndex - fromIndex;
                // Centres the row of dots. Total width is count dots plus count - 1 gaps: with 3px
                // dots, 8px gaps and 3 dots that is 25px, so a 96px cell starts them at left +
                // 35.5.
                dotLeft = (rect.width() - count * dotSize - (count - 1) * dotGap) / 2.0F + rect.left;
            } else {
                dotLeft = 0.0F;
            }

            for (int index = fromIndex; index < toIndex; index++) {
                Paint fillPaint = this.fillPaint;
                fillPaint.setColor(((WorkDetailVo) works.get(index)).workTypeVo.workTypeEntity.getColor());
                // Colour comes from workTypeEntity here, while the bar helpers use
                // workTypeVo.color.
                if (!vo.isMarked()) {
                    fillPaint.setColor(ColorAlphaUtils.applyAlpha(fillPaint.getColor(), this.disabledAlpha));
                }

                RectF dot = this.tempRect;
                dot.left = dotLeft;
                dot.top = dotTop;
                dot.right = dotLeft + dotSize;
                dot.bottom = dotTop + dotSize;
                canvas.drawCircle(dot.centerX(), dot.centerY(), dotSize / 2.0F, fillPaint);
                // Moves one dot width plus one gap to the right for the next dot.
                dotLeft = dot.width() + dotLeft + dotGap;
            }
        }
    }

    /**
     * Draws up to maxCount tall rounded bars, each with the work type name. Below the name it adds
     * a work time line when formatWorkTime returns one for the current display mode. An empty list
     * draws nothing, and maxCount 0 draws nothing.
     */
    public final void drawLabeledBars(Canvas canvas, RectF rect, CalendarVo vo, float topY, int maxCount) {
        List works = vo.workVos;
        int size = works.size();
        if (size != 0) {
            for (int index = 0; index < maxCount && index < size; index++) {
                WorkDetailVo work = (WorkDetailVo) works.get(index);
                // Formatted with displayMode; null means no second text line for this entry.
                String workTime = work.formatWorkTime(this.config.displayMode);
                Paint fillPaint = this.fillPaint;
                WorkTypeVo workType = work.workTypeVo;
                int color = workType.color;
                fillPaint.setColor(color);
                if (!vo.isMarked()) {
                    fillPaint.setColor(ColorAlphaUtils.applyAlpha(color, this.disabledAlpha));
                }

                float barHeight = this.config.altBarHeight;
                RectF bar = this.tempRect;
                bar.left = rect.left;
                float row = index;
                // Bars stack downward from topY with a 2dp gap, each altBarHeight tall.
                bar.top = (AppUtils.dpToPxFloatFromInt(2) + barHeight) * row + topY;
                bar.right = rect.right;
                bar.bottom = bar.top + barHeight;
                float radius = this.doubleCardRadius;
                canvas.drawRoundRect(bar, radius, radius, fillPaint);
                Paint labelPaint = this.labelPaint;
                String label = workType.ellipsize(bar.width(), labelPaint.getTextSize());
                // Both text baselines are measured from the view top plus the row offset,
                // independent of topY.
                canvas.drawText(label,
                        bar.centerX(),
                        (AppUtils.dpToPxFloatFromInt(2) + barHeight) * row + this.config.labelBaseline,
                        labelPaint);
                // The work time uses tagTextPaint at config.tagBaseline, below the name line.
                if (workTime != null) {
                    canvas.drawText(workTime,
                            bar.centerX(),
                            (AppUtils.dpToPxFloatFromInt(2) + barHeight) * row + this.config.tagBaseline,
                            this.tagTextPaint);
                }
            }
        }

    }

    /**
     * Same stacking as drawLabeledBars but uses barHeight and draws only the name. Entries beyond
     * maxCount are left for drawDots to hint at.
     */
    public final void drawBars(Canvas canvas, RectF rect, CalendarVo vo, float topY, int maxCount) {
        List works = vo.workVos;
        int size = works.size();
        if (size != 0) {
            for (int index = 0; index < maxCount && index < size; index++) {
                WorkDetailVo work = (WorkDetailVo) works.get(index);
                Paint fillPaint = this.fillPaint;
                fillPaint.setColor(work.workTypeVo.color);
                WorkTypeVo workType = work.workTypeVo;
                if (!vo.isMarked()) {
                    fillPaint.setColor(ColorAlphaUtils.applyAlpha(workType.color, this.disabledAlpha));
                }

                float barHeight = this.config.barHeight;
                RectF bar = this.tempRect;
                bar.left = rect.left;
                float row = index;
                bar.top = (AppUtils.dpToPxFloatFromInt(2) + barHeight) * row + topY;
                bar.right = rect.right;
                bar.bottom = bar.top + barHeight;
                float radius = this.doubleCardRadius;
                canvas.drawRoundRect(bar, radius, radius, fillPaint);
                Paint labelPaint = this.labelPaint;
                String label = workType.ellipsize(bar.width(), labelPaint.getTextSize());
                canvas.drawText(label,
                        bar.centerX(),
                        (AppUtils.dpToPxFloatFromInt(2) + barHeight) * row + this.config.labelBaseline,
                        labelPaint);
            }
        }

    }

    /**
     * Draws every work entry as a tinted bar, with text in the work type's own colour and an
     * optional work time line. Bar height and corner radius depend on whether
     * config.workTimeFormat is set.
     */
    public final void drawDualBars(Canvas canvas, RectF rect, CalendarVo vo, float topY) {
        Paint labelPaint = this.labelPaint;
        // This size change and the colour changes below persist on the shared paints after the
        // method returns.
        labelPaint.setTextSize(AppUtils.spToPx(12.0F));
        WeekConfig config = this.config;
        Integer workTimeFormat = config.workTimeFormat;
        float barHeight;
        // A null workTimeFormat means single-line bars: barHeight with cardRadius. Otherwise the
        // taller altBarHeight is used with doubleCardRadius to fit the time line.
        if (workTimeFormat == null) {
            barHeight = config.barHeight;
        } else {
            barHeight = config.altBarHeight;
        }

        float radius;
        if (workTimeFormat == null) {
            radius = this.cardRadius;
        } else {
            radius = this.doubleCardRadius;
        }

        int index = 0;

        for (Object item : vo.workVos) {
            int nextIndex = index + 1;
            WorkDetailVo work = (WorkDetailVo) item;
            Paint fillPaint = this.fillPaint;
            // Fill gets alpha 38 so the bar is a light tint behind the coloured text. Unmarked
            // days use 20 for the fill and disabledAlpha for both texts.
            fillPaint.setColor(ColorAlphaUtils.applyAlpha(work.workTypeVo.color, 38));
            WorkTypeVo workType = work.workTypeVo;
            int color = workType.color;
            labelPaint.setColor(color);
            Paint tagPaint = this.tagTextPaint;
            tagPaint.setColor(color);
            if (!vo.isMarked()) {
                fillPaint.setColor(ColorAlphaUtils.applyAlpha(color, 20));
                labelPaint.setColor(ColorAlphaUtils.applyAlpha(labelPaint.getColor(), this.disabledAlpha));
                tagPaint.setColor(ColorAlphaUtils.applyAlpha(tagPaint.getColor(), this.disabledAlpha));
            }

            // Same row spacing as the other bar helpers, (2dp + barHeight) * index.
            float offset = (AppUtils.dpToPxFloatFromInt(2) + barHeight) * index;
            RectF bar = this.tempRect;
            bar.left = rect.left;
            bar.top = topY + offset;
            bar.right = rect.right;
            bar.bottom = bar.top + barHeight;
            // A null result leaves out the time line for this entry.
            String workTime = work.formatWorkTime(this.config.workTimeFormat);
            canvas.drawRoundRect(bar, radius, radius, fillPaint);
            canvas.drawText(workType.ellipsize(bar.width(), labelPaint.getTextSize()),
                    bar.centerX(),
                    this.config.labelBaseline + offset,
                    labelPaint);
            if (workTime != null) {
                canvas.drawText(workTime,
                        bar.centerX(),
                        this.config.tagBaseline + offset,
                        tagPaint);
            }

            index = nextIndex;
        }

    }

    /**
     * Draws at most two round badges for a day's work entries. Each badge shows a bitmap icon when
     * ShiftDefaults.colorOf returns a non-zero id, and otherwise the first character of the type
     * name. Nothing is drawn when the list is empty or maxItems is 0.
     */
    public final void drawWorkIcons(Canvas canvas, RectF rect, CalendarVo vo, float topY) {
        List works = vo.workVos;
        int size = works.size();
        // With maxItems 0, count stays 0 even when entries exist, so the whole method is skipped.
        int count = Math.min(size, this.config.maxItems);
        Timber.d("drawWorkIcon: ---  " + vo.ymd + "  " + count + "   " + size + "  " + this.config.maxItems + "  " + vo.workVos.size());
        if (count > 0) {
            Paint iconPaint = this.iconPaint;
            TextPaint labelPaint = this.labelPaint;
            Paint fillPaint = this.fillPaint;
            RectF bounds = this.tempRect;
            int alpha = this.disabledAlpha;
            Rect srcRect = this.bitmapSrcRect;
            // One entry gives a single centred circle of diameter barHeight, and the method
            // returns early.
            if (size == 1) {
                float iconSize = this.config.barHeight;
                WorkDetailVo work = (WorkDetailVo) works.get(0);
                fillPaint.setColor(work.workTypeVo.color);
                if (!vo.isMarked()) {
                    fillPaint.setColor(ColorAlphaUtils.applyAlpha(fillPaint.getColor(), alpha));
                }

                // Centres a barHeight-wide square in the cell. For example, a 96px cell and a 40px
                // icon give left = 28 + rect.left.
                float left = (rect.width() - iconSize) / 2 + rect.left;
                bounds.left = left;
                bounds.top = topY;
                bounds.right = left + iconSize;
                bounds.bottom = topY + iconSize;
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0F, fillPaint);
                WorkTypeVo workType = work.workTypeVo;
                // Zero means no icon for this work type, so the name's first character is drawn
                // instead and the method returns.
                int iconRes = ShiftDefaults.colorOf(workType);
                if (iconRes == 0) {
                    canvas.drawText(ViewUtils.firstChar(workType.name),
                            bounds.centerX(),
                            this.config.labelBaseline,
                            labelPaint);
                    return;
                }

                // The bitmap is requested at barHeight pixels square, truncated to int.
                int bitmapSize = (int) this.config.barHeight;
                Context context = this.getContext();
                Bitmap bitmap = DatePickerHelper.loadIcon(context, bitmapSize, bitmapSize, iconRes);
                srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                float inset = AppUtils.dpToPxFloatFromInt(4);
                // Shrinks the target by 4dp on each side so the icon sits inside the circle.
                bounds.inset(inset, inset);
                canvas.drawBitmap(bitmap, srcRect, bounds, iconPaint);
                return;
            }

            // Two or more entries: the cell is split into left and right halves with one badge
            // each, and only entries 0 and 1 are shown. The caller's drawDots from index 2 hints
            // at the rest.
            float iconSize = this.config.barHeight;
            WorkDetailVo first = (WorkDetailVo) works.get(0);
            WorkDetailVo second = (WorkDetailVo) works.get(1);
            fillPaint.setColor(first.workTypeVo.color);
            if (!vo.isMarked()) {
                fillPaint.setColor(ColorAlphaUtils.applyAlpha(fillPaint.getColor(), alpha));
            }

            // Left half spans rect.left to the horizontal middle of the cell, with height
            // barHeight.
            bounds.left = rect.left;
            bounds.top = topY;
            float half = 2;
            bounds.right = rect.right - rect.width() / half;
            bounds.bottom = bounds.top + iconSize;
            int bitmapSize = (int) this.config.barHeight;
            float inset = AppUtils.dpToPxFloatFromInt(4);
            // Radius is half of the half-cell width, so the circle's size follows the column
            // width, not barHeight.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0F, fillPaint);
            WorkTypeVo firstType = first.workTypeVo;
            int firstIconRes = ShiftDefaults.colorOf(firstType);
            if (firstIconRes == 0) {
                canvas.drawText(ViewUtils.firstChar(firstType.name),
                        bounds.centerX(),
                        this.config.labelBaseline,
                        labelPaint);
            } else {
                Context context = this.getContext();
                Bitmap bitmap = DatePickerHelper.loadIcon(context, bitmapSize, bitmapSize, firstIconRes);
                srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                bounds.inset(inset, inset);
                canvas.drawBitmap(bitmap, srcRect, bounds, iconPaint);
            }

            // tempRect was inset for the first icon, so all four edges are set again below before
            // the second badge.
            fillPaint.setColor(second.workTypeVo.color);
            if (!vo.isMarked()) {
                fillPaint.setColor(ColorAlphaUtils.applyAlpha(fillPaint.getColor(), alpha));
            }

            bounds.top = topY;
            // Right half starts at the cell's horizontal middle.
            bounds.left = rect.right - rect.width() / half;
            bounds.right = rect.right;
            bounds.bottom = bounds.top + iconSize;
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0F, fillPaint);
            WorkTypeVo secondType = second.workTypeVo;
            int secondIconRes = ShiftDefaults.colorOf(secondType);
            if (secondIconRes == 0) {
                canvas.drawText(ViewUtils.firstChar(secondType.name),
                        bounds.centerX(),
                        this.config.labelBaseline,
                        labelPaint);
                return;
            }

            Context context = this.getContext();
            Bitmap bitmap = DatePickerHelper.loadIcon(context, bitmapSize, bitmapSize, secondIconRes);
            srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            bounds.inset(inset, inset);
            canvas.drawBitmap(bitmap, srcRect, bounds, iconPaint);
        }

    }

    /**
     * Draws one full-width rounded bar for a single entry. For two or more entries it draws a pill
     * split in two, left half in the first type's colour and right half in the second's, each
     * labelled with the name's first character. An empty list draws nothing.
     */
    public final void drawPillBars(Canvas canvas, RectF rect, CalendarVo vo, float topY) {
        List works = vo.workVos;
        int size = works.size();
        if (size > 0) {
            float barHeight = this.config.barHeight;
            Paint labelPaint = this.labelPaint;
            Paint fillPaint = this.fillPaint;
            RectF bounds = this.tempRect;
            int alpha = this.disabledAlpha;
            float radius = this.cardRadius;
            // A single entry gets the full name, ellipsized to the cell width.
            if (size == 1) {
                WorkDetailVo work = (WorkDetailVo) works.get(0);
                fillPaint.setColor(work.workTypeVo.color);
                WorkTypeVo workType = work.workTypeVo;
                if (!vo.isMarked()) {
                    fillPaint.setColor(ColorAlphaUtils.applyAlpha(workType.color, alpha));
                }

                bounds.left = rect.left;
                bounds.top = topY;
                bounds.right = rect.right;
                bounds.bottom = topY + barHeight;
                canvas.drawRoundRect(bounds, radius, radius, fillPaint);
                canvas.drawText(workType.ellipsize(bounds.width(), labelPaint.getTextSize()),
                        bounds.centerX(),
                        this.config.labelBaseline,
                        labelPaint);
                return;
            }

            // Only entries 0 and 1 are shown; further entries are left to the dots drawn after
            // this call.
            WorkDetailVo first = (WorkDetailVo) works.get(0);
            WorkDetailVo second = (WorkDetailVo) works.get(1);
            fillPaint.setColor(first.workTypeVo.color);
            WorkTypeVo firstType = first.workTypeVo;
            if (!vo.isMarked()) {
                fillPaint.setColor(ColorAlphaUtils.applyAlpha(firstType.color, alpha));
            }

            bounds.left = rect.left;
            bounds.top = topY;
            float half = 2;
            bounds.right = rect.right - rect.width() / half;
            bounds.bottom = bounds.top + barHeight;
            // 左半段：左侧两角为圆角
            Path path = this.path;
            path.reset();
            path.moveTo(bounds.left, bounds.top);
            path.lineTo(bounds.right, bounds.top);
            path.lineTo(bounds.right, bounds.bottom);
            path.lineTo(bounds.left + radius, bounds.bottom);
            float left = bounds.left;
            float bottom = bounds.bottom;
            float diameter = half * radius;
            // Each rounded corner is a quarter arc inside a square of side 2 * radius at that
            // corner, so the corners match cardRadius.
            path.arcTo(left, bottom - diameter, diameter + left, bottom, 90.0F, 90.0F, false);
            path.lineTo(bounds.left, bounds.top + radius);
            float topLeft = bounds.left;
            float top = bounds.top;
            path.arcTo(topLeft, top, diameter + topLeft, diameter + top, -90.0F, -90.0F, false);
            path.lineTo(bounds.left + radius, bounds.top);
            path.close();
            canvas.drawPath(path, fillPaint);
            canvas.drawText(ViewUtils.firstChar(firstType.name),
                    bounds.centerX(),
                    this.config.labelBaseline,
                    labelPaint);
            fillPaint.setColor(second.workTypeVo.color);
            WorkTypeVo secondType = second.workTypeVo;
            if (!vo.isMarked()) {
                fillPaint.setColor(ColorAlphaUtils.applyAlpha(secondType.color, alpha));
            }

            // 右半段：右侧两角为圆角
            bounds.left = bounds.right;
            bounds.top = topY;
            bounds.right = rect.right;
            bounds.bottom = topY + barHeight;
            path.reset();
            path.moveTo(bounds.left, bounds.top);
            path.lineTo(bounds.right - radius, bounds.top);
            float right = bounds.right;
            float rightTop = bounds.top;
            // The top-right corner arc sweeps from -90 to 0 degrees, and the bottom-right arc from
            // 0 to 90 degrees.
            path.arcTo(right - diameter, rightTop, right, diameter + rightTop, -90.0F, 90.0F, false);
            path.lineTo(bounds.right, bounds.bottom - radius);
            float bottomRight = bounds.right;
            float rightBottom = bounds.bottom;
            path.arcTo(bottomRight - diameter, rightBottom - diameter, bottomRight, rightBottom, 0.0F, 90.0F, false);
            path.lineTo(bounds.right - radius, bounds.bottom);
            path.lineTo(bounds.left, bounds.bottom);
            path.close();
            canvas.drawPath(path, fillPaint);
            // Both half labels use labelBaseline measured from the view top, like the other
            // helpers.
            canvas.drawText(ViewUtils.firstChar(secondType.name),
                    bounds.centerX(),
                    this.config.labelBaseline,
                    labelPaint);
        }

    }

    /**
     * Loads a new week. It stores the index and visibility flag, clears the selection, adopts the
     * config, and applies its date and sub text sizes and default colours. Then it replaces the
     * day list and redraws. It does not recompute the view height; setDayItems does that and reads
     * the config set here, so the config must be in place first.
     */
    public final void setWeekData(int weekIndex, List list, boolean showOtherMonth, WeekConfig weekConfig) {
        this.weekIndex = weekIndex;
        this.showOtherMonth = showOtherMonth;
        this.selectedIndex = -1;
        this.config = weekConfig;
        Paint datePaint = this.dateTextPaint;
        // Text sizes come from the config in sp and are converted to pixels here, so a config
        // change takes effect on the next draw.
        datePaint.setTextSize(AppUtils.spToPx(weekConfig.dateTextSize));
        Paint subPaint = this.subTextPaint;
        subPaint.setTextSize(AppUtils.spToPx(weekConfig.getSubTextSize()));
        datePaint.setColor(weekConfig.markedColor);
        subPaint.setColor(weekConfig.unmarkedColor);
        ArrayList<CalendarVo> dayItems = this.dayItems;
        dayItems.clear();
        dayItems.addAll((Collection) list);
        this.invalidate();
    }

    /**
     * Replaces the days and, in layout mode 1, grows the view height to fit the column with the
     * most work entries, capped by maxItems. It requests a layout only when the computed height
     * differs from the current layout params height. The view must already have layout params in
     * that mode, or getLayoutParams() returns null and the height read fails.
     */
    public final void setDayItems(List list) {
        ArrayList<CalendarVo> dayItems = this.dayItems;
        dayItems.clear();
        dayItems.addAll((Collection) list);
        if (this.config.layoutMode == 1) {
            int height = this.config.getBaseHeight(false);
            int displayMode = this.config.displayMode;
            int homeStyle = CalendarSettings.getHomeStyle();
            int gap = AppUtils.dpToPx(2);
            WeekConfig config = this.config;
            // maxItems caps how many stacked rows count toward the height.
            int maxItems = config.maxItems;
            switch (displayMode) {
                case 0:
                case 1:
                case 2:
                case 11: {
                    float barHeight = config.barHeight;
                    // Display mode 1 with the home style enabled swaps in fixedHeight as the base
                    // and the taller altBarHeight as the row height.
                    if (displayMode == 1 && Logger2.isStyleEnabled(homeStyle)) {
                        height = this.config.fixedHeight;
                        barHeight = this.config.altBarHeight;
                    }

                    // 一周中最多的班次数量
                    int maxCount = 1;
                    // Days hidden by showOtherMonth count as zero entries, and the count never
                    // drops below 1, since the base height already holds one row.
                    for (CalendarVo day : dayItems) {
                        maxCount = Math.max(maxCount, !this.showOtherMonth && !day.isMarked() ? 0 : day.workVos.size());
                    }

                    if (this.config.layoutMode == 1) {
                        // Worked example: base 120, barHeight 40, gap 4px, busiest day 3 entries,
                        // maxItems 2. Then extraRows = min(3, 2) - 1 = 1 and height = 120 + 44 =
                        // 164. Each product is truncated to int before it is added.
                        int extraRows = Math.min(maxCount, maxItems) - 1;
                        if (extraRows > 0) {
                            height += (int) ((barHeight + gap) * extraRows);
                        }
                    } else if (displayMode == 0) {
                        height = this.config.fixedHeight;
                    } else if (maxCount > 1) {
                        height += (int) ((barHeight + gap) * (maxCount - 1));
                    }
                    break;
                }
                case 12:
                case 13:
                case 14:
                case 22:
                case 23:
                case 24: {
                    if (config.layoutMode == 1) {
                        float barHeight = config.barHeight;
                        if (Logger2.isStyleEnabled(homeStyle)) {
                            barHeight = this.config.altBarHeight;
                        }

                        int maxCount = 1;
                        for (CalendarVo day : dayItems) {
                            maxCount = Math.max(maxCount, !this.showOtherMonth && !day.isMarked() ? 0 : day.workVos.size());
                        }

                        int extraRows = Math.min(maxCount, maxItems) - 1;
                        if (extraRows > 0) {
                            height += (int) ((barHeight + gap) * extraRows);
                        }
                    } else {
                        height = config.fixedHeight;
                    }
                    break;
                }
                default:
                    break;
            }

            // A changed height is written into the existing params and a layout is requested; this
            // path returns without calling invalidate.
            if (this.getLayoutParams().height != height) {
                this.getLayoutParams().height = height;
                this.requestLayout();
                return;
            }

            this.invalidate();
            return;
        }

        // Outside layout mode 1 the height is left alone and only a redraw is requested.
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList<CalendarVo> dayItems = this.dayItems;
        // An empty list draws nothing; a non-empty list must have at least seven entries, because
        // the loop reads indexes 0 to 6.
        if (!dayItems.isEmpty()) {
            float cellHeight = this.getHeight();
            float viewWidth = this.getWidth();
            float columnGap = this.columnGap;
            // Seven equal cells share the width after six gaps. For example, a 700px view with 4px
            // gaps gives (700 - 24) / 7 ≈ 96.57px per cell. Column 1 then starts at 100.57.
            float cellW = (viewWidth - 6 * columnGap) / 7;
            float cellLeft = 0f;
            for (int index = 0; index < 7; index++) {
                CalendarVo day = dayItems.get(index);
                boolean inMonth = this.showOtherMonth || day.isMarked();
                RectF cell = this.cellRect;
                // cellLeft holds the previous cell's right edge, so every column after the first
                // starts one gap further right.
                if (index == 0) {
                    cell.left = 0f;
                } else {
                    cell.left = cellLeft + columnGap;
                }
                cell.top = 0f;
                cellLeft = cell.left + cellW;
                cell.right = cellLeft;
                cell.bottom = cellHeight;

                // 绘制格子背景
                Paint selectionPaint = this.selectionPaint;
                float selectionRadius = this.selectionRadius;
                // Layout mode 1 fills only the selected cell. Layout mode 0 fills every cell
                // except the selected one, with double the corner radius. Other layout modes paint
                // no background.
                if (this.selectedIndex == index) {
                    if (this.config.layoutMode == 1) {
                        selectionPaint.setColor(ViewUtils.getViewColor(2131099719, this));
                        canvas.drawRoundRect(cell, selectionRadius, selectionRadius, selectionPaint);
                    }
                } else if (this.config.layoutMode == 0) {
                    selectionPaint.setColor(ViewUtils.getViewColor(2131100499, this));
                    float radius = 2 * selectionRadius;
                    canvas.drawRoundRect(cell, radius, radius, selectionPaint);
                }

                // Days hidden by showOtherMonth stop after the background step.
                if (inMonth) {
                    WeekConfig config = this.config;
                    int layoutMode = config.layoutMode;
                    Paint datePaint = this.dateTextPaint;
                    Paint fillPaint = this.fillPaint;
                    RectF tmp = this.tempRect;
                    List noteVos = day.noteVos;
                    String restText = "\u4f11";
                    Paint subPaint = this.subTextPaint;
                    String lunarText = day.lunarText;
                    String solarTerms = day.solarTerms;
                    String holiday = day.holiday;
                    HolidayEntity holidayEntity = day.holidayEntity;
                    int alpha = this.disabledAlpha;
                    int dayOfMonth = day.dayOfMonth;
                    // Layout mode 1 path: note dot, date (with a circle when selected), vertical
                    // sub text on the right, a rest or work mark on the left, entries, then the
                    // selection outline.
                    if (layoutMode == 1) {
                        // 备忘圆点：有未完成的备忘时换色
                        if (config.displayMode != 1 && !noteVos.isEmpty()) {
                            // The dot keeps its first colour when every note reports isSuccess().
                            // It switches to the second colour as soon as one note does not, and
                            // the loop stops there.
                            int dotColorRes = 2131099786;
                            for (Object note : noteVos) {
                                if (!((NoteVo) note).isSuccess()) {
                                    dotColorRes = 2131099699;
                                    break;
                                }
                            }

                            fillPaint.setColor(ViewUtils.getViewColor(dotColorRes, this));
                            if (!day.isMarked()) {
                                fillPaint.setColor(ColorAlphaUtils.applyAlpha(fillPaint.getColor(), alpha));
                            }

                            float dotRadius = AppUtils.dpToPxFloatFromInt(2);
                            canvas.drawCircle(cell.centerX(), cell.top + config.dotOffset, dotRadius, fillPaint);
                        }

                        // A selected day gets a circle the size of config.circleRect, centred
                        // horizontally in the cell, and its date uses a contrasting colour.
                        // Otherwise the date colour depends on isMarked().
                        if (day.isSelected()) {
                            tmp.set(config.circleRect);
                            float circleWidth = tmp.width();
                            tmp.left = (cell.width() - tmp.width()) / 2.0F + cell.left;
                            tmp.right = tmp.left + circleWidth;
                            tmp.offset(0.0F, cell.top);
                            fillPaint.setColor(ViewUtils.getViewColor(2131099717, this));
                            canvas.drawCircle(tmp.centerX(), tmp.centerY(), tmp.width() / 2.0F, fillPaint);
                            datePaint.setColor(ViewUtils.getViewColor(2131100510, this));
                        } else if (day.isMarked()) {
                            datePaint.setColor(config.markedColor);
                        } else {
                            datePaint.setColor(config.unmarkedColor);
                        }

                        canvas.drawText(String.valueOf(dayOfMonth), cell.centerX(), config.dayNumberBaseline + cell.top, datePaint);
                        String subText;
                        int subColor;
                        String displayDate;
                        // Sub text priority: the display date for dayType 3 holidays when present,
                        // then the holiday name, then the solar term, then the lunar text. The
                        // first three use the accent colour, the lunar text uses unmarkedColor,
                        // and each source needs its config flag.
                        if (config.showHoliday && holidayEntity != null && holidayEntity.getDayType() == 3
                                && (displayDate = day.getDisplayDate()) != null && displayDate.length() != 0) {
                            subColor = ViewUtils.getViewColor(2131099717, this);
                            if (day.getDisplayDate() != null) {
                                subText = day.getDisplayDate();
                            } else {
                                subText = "";
                            }
                        } else {
                            subColor = config.unmarkedColor;
                            if (config.showPrimaryTag && holiday != null) {
                                subColor = ViewUtils.getViewColor(2131099717, this);
                                subText = holiday;
                            } else if (config.showSecondaryTag && solarTerms != null) {
                                subColor = ViewUtils.getViewColor(2131099717, this);
                                subText = solarTerms;
                            } else if (config.showFallbackTag) {
                                subText = lunarText;
                            } else {
                                subText = "";
                            }
                        }

                        // 副文字竖排在日期右侧
                        if (subText.length() > 0) {
                            // x sits just right of the centred label column. For example, cell
                            // right 96, width 96, labelWidth 40, labelGap 8 gives 96 - 28 + 4 =
                            // 72.
                            float textX = cell.right - (cell.width() - config.labelWidth) / 2 + config.labelGap / 2;
                            if (subText.length() == 2) {
                                subPaint.setColor(subColor);
                                if (!day.isMarked()) {
                                    subPaint.setColor(ColorAlphaUtils.applyAlpha(subColor, alpha));
                                }

                                for (int charIndex = 0; charIndex < subText.length(); charIndex++) {
                                    char ch = subText.charAt(charIndex);
                                    float textY = config.twoCharOffsets[charIndex] + cell.top;
                                    canvas.drawText(String.valueOf(ch), textX, textY, subPaint);
                                }
                            } else if (subText.length() == 3) {
                                subPaint.setColor(subColor);
                                if (!day.isMarked()) {
                                    subPaint.setColor(ColorAlphaUtils.applyAlpha(subColor, alpha));
                                }

                                for (int charIndex = 0; charIndex < subText.length(); charIndex++) {
                                    char ch = subText.charAt(charIndex);
                                    float textY = config.threeCharOffsets[charIndex] + cell.top;
                                    canvas.drawText(String.valueOf(ch), textX, textY, subPaint);
                                }
                            }
                        }

                        // 休/班标记
                        int restColor;
                        // dayType 2 or 3 keeps the default mark text with one colour, dayType 1
                        // switches to a different mark and colour, and any other type or no
                        // holiday leaves the mark empty.
                        if (config.showHoliday && holidayEntity != null) {
                            if (holidayEntity.getDayType() == 2 || holidayEntity.getDayType() == 3) {
                                restColor = ViewUtils.getViewColor(2131099728, this);
                            } else if (holidayEntity.getDayType() == 1) {
                                restColor = ViewUtils.getViewColor(2131099729, this);
                                restText = "\u73ed";
                            } else {
                                restText = "";
                                restColor = 0;
                            }
                        } else {
                            restText = "";
                            restColor = 0;
                        }

                        if (restText.length() > 0) {
                            float textY = config.shiftLabelBaseline + cell.top;
                            subPaint.setColor(restColor);
                            if (!day.isMarked()) {
                                subPaint.setColor(ColorAlphaUtils.applyAlpha(restColor, alpha));
                            }

                            // Mirrors the sub text column: left edge of the centred label column
                            // minus half the gap. For a 96px cell at x 0 that is 28 - 4 = 24.
                            canvas.drawText(restText, (cell.width() - config.labelWidth) / 2 + cell.left - config.labelGap / 2, textY, subPaint);
                        }

                        // Entries start bottomRowOffset below the cell top.
                        int maxItems = config.maxItems;
                        float rowTop = cell.top + config.bottomRowOffset;
                        float inset = AppUtils.dpToPxFloatFromInt(2);
                        // The cell is narrowed by 2dp per side only while entries are drawn, then
                        // restored below so the selection outline spans the full cell.
                        cell.inset(inset, 0.0F);
                        // maxItems 0 in display mode 0 means the split pill plus dots from index
                        // 2. Otherwise bars up to maxItems are drawn, with dots for the rest.
                        // Modes 22 to 24 always stack two labelled bars.
                        switch (config.displayMode) {
                            case 0:
                                if (maxItems == 0) {
                                    this.drawPillBars(canvas, cell, day, rowTop);
                                    this.drawDots(canvas, cell, day, 2);
                                } else {
                                    this.drawBars(canvas, cell, day, rowTop, maxItems);
                                    this.drawDots(canvas, cell, day, maxItems);
                                }
                                break;
                            case 1:
                                this.drawDualBars(canvas, cell, day, rowTop);
                                break;
                            case 2:
                                this.drawEventBars(canvas, cell, day, rowTop);
                                break;
                            case 11:
                                this.drawWorkIcons(canvas, cell, day, rowTop);
                                this.drawDots(canvas, cell, day, 2);
                                break;
                            case 12:
                            case 13:
                            case 14:
                                this.drawLabeledBars(canvas, cell, day, rowTop, maxItems);
                                this.drawDots(canvas, cell, day, maxItems);
                                break;
                            case 22:
                            case 23:
                            case 24:
                                this.drawLabeledBars(canvas, cell, day, rowTop, 2);
                                this.drawDots(canvas, cell, day, 2);
                                break;
                            default:
                                break;
                        }

                        cell.inset(-inset, 0.0F);
                        // The outline is inset by half the stroke width so the whole stroke stays
                        // inside the cell rectangle.
                        if (this.selectedIndex == index) {
                            tmp.set(cell);
                            Paint strokePaint = this.strokePaint;
                            float half = 2;
                            tmp.inset(strokePaint.getStrokeWidth() / half, strokePaint.getStrokeWidth() / half);
                            float strokeRadius = selectionRadius * half;
                            canvas.drawRoundRect(tmp, strokeRadius, strokeRadius, strokePaint);
                        }
                    } else {
                        // Other layout modes: the date is centred over config.circleRect's
                        // vertical position, with a filled circle behind it when selected. Display
                        // mode 1 never draws that circle.
                        String dayText = String.valueOf(dayOfMonth);
                        tmp.set(config.circleRect);
                        float circleWidth = tmp.width();
                        tmp.left = (cell.width() - tmp.width()) / 2.0F + cell.left;
                        tmp.right = tmp.left + circleWidth;
                        tmp.offset(0.0F, cell.top);
                        float dayY = cell.top + config.dayNumberBaseline;

                        if (day.isSelected() && config.displayMode != 1) {
                            fillPaint.setColor(ViewUtils.getViewColor(2131099717, this));
                            canvas.drawCircle(tmp.centerX(), tmp.centerY(), tmp.width() / 2.0F, fillPaint);
                            datePaint.setColor(ViewUtils.getViewColor(2131100510, this));
                            canvas.drawText(dayText, cell.centerX(), dayY, datePaint);
                        } else {
                            if (day.isMarked()) {
                                datePaint.setColor(config.markedColor);
                            } else {
                                datePaint.setColor(config.unmarkedColor);
                            }
                            canvas.drawText(dayText, cell.centerX(), dayY, datePaint);
                        }

                        // 假期标记
                        if (config.showHoliday && holidayEntity != null) {
                            // The margin scales with the column: for a 98px cell it is about 8px.
                            float margin = cell.width() * 0.08163265F;
                            Paint holidayPaint = this.holidayTextPaint;
                            // Adding |ascent| puts the top of the mark's glyphs about one margin
                            // below the cell top. The text width and margin are taken from the
                            // right edge.
                            float textY = Math.abs(holidayPaint.ascent()) + margin;
                            if (holidayEntity.getDayType() != 2 && holidayEntity.getDayType() != 3) {
                                if (holidayEntity.getDayType() == 1) {
                                    holidayPaint.setColor(ViewUtils.getViewColor(2131099729, this));
                                    if (!day.isMarked()) {
                                        holidayPaint.setColor(ColorAlphaUtils.applyAlpha(holidayPaint.getColor(), alpha));
                                    }

                                    canvas.drawText("\u73ed", cell.right - this.getHolidayTextWidth() - margin, cell.top + textY, holidayPaint);
                                }
                            } else {
                                holidayPaint.setColor(ViewUtils.getViewColor(2131099728, this));
                                if (!day.isMarked()) {
                                    holidayPaint.setColor(ColorAlphaUtils.applyAlpha(holidayPaint.getColor(), alpha));
                                }

                                canvas.drawText("\u4f11", cell.right - this.getHolidayTextWidth() - margin, cell.top + textY, holidayPaint);
                            }
                        }

                        // The same tag priority as layout mode 1, but drawn as one centred line at
                        // tagTextOffset. Empty results draw nothing, and only non-empty tags are
                        // dimmed for unmarked days.
                        float tagY = cell.top + config.tagTextOffset;
                        String displayDate;
                        if (config.showHoliday && holidayEntity != null && holidayEntity.getDayType() == 3
                                && (displayDate = day.getDisplayDate()) != null && displayDate.length() != 0) {
                            subPaint.setColor(ViewUtils.getViewColor(2131099717, this));
                            if (!day.isMarked()) {
                                subPaint.setColor(ColorAlphaUtils.applyAlpha(subPaint.getColor(), alpha));
                            }
                            String dateText = day.getDisplayDate();
                            canvas.drawText(dateText, cell.centerX(), tagY, subPaint);
                        } else {
                            // Starting with the holiday name means the primary branch only has to
                            // set the colour. A null name with showPrimaryTag on falls through to
                            // the solar term check.
                            String tagText = holiday;
                            if (config.showPrimaryTag && tagText != null) {
                                subPaint.setColor(ViewUtils.getViewColor(2131099717, this));
                            } else if (config.showSecondaryTag && solarTerms != null) {
                                subPaint.setColor(ViewUtils.getViewColor(2131099717, this));
                                tagText = solarTerms;
                            } else if (config.showFallbackTag) {
                                subPaint.setColor(config.unmarkedColor);
                                tagText = lunarText;
                            } else {
                                tagText = "";
                            }

                            if (tagText.length() > 0) {
                                if (!day.isMarked()) {
                                    subPaint.setColor(ColorAlphaUtils.applyAlpha(subPaint.getColor(), alpha));
                                }

                                canvas.drawText(tagText, cell.centerX(), tagY, subPaint);
                            }
                        }

                        // 底部标记线
                        float rowTop = cell.top + config.bottomRowOffset;
                        if (config.displayMode != 1 && !noteVos.isEmpty()) {
                            float lineTop = cell.top + config.dotOffset;
                            fillPaint.setColor(ViewUtils.getViewColor(2131099717, this));
                            if (!day.isMarked()) {
                                fillPaint.setColor(ColorAlphaUtils.applyAlpha(fillPaint.getColor(), alpha));
                            }

                            tmp.left = cell.centerX() - cell.width() * 0.2F;
                            tmp.top = lineTop;
                            tmp.right = cell.width() * 0.4F + tmp.left;
                            tmp.bottom = AppUtils.dpToPxFloatFromInt(1) + tmp.top;
                            canvas.drawRoundRect(tmp, tmp.height(), tmp.height(), fillPaint);
                        }

                        // Same display mode dispatch as the layout mode 1 switch, written as an if
                        // chain. Modes not listed draw no entries.
                        int maxItems = config.maxItems;
                        int displayMode = config.displayMode;
                        if (displayMode == 0) {
                            if (maxItems == 0) {
                                this.drawPillBars(canvas, cell, day, rowTop);
                                this.drawDots(canvas, cell, day, 2);
                            } else {
                                this.drawBars(canvas, cell, day, rowTop, maxItems);
                                this.drawDots(canvas, cell, day, maxItems);
                            }

                        } else if (displayMode == 1) {
                            this.drawDualBars(canvas, cell, day, rowTop);
                        } else if (displayMode == 2) {
                            this.drawEventBars(canvas, cell, day, rowTop);
                        } else if (displayMode == 11) {
                            this.drawWorkIcons(canvas, cell, day, rowTop);
                            this.drawDots(canvas, cell, day, 2);
                        } else if (displayMode != 12 && displayMode != 13 && displayMode != 14) {
                            if (displayMode == 22 || displayMode == 23 || displayMode == 24) {
                                this.drawLabeledBars(canvas, cell, day, rowTop, 2);
                                this.drawDots(canvas, cell, day, 2);
                            }
                        } else {
                            this.drawLabeledBars(canvas, cell, day, rowTop, maxItems);
                            this.drawDots(canvas, cell, day, maxItems);
                        }
                    }
                }
            }

        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector gets the event first; if it does not consume it, or the event is null, the
        // base View handling runs.
        if (event != null && this.gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Any int is stored as given. Only values 0 to 6 match a column in onDraw, so -1 or
     * out-of-range values show no selection.
     */
    public final void setSelection(int index) {
        this.selectedIndex = index;
        this.invalidate();
    }

}
