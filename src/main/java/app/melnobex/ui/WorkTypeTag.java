/*
 * A padded text label. When it is bound to a work type, it shows the work type's name in its color
 * over a rounded rectangle of the same color at reduced opacity. With no work type bound, it draws
 * as a plain text view.
 */
package app.melnobex.ui;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.vo.WorkTypeVo;

public final class WorkTypeTag extends AppCompatTextView {
    public final float cornerRadius;
    public final Paint fillPaint;
    public final RectF backgroundRect = new RectF();
    public WorkTypeVo workType;

    public WorkTypeTag(Context context) {
        super(context, null, 0);
        Object paint = new Paint(1);
        Paint paint2 = (Paint) paint;
        paint2.setStyle(Paint.Style.FILL);
        this.fillPaint = paint2;
        this.cornerRadius = AppUtils.dpToPxFloatFromInt(2);

        // The value is in sp, the unit that setTextSize(float) uses.
        setTextSize(14.0f);
        setIncludeFontPadding(false);
        setPadding(AppUtils.dpToPx(12), AppUtils.dpToPx(4), AppUtils.dpToPx(12), AppUtils.dpToPx(4));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The background is drawn before super.onDraw so the text lands on top of it.
        if (workType != null) {
            this.backgroundRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
            canvas.drawRoundRect(this.backgroundRect, this.cornerRadius, this.cornerRadius, this.fillPaint);
        }
        super.onDraw(canvas);
    }

    public final void setWorkTypeVo(WorkTypeVo vo) {
        // Does nothing when an equal work type is set again, with equality decided by WorkTypeVo's
        // equals.
        if (!Intrinsics.areEqual(this.workType, vo)) {
            this.workType = vo;
            // Setting null keeps the old text and color but drops the background, because onDraw
            // checks workType.
            if (vo != null) {
                setText(vo.name);
                int i = vo.color;
                setTextColor(i);
                // translucent background in the work type's color
                this.fillPaint.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(i, 76));
            }
        }
    }
}
