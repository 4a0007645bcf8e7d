// Stand-in for com.contrarywind.view.WheelView (com.contrarywind:wheelview, not on Maven Central):
// a vertical wheel of the adapter's items that scrolls, flings, snaps to an item and reports it.
// Scrolling runs as tasks on mExecutor that post 1000 (redraw), 2000 (snap) and 3000 (selected)
// to getHandler().
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {
    public final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> mFuture;
    public boolean isLoop = true;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private float textSize, lineSpacingMultiplier = 1.6f, itemHeight;
    // totalScrollY is the offset from initPosition in pixels: itemHeight per item
    private volatile float totalScrollY;
    private float lastY, downY;
    private int itemsVisible = 11, textColorCenter = 0xFF2A2A2A, initPosition;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                invalidate();
            } else if (msg.what == 2000) {
                smoothScroll(Math.round(totalScrollY / itemHeight) * itemHeight);
            } else if (msg.what == 3000) {
                invalidate();
                if (onItemSelectedListener != null) {
                    // This stub posts the report to run at once, while the library posts it with a
                    // short delay.
                    post(() -> onItemSelectedListener.onItemSelected(getCurrentItem()));
                }
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    /**
     * In this stub the attributes reach only View, while the library's WheelView also reads its
     * own styled attributes from them.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = getResources().getDisplayMetrics().density * 20f;
        measureItemHeight();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                scrollBy(velocityY);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    /** Size in dp. */
    public final void setTextSize(float size) {
        if (size > 0f) {
            textSize = getResources().getDisplayMetrics().density * size;
            measureItemHeight();
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        itemsVisible = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0f) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            measureItemHeight();
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public final void setCurrentItem(int currentItem) {
        cancelFuture();
        initPosition = currentItem;
        totalScrollY = 0f;
        invalidate();
    }

    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return isLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    public final float getItemHeight() {
        return itemHeight;
    }

    public final int getInitPosition() {
        return initPosition;
    }

    public final int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    public final float getTotalScrollY() {
        return totalScrollY;
    }

    public final void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (mFuture != null && !mFuture.isCancelled()) {
            mFuture.cancel(true);
            mFuture = null;
        }
    }

    private void measureItemHeight() {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        itemHeight = lineSpacingMultiplier * (fm.descent - fm.ascent);
        requestLayout();
        invalidate();
    }

    // keeps a wheel that is not cyclic between its first and last item; true if it had to
    private boolean clampScroll() {
        float min = -initPosition * itemHeight, max = (getItemsCount() - 1 - initPosition) * itemHeight;
        float clamped = Math.max(min, Math.min(max, totalScrollY));
        boolean hit = clamped != totalScrollY;
        totalScrollY = clamped;
        return hit;
    }

    // a fling: starts at the velocity (at most 2000 px/s) and slows by 20 a tick, then snaps
    private void scrollBy(float velocityY) {
        cancelFuture();
        float[] velocity = {Math.max(-2000f, Math.min(2000f, velocityY))};
        mFuture = mExecutor.scheduleWithFixedDelay(() -> {
            if (Math.abs(velocity[0]) <= 20f) {
                cancelFuture();
                handler.sendEmptyMessage(2000);
                return;
            }
            totalScrollY -= (int) (velocity[0] / 100f);
            if (!isLoop && clampScroll()) {
                velocity[0] = 0f;
            }
            velocity[0] -= Math.signum(velocity[0]) * 20f;
            handler.sendEmptyMessage(1000);
        }, 0L, 5L, TimeUnit.MILLISECONDS);
    }

    // eases to target, a tenth of the rest a tick, then reports the item
    private void smoothScroll(float target) {
        cancelFuture();
        mFuture = mExecutor.scheduleWithFixedDelay(() -> {
            float rest = target - totalScrollY;
            if (Math.abs(rest) <= 1f) {
                totalScrollY = target;
                cancelFuture();
                handler.sendEmptyMessage(3000);
                return;
            }
            totalScrollY += Math.abs(rest) < 10f ? Math.signum(rest) : rest * 0.1f;
            handler.sendEmptyMessage(1000);
        }, 0L, 10L, TimeUnit.MILLISECONDS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = downY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!isLoop) {
                    clampScroll();
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!fling) {
                    // a tap moves the tapped row to the centre; a drag snaps to the nearest row
                    boolean tap = Math.abs(event.getRawY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop();
                    float rows = Math.round(totalScrollY / itemHeight) + (tap ? Math.round((event.getY() - getHeight() / 2f) / itemHeight) : 0);
                    float target = rows * itemHeight;
                    if (!isLoop) {
                        target = Math.max(-initPosition * itemHeight, Math.min((getItemsCount() - 1 - initPosition) * itemHeight, target));
                    }
                    smoothScroll(target);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In this stub the height is itemsVisible flat rows, while the library derives it from the
        // circle it draws the items around.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * itemsVisible), heightMeasureSpec));
    }

    /**
     * Items are drawn flat here, fading with distance and with no label, unlike the library, which
     * projects them onto a turning drum and can draw a label.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        if (count > 0) {
            int rows = Math.round(totalScrollY / itemHeight);
            float offset = totalScrollY - rows * itemHeight;
            int half = itemsVisible / 2 + 1;
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            for (int k = -half; k <= half; k++) {
                int index = initPosition + rows + k;
                if (isLoop) {
                    index = Math.floorMod(index, count);
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = centerY + k * itemHeight - offset;
                float distance = Math.abs(y - centerY);
                // The outer text color is fixed in this stub, while the library takes it from
                // setTextColorOut.
                paint.setColor(distance < itemHeight / 2f ? textColorCenter : 0xFFA8A8A8);
                paint.setAlpha((int) (255 * Math.max(0.15f, 1f - distance / (half * itemHeight))));
                canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
            }
        }
        // The divider color is fixed here and no divider type is applied, unlike the library,
        // which takes them from setDividerColor and setDividerType.
        paint.setColor(0xFFD5D5D5);
        canvas.drawLine(0f, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0f, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
    }

    /** How the divider lines are drawn; the app only names FILL. */
    public enum DividerType { FILL }
}
