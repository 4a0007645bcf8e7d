/*
 * Draws seven side-by-side cells. Each cell is filled with a background color and lists its
 * column's work types as centered, colored, ellipsized lines stacked around the vertical middle.
 * addItems appends work types to one column and recomputes the tallest column, which onMeasure
 * turns into a fixed height. setSelectPosition marks one column, which is drawn with an inset
 * outline unless the view is read-only. Touches reach the gesture detector only while the view is
 * not read-only.
 */
package app.melnobex.ui;

import app.recommend.DatePickerHelper;
import app.util.AppUtils;
import app.util2.ViewUtils;
import app.widget4.ViewGestureListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.vo.WorkTypeVo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class WorkDayItemsView extends View {
    public final int textHeight;
    public final GestureDetector gestureDetector;
    /**
     * One list per column, all created in the constructor.
     */
    public final ArrayList[] columns = new ArrayList[7];
    /** The same array as columns: the work types of each of the seven columns. */
    public final ArrayList[] workTypes = columns;
    /**
     * Reused as scratch: in the constructor it measures the sample text, and during drawing it is
     * the moving cell rect.
     */
    public final Rect cellRect = new Rect();
    public final RectF highlightRect = new RectF();
    /**
     * Used as the minimum view height in onMeasure.
     */
    public final int minColumnWidth;
    public final Paint fillPaint;
    public final int gap;
    /**
     * Row count of the tallest column, kept up to date by addItems.
     */
    public int maxRows;
    public final int padding;
    public final TextPaint textPaint;
    public final Paint strokePaint;
    public final int innerPadding;

    /**
     * -1 means no column is selected.
     */
    public int lastSelectColumn;

    /**
     * While true, touches skip the gesture detector and no column is highlighted.
     */
    public boolean readOnly;

    public WorkDayItemsView(Context context) {
        super(context, null, 0);

        for (int i = 0; i < 7; i++) {
            this.columns[i] = new ArrayList();
        }
        this.lastSelectColumn = -1;
        this.minColumnWidth = AppUtils.dpToPx(50);
        this.gap = AppUtils.dpToPx(4);
        this.padding = AppUtils.dpToPx(2);
        this.innerPadding = AppUtils.dpToPx(8);

        Object paint = DatePickerHelper.instance.createPaint();
        TextPaint textPaint = (TextPaint) paint;
        textPaint.setTextSize(AppUtils.spToPx(12.0f));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The line height comes from the tight bounds of a fixed two-character sample, not from
        // the font's ascent and descent.
        textPaint.getTextBounds("白班", 0, 2, cellRect);
        this.textHeight = this.cellRect.height();
        this.textPaint = textPaint;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(ViewUtils.getViewColor(2131100499, this));
        this.fillPaint = paint2;
        Paint paint3 = new Paint(1);
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setColor(ViewUtils.getViewColor(2131099717, this));
        paint3.setStrokeWidth(AppUtils.dpToPxFloatFromInt(1));
        this.strokePaint = paint3;
        this.gestureDetector = new GestureDetector(getContext(), new ViewGestureListener(4, this));
        setClickable(true);
    }

    public final boolean getReadOnly() {
        return this.readOnly;
    }

    public final void setReadOnly(boolean z) {
        this.readOnly = z;
    }

    public final void addItems(int i, List vos) {
        Intrinsics.checkNotNullParameter(vos, "vos");
        // getOrNull returns null for an index outside 0 to 6, so such calls only recompute the
        // height.
        ArrayList arrayList = (ArrayList) ArraysKt.getOrNull(this.columns, i);
        if (arrayList != null) {
            // Appends to the column's existing entries; it does not replace them.
            arrayList.addAll(vos);
        }

        // the tallest column decides the view height
        ArrayList[] columns = this.columns;
        if (columns.length == 0) {
            throw new NoSuchElementException();
        }
        int size = columns[0].size();
        int lastIndex = columns.length - 1;
        if (1 <= lastIndex) {
            int index = 1;
            while (true) {
                int columnSize = columns[index].size();
                if (size < columnSize) {
                    size = columnSize;
                }
                if (index == lastIndex) {
                    break;
                } else {
                    index++;
                }
            }
        }
        // For example, column sizes 1, 3, 0, 2, 0, 0, 0 give maxRows 3.
        this.maxRows = size;
        requestLayout();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Six gaps between seven cells. For example, width 720 and padding 4 give cells of
        // (720-24)/7 = 99.
        int width = (getWidth() - padding * 6) / 7;
        this.cellRect.set(0, 0, width, getHeight());
        ArrayList[] columns = this.columns;

        int i = 0;
        for (ArrayList column : columns) {
            int next = i + 1;
            Paint paint = fillPaint;
            // Columns that are not selected, and every column in read-only mode, get a plain fill.
            if (i != this.lastSelectColumn || readOnly) {
                canvas.drawRect(this.cellRect, paint);
            } else {
                this.highlightRect.set(this.cellRect);
                // Insetting by the stroke width keeps the whole outline inside the cell.
                this.highlightRect.inset(strokePaint.getStrokeWidth(), strokePaint.getStrokeWidth());
                canvas.drawRect(this.highlightRect, paint);
                canvas.drawRect(this.highlightRect, strokePaint);
            }
            if (!column.isEmpty()) {
                int textBlockHeight = textHeight * column.size();
                int itemGap = gap;

                // center the column's lines vertically in the cell
                float textPosition = Math.abs(textPaint.ascent()) + (cellRect.height() - (itemGap * (column.size() - 1) + textBlockHeight)) / 2.0f;
                Iterator it = column.iterator();
                while (it.hasNext()) {
                    WorkTypeVo vo = (WorkTypeVo) it.next();
                    String ellipsize = vo.ellipsize(cellRect.width(), textPaint.getTextSize());
                    textPaint.setColor(vo.color);
                    canvas.drawText(ellipsize, cellRect.centerX(), textPosition, textPaint);
                    textPosition += (float) (textHeight + itemGap);
                }
            }
            Rect rect = cellRect;
            // The next cell starts one padding to the right of this one.
            rect.left = rect.right + padding;

            Rect rect2 = cellRect;
            rect2.right = rect2.left + width;

            i = next;
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        // The height never drops below minColumnWidth, and with one row or none the content is not
        // measured.
        int height = this.minColumnWidth;
        if (this.maxRows > 1) {
            int textRows = textHeight * maxRows;
            int gaps = gap * (maxRows - 1);
            // For example, 3 rows of 16 with gap 8 and innerPadding 16 give 48+16+32 = 96.
            int contentHeight = textRows + gaps + (innerPadding * 2);
            if (contentHeight > height) {
                height = contentHeight;
            }
        }
        // MeasureSpec.EXACTLY fixes the height; the width spec passes through unchanged.
        super.onMeasure(i, MeasureSpec.makeMeasureSpec(height, 1073741824));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to View's own handling when the event is null, the view is read-only, or the
        // detector does not consume the event.
        return (event != null && !this.readOnly && this.gestureDetector.onTouchEvent(event)) || super.onTouchEvent(event);
    }

    public final void setSelectPosition(int i) {
        this.lastSelectColumn = i;
        // Only redraws, because the size does not depend on the selection.
        invalidate();
    }
}
