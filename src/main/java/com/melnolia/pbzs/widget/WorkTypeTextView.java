/*
 * Implements a text label that paints its own background before the text: a rounded rectangle in
 * the work type's color when a WorkTypeVo is set, or otherwise a centered bitmap icon when icon
 * mode is on. setWorkTypeVo, setLabel and setIconMode switch between these looks. onDraw checks
 * workTypeVo first, so a set work type wins over icon mode, and super.onDraw runs last, which
 * draws the text on top of either background.
 */
package com.melnolia.pbzs.widget;

import imaging.BitmapUtils;

import util.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

import ui.UiUtils;

import app.vo.WorkTypeVo;

public final class WorkTypeTextView extends AppCompatTextView {
   public final RectF bounds = new RectF();
   public final Paint fillPaint;
   public Bitmap icon;
   public final Rect iconBounds;
   public boolean showIcon;
   public final float cornerRadius;
   public WorkTypeVo workTypeVo;

   public WorkTypeTextView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.FILL);
      this.fillPaint = paint;
      this.iconBounds = new Rect();
      this.cornerRadius = AppUtils.dpToPxFloatFromInt(4);
      this.setTextColor(UiUtils.getViewColor(2131100510, this));
      this.setTextSize(14f);
      this.setIncludeFontPadding(false);
      this.setPadding(AppUtils.dpToPx(16), AppUtils.dpToPx(6), AppUtils.dpToPx(16), AppUtils.dpToPx(6));
   }

   public final WorkTypeVo getWorkTypeVo() {
      return this.workTypeVo;
   }

   @Override
   public final void onDraw(Canvas canvas) {
      WorkTypeVo workTypeVo = this.workTypeVo;
      Paint paint = this.fillPaint;
      RectF bounds = this.bounds;
      if(workTypeVo != null) {
         // The fill covers the whole view, with corners of 4 dp converted to pixels.
         paint.setColor(workTypeVo.color);
         bounds.set(0f, 0f, ((float)this.getWidth()), ((float)this.getHeight()));
         float radius = this.cornerRadius;
         canvas.drawRoundRect(bounds, radius, radius, paint);
      }
      else if(this.showIcon) {
         bounds.set(0f, 0f, ((float)this.getWidth()), ((float)this.getHeight()));
         Bitmap icon = this.icon;
         // A missing or recycled bitmap leaves only the text.
         if(icon != null && !icon.isRecycled()) {
            int width = icon.getWidth();
            int height = icon.getHeight();
            Rect iconBounds = this.iconBounds;
            // Example: a 16 px icon in a 100 x 40 px view gets left = 50 - 8 = 42 and top = 20 - 8
            // = 12, so it spans 42 to 58 across and 12 to 28 down.
            iconBounds.set(0, 0, width, height);
            // Center the icon inside the view
            bounds.right = (bounds.left = bounds.centerX() - (float)(iconBounds.width() / 2)) + (float)iconBounds.width();
            bounds.bottom = (bounds.top = bounds.centerY() - (float)(iconBounds.height() / 2)) + (float)iconBounds.height();
            canvas.drawBitmap(icon, iconBounds, bounds, paint);
         }
      }

      super.onDraw(canvas);
   }

   public final void setIconMode() {
      this.setText(this.getContext().getString(2131886125));
      // Color 0 is fully transparent, so the text still sizes the view but only the icon shows.
      this.setTextColor(0);
      this.setBackgroundResource(2131230867);
      this.showIcon = true;
      // The icon is decoded at 16 dp square, and onDraw draws it at its own pixel size.
      this.icon = BitmapUtils.decodeScaled(2131230902, AppUtils.dpToPx(16), AppUtils.dpToPx(16));
   }

   public final void setLabel(String label) {
      // A null label falls back to a string resource. Clearing showIcon does not clear workTypeVo,
      // which still takes priority in onDraw.
      if(label == null) {
         label = this.getContext().getString(2131887082);
      }

      this.setText(label);
      this.setTextColor(UiUtils.getViewColor(2131100496, this));
      this.setBackgroundResource(2131231180);
      this.showIcon = false;
   }

   public final void setWorkTypeVo(WorkTypeVo workTypeVo) {
      // Equal values are skipped; null clears both the work type and the text.
      if(!Objects.equals(this.workTypeVo, workTypeVo)) {
         this.workTypeVo = workTypeVo;
         this.setText(workTypeVo != null ? workTypeVo.name : null);
      }
   }
}
