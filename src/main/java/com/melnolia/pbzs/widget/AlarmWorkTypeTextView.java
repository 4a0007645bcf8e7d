/*
 * A text view that shows a work type's name in that type's colour, over a rounded background of
 * the same colour at low alpha. setWorkTypeVo copies the name and colour into the text, and onDraw
 * paints the background before the base class draws the text on top.
 */
package com.melnolia.pbzs.widget;

import app.vo.WorkTypeVo;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.color.ColorAlphaUtils;

public final class AlarmWorkTypeTextView extends AppCompatTextView {
    public final RectF bounds;
    public final float cornerRadius;
    public final Paint fillPaint;
    public WorkTypeVo workTypeVo;

    public AlarmWorkTypeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.bounds = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint = paint;
        this.cornerRadius = AppUtils.dpToPxFloatFromInt(2);
        setTextSize(14.0f);
        setIncludeFontPadding(false);
        setPadding(AppUtils.dpToPx(4), AppUtils.dpToPx(2), AppUtils.dpToPx(4), AppUtils.dpToPx(2));
    }

    public final WorkTypeVo getWorkTypeVo() {
        return this.workTypeVo;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        WorkTypeVo workTypeVo = this.workTypeVo;
        // With no work type set, only the text is drawn.
        if (workTypeVo != null) {
            Paint paint = this.fillPaint;
            // Alpha 31 out of 255 keeps the fill faint behind the same-coloured text.
            paint.setColor(ColorAlphaUtils.withAlpha(workTypeVo.color, 31));
            RectF rectF = this.bounds;
            rectF.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
            float f = this.cornerRadius;
            canvas.drawRoundRect(rectF, f, f, paint);
        }
        super.onDraw(canvas);
    }

    public final void setWorkTypeVo(WorkTypeVo value) {
        // Null and equal values are ignored, so the view can't be cleared to no work type, and
        // repeated binds of the same value don't reset the text.
        if (!Intrinsics.areEqual(this.workTypeVo, value) && value != null) {
            this.workTypeVo = value;
            setText(value.name);
            setTextColor(value.color);
        }
    }
}
