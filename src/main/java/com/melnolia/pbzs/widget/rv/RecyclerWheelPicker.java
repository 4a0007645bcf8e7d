package com.melnolia.pbzs.widget.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.wheel.OnSelectListener;
import app.wheel.WheelAdapter;
import app.wheel.WheelItem;
import app.wheel.WheelLayoutManager;

/**
 * A vertical wheel of text rows (WheelAdapter) laid out by WheelLayoutManager: the row in the middle
 * is the selection. When scrolling stops the wheel snaps to the nearest row and reports it, with
 * touch false, to the OnSelectListener. Lines above and below the middle row, an optional unit right
 * of it and a split text left of it are drawn over the rows.
 */
public class RecyclerWheelPicker extends RecyclerView {
    /** Read by canScrollVertically here and in WheelLayoutManager; FlagSetter changes it later. */
    public boolean scrollEnabled = true;

    private final WheelAdapter wheelAdapter;
    private final WheelLayoutManager wheelLayout;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectListener listener;
    private String unit;
    private String lineHintText;
    private String startSplitText;
    private int selected = -1;

    public RecyclerWheelPicker(Context context) {
        this(context, null);
    }

    public RecyclerWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        wheelLayout = new WheelLayoutManager(this);
        wheelAdapter = new WheelAdapter(this, context);
        wheelAdapter.itemHeight = (int) (40 * density);
        wheelAdapter.textColor = Color.DKGRAY;
        wheelAdapter.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        setLayoutManager(wheelLayout);
        setAdapter(wheelAdapter);
        setOverScrollMode(OVER_SCROLL_NEVER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(wheelAdapter.textSize * 0.8f);
    }

    public void setData(List<WheelItem> data) {
        wheelAdapter.items.clear();
        if (data != null) {
            wheelAdapter.items.addAll(data);
        }
        wheelAdapter.notifyDataSetChanged();
        wheelLayout.scrollOffset = 0;
        selected = -1;
    }

    public void setOnWheelScrollListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setLineHintText(String text) {
        lineHintText = text;
        invalidate();
    }

    public void setStartSplitText(String text) {
        startSplitText = text;
        invalidate();
    }

    public void setLineHintColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    /** Puts row [position] in the middle at once and reports it. */
    public void scrollToItem(int position) {
        if (position < 0 || position >= wheelAdapter.items.size()) {
            return;
        }
        scrollBy(0, position * wheelAdapter.itemHeight - wheelLayout.scrollOffset);
        report(position);
    }

    /** Scrolls row [position] smoothly into the middle; it is reported when the wheel settles. */
    public void selectPosition(int position) {
        if (position < 0 || position >= wheelAdapter.items.size()) {
            return;
        }
        if (getHeight() == 0) {
            post(() -> scrollToItem(position));
        } else {
            smoothScrollBy(0, position * wheelAdapter.itemHeight - wheelLayout.scrollOffset);
        }
    }

    /** Either way while scrolling is enabled: a bottom sheet around the wheel asks this before it takes a drag for itself. */
    @Override
    public boolean canScrollVertically(int direction) {
        return scrollEnabled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int itemHeight = wheelAdapter.itemHeight;
        if (state != SCROLL_STATE_IDLE || itemHeight <= 0 || wheelAdapter.items.isEmpty()) {
            return;
        }
        int position = Math.max(0, Math.min(wheelAdapter.items.size() - 1, Math.round(wheelLayout.scrollOffset / (float) itemHeight)));
        int dy = position * itemHeight - wheelLayout.scrollOffset;
        if (dy != 0) {
            smoothScrollBy(0, dy);
        } else {
            report(position);
        }
    }

    private void report(int position) {
        if (position == selected) {
            return;
        }
        selected = position;
        if (listener != null) {
            listener.onSelected(false, wheelAdapter.items.get(position));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float half = wheelAdapter.itemHeight / 2f;
        float centerY = getPaddingTop() + wheelLayout.getVisibleHeight() / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);
        float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        if (unit != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(unit, getWidth() - getPaddingRight(), baseline, textPaint);
        }
        if (startSplitText != null) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(startSplitText, getPaddingLeft(), baseline, textPaint);
        }
        if (lineHintText != null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(lineHintText, getWidth() / 2f, centerY - half - textPaint.descent(), textPaint);
        }
    }
}
