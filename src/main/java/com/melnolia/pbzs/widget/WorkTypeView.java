/*
 * Draws a work type as a filled circle in its color, with either the first character of its name
 * or an icon in the middle. setWorkType stores the type, takes the label and the draw mode from it
 * and requests a redraw. onDraw draws text for mode 0 and otherwise asks DatePickerHelper for an
 * icon bitmap sized to an inner square.
 */
package com.melnolia.pbzs.widget;

import app.recommend.DatePickerHelper;

import util.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import ui.UiUtils;

import app.model.ShiftDefaults;

import app.vo.WorkTypeVo;

public final class WorkTypeView extends View {
   public final RectF bounds;
   public final RectF iconRect;
   public final Rect iconSrcRect;
   public String label;
   public final Paint bitmapPaint;
   // 0 draws the label text, anything else draws an icon
   public int drawMode;
   public final TextPaint textPaint;
   public final Paint circlePaint;
   public WorkTypeVo workType;

   public WorkTypeView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      TextPaint paint = DatePickerHelper.INSTANCE.createTextPaint();
      paint.setTextSize(AppUtils.spToPx(15f));
      paint.setColor(-1);
      paint.setTextAlign(Paint.Align.CENTER);
      this.textPaint = paint;
      this.bitmapPaint = new Paint(1);
      this.bounds = new RectF();
      this.circlePaint = new Paint(1);
      this.iconRect = new RectF();
      this.iconSrcRect = new Rect();
   }

   public final WorkTypeVo getWorkType() {
      return this.workType;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      WorkTypeVo workType = this.workType;
      if(workType != null) {
         String label = this.label;
         if(label != null) {
            RectF bounds = this.bounds;
            bounds.set(0f, 0f, ((float)this.getWidth()), ((float)this.getHeight()));
            Paint circlePaint = this.circlePaint;
            circlePaint.setColor(workType.color);
            // The circle's diameter is the view width; the height does not affect its size.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2f, circlePaint);
            if(this.drawMode == 0) {
               Paint textPaint = this.textPaint;
               float ascent = textPaint.ascent();
               // ascent is negative, so this offset centers the glyphs vertically. Example: ascent
               // -14 and descent 4 give an offset of 5, which puts the baseline 5 px below the
               // center.
               float offset = Math.abs(textPaint.descent() + ascent) / 2f;
               canvas.drawText(label, bounds.centerX(), bounds.centerY() + offset, textPaint);
               return;
            }

            RectF iconRect = this.iconRect;
            iconRect.set(bounds);
            // Each side is inset by 0.4285714 / 2 of the width. Example: a 70 px view gives an
            // inset of 15 and a 40 x 40 px icon.
            float inset = bounds.width() * 0.4285714f / 2;
            iconRect.inset(inset, inset);
            // The bitmap is requested at the icon rect's size on every draw and scaled into
            // iconRect, using its full bounds as the source.
            Bitmap bitmap = DatePickerHelper.createIcon(this.getContext(), (int)iconRect.width(), (int)iconRect.height(), this.drawMode);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Rect srcRect = this.iconSrcRect;
            srcRect.set(0, 0, width, height);
            canvas.drawBitmap(bitmap, srcRect, iconRect, this.bitmapPaint);
         }
      }
   }

   public final void setWorkType(WorkTypeVo workType) {
      // Null and equal types are ignored, so a set type cannot be cleared through this method, and
      // an unchanged type causes no redraw.
      if(workType != null && !workType.equals(this.workType)) {
         this.workType = workType;
         this.label = UiUtils.firstCodePoint(workType.name);
         this.drawMode = ShiftDefaults.getDrawMode(workType);
         this.invalidate();
      }
   }
}
