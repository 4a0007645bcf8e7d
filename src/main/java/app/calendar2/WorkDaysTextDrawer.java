/*
 * Draws one buffered group of date labels for AllWorkDaysView: it fills the view's bounds from
 * their set top down to the shared Y offset, writes each buffered label centred horizontally at
 * its recorded Y, then empties the view's rowTops and labels lists. A running label counter in
 * indexRef carries over between calls, so the label whose overall position equals hasInRef is
 * drawn with weekendTextPaint and every other one with dateTextPaint.
 */
package app.calendar2;

import kotlin.jvm.internal.Ref;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.melnolia.pbzs.widget.project.AllWorkDaysView;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * 画一组日期文字
 */
public final class WorkDaysTextDrawer implements Function0 {
    
    public final AllWorkDaysView view;
    
    public final Ref.FloatRef offestYRef;
    
    public final Canvas canvas;
    
    public final Ref.IntRef indexRef;
    
    public final Ref.IntRef hasInRef;
    
    public WorkDaysTextDrawer(AllWorkDaysView v, Ref.FloatRef r, Canvas c, Ref.IntRef i, Ref.IntRef h) {
        view = v;
        offestYRef = r;
        canvas = c;
        indexRef = i;
        hasInRef = h;
    }

    /**
     * 画日期
     */
    @Override
    public final Object invoke() {
        final RectF bounds  = view.bounds;
        bounds.bottom = offestYRef.element;
        
        // 背景
        Paint fillPaint = view.fillPaint;
        
        final Canvas canvas = this.canvas;
        canvas.drawRect(bounds, fillPaint);
        
        // 日期
        final ArrayList rowTops = view.rowTops;
        final ArrayList labels = view.labels;
        int                    index  = 0;
        for (Object obj : rowTops) {
            final int i = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The recorded Y is used directly as the text baseline.
            float topY = ((Number) obj).floatValue();
            
            final Ref.IntRef indexRef = this.indexRef;
            
            final String str       = (String) labels.get(index);
            // Example: hasInRef 5 and groups of three labels: the counter reaches 5 on the third
            // label of the second group, which alone gets weekendTextPaint.
            if (indexRef.element == hasInRef.element) {
                canvas.drawText(str, 0, str.length(), view.getWidth() / 2.0F, topY, view.weekendTextPaint);
            } else {
                canvas.drawText(str, 0, str.length(), view.getWidth() / 2.0F, topY, view.dateTextPaint);
            }
            indexRef.element++;
            index = i;
        }

        // Clearing lets the owning view buffer the next group from empty.
        rowTops.clear();
        labels.clear();

        return Unit.INSTANCE;
    }
    
}
