/*
 * Draws a grid of square, rounded color swatches from the colors in
 * CalendarSettings.lineStyleStore and tracks which one is chosen. onMeasure and onDraw work out
 * the same cell size from the view width, the margin and the row count, so the measured height
 * fits the grid exactly. Selection is held in two fields: selectedIndex points at a preset swatch,
 * while selectedIndex -1 with a nonzero customColor means the last cell, the custom slot, holds a
 * color. setSelected and setSelectedColor write that pair and invalidate, and onDraw reads it to
 * fill or outline the custom cell and to place the check mark.
 */
package com.melnolia.pbzs.widget;

import imaging.BitmapUtils;

import util.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.widget4.CalendarSettings;

import app.widget4.ViewGestureListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import ui.UiUtils;

public final class ColorPanelView extends View {
   public float cornerRadius = AppUtils.dpToPxFloatFromInt(4);
   /**
    * Copied from the settings store in the constructor; its last entry is drawn as the custom
    * cell.
    */
   public final ArrayList colors;
   /**
    * Despite its name, this is used as the number of rows; each row holds colors.size() / columns
    * cells, so any remainder entries are never drawn.
    */
   public int columns;
   /**
    * 0 means no custom color; onDraw fills the custom cell only when this is nonzero.
    */
   public int customColor;
   public final Paint fillPaint;
   public final Paint strokePaint;
   public final Paint bitmapPaint;
   public final RectF itemRect;
   public final RectF insetRect;
   public final Rect drawableBounds;
   public final GestureDetector gestureDetector;
   /**
    * -1 means no preset is selected, and getSelectedColor then reports customColor.
    */
   public int selectedIndex;
   public float margin = AppUtils.dpToPxFloatFromInt(10);
   // Scaled selection mark, keyed by "<size>-<size>"
   public static Pair bitmapCache;

   public ColorPanelView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      ArrayList list = new ArrayList();
      CollectionsKt.addAll(list, (Integer[])CalendarSettings.lineStyleStore.getValue());
      this.colors = list;
      this.columns = 3;
      Paint fill = new Paint(1);
      fill.setStyle(Paint.Style.FILL);
      this.fillPaint = fill;
      Paint stroke = new Paint(1);
      stroke.setStyle(Paint.Style.STROKE);
      stroke.setStrokeWidth(AppUtils.dpToPxFloatFromInt(2));
      stroke.setColor(UiUtils.getViewColor(2131100483, this));
      this.strokePaint = stroke;
      this.bitmapPaint = new Paint(1);
      this.itemRect = new RectF();
      this.insetRect = new RectF();
      this.drawableBounds = new Rect();
      this.selectedIndex = -1;
      this.gestureDetector = new GestureDetector(this.getContext(), new ViewGestureListener(1, this));
   }

   /**
    * Returns the preset at selectedIndex, or customColor when selectedIndex is -1.
    */
   public final int getSelectedColor() {
      int index = this.selectedIndex;
      if(index == -1) {
         return this.customColor;
      }

      Object color = this.colors.get(index);
      return ((Number)color).intValue();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      ArrayList colors = this.colors;
      // Example: 12 colors and 3 rows give 4 cells per row; a 350 px width with a 10 px margin
      // then gives (350 - 30) / 4 = 80 px cells.
      int perRow = colors.size() / this.columns;
      float itemSize = (((float)this.getWidth()) - ((float)(perRow - 1)) * this.margin) / ((float)perRow);
      int rows = this.columns;
      for(int row = 0; row < rows; ++row) {
         for(int col = 0; col < perRow; ++col) {
            int index = row * perRow + col;
            RectF rect = this.itemRect;
            float step = this.margin + itemSize;
            // Cells are square and spaced by step in both directions, for example 90 px for 80 px
            // cells, so row 2 starts at y = 180.
            float top = rect.top = ((float)row) * step;
            rect.right = (rect.left = step * ((float)col)) + itemSize;
            rect.bottom = top + itemSize;
            Paint fillPaint = this.fillPaint;
            Object color = colors.get(index);
            fillPaint.setColor(((Number)color).intValue());
            RectF insetRect = this.insetRect;
            Rect bounds = this.drawableBounds;
            // The last cell opens the custom color picker
            if(index == colors.size() - 1) {
               // The icon takes 80% of the cell. The offset below centers it, and it is reused for
               // the vertical offset because the cell is square. Example: an 80 px cell gives a 64
               // px icon and an offset of 8.
               bounds.set(0, 0, (int)(rect.width() * 0.8), (int)(rect.height() * 0.8));
               Drawable drawable = this.getContext().getDrawable(2131230956);
               if(drawable != null) {
                  drawable.setBounds(bounds);
                  insetRect.set(rect);
                  Paint strokePaint = this.strokePaint;
                  // Half the stroke width is inset so the outline, which is drawn centered on its
                  // path, stays inside the cell.
                  insetRect.inset(strokePaint.getStrokeWidth() / 2f, strokePaint.getStrokeWidth() / 2f);
                  // A custom color is shown as a filled cell with a tinted icon; otherwise the
                  // cell is only outlined.
                  if(this.selectedIndex == -1 && this.customColor != 0) {
                     drawable.setTint(UiUtils.getViewColor(2131100510, this));
                     fillPaint.setColor(this.customColor);
                     float radius = this.cornerRadius;
                     canvas.drawRoundRect(rect, radius, radius, fillPaint);
                  } else {
                     drawable.setTint(strokePaint.getColor());
                     float radius = this.cornerRadius;
                     canvas.drawRoundRect(insetRect, radius, radius, strokePaint);
                  }

                  float offset = (rect.width() - ((float)bounds.width())) / 2f;
                  canvas.translate(rect.left + offset, rect.top + offset);
                  drawable.draw(canvas);
               }
            } else {
               float radius = this.cornerRadius;
               canvas.drawRoundRect(rect, radius, radius, fillPaint);
            }

            if(index == this.selectedIndex) {
               // The mark is 75% of the cell side, and that size also forms the cache key.
               int checkSize = (int)(itemSize * 0.75);
               Context context = this.getContext();
               // The cache is static and holds a single bitmap, so every instance shares it; it is
               // rebuilt when the size key changes or the bitmap has been recycled.
               Pair cache = ColorPanelView.bitmapCache;
               String key = checkSize + "-" + checkSize;
               Bitmap check;
               if(cache != null && Objects.equals(cache.getFirst(), key) && !((Bitmap)cache.getSecond()).isRecycled()) {
                  check = (Bitmap)cache.getSecond();
               } else {
                  check = BitmapUtils.scaleBitmap(BitmapFactory.decodeResource(context.getResources(), 2131231035), checkSize, checkSize);
                  ColorPanelView.bitmapCache = new Pair(checkSize + "-" + checkSize, check);
               }

               bounds.set(0, 0, check.getWidth(), check.getHeight());
               // The same inset is applied on all four sides. Example: a 80 px cell and a 60 px
               // mark give inset 10 and a 60 px target.
               float inset = (itemSize - ((float)check.getWidth())) / 2f;
               insetRect.set(rect.left + inset, rect.top + inset, rect.right - inset, rect.bottom - inset);
               canvas.drawBitmap(check, bounds, insetRect, this.bitmapPaint);
            }
         }
      }
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      int rows = this.columns;
      int perRow = this.colors.size() / rows;
      float margin = this.margin;
      // Sets an exact height of rows cells plus the margins between them, using the same cell-size
      // formula as onDraw. Example: width 350, margin 10, 4 cells per row and 3 rows give 2 * 10 +
      // 80 * 3 = 260 px.
      super.onMeasure(widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec((int)(((float)(rows - 1)) * margin + (((float)width) - ((float)(perRow - 1)) * margin) / ((float)perRow) * ((float)rows)), 1073741824));
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // Touches go to the gesture detector first; events it does not consume fall back to the
      // default View handling.
      if(event != null && this.gestureDetector.onTouchEvent(event)) {
         return true;
      }

      return super.onTouchEvent(event);
   }

   public final void setMargin(float margin) {
      this.margin = margin;
      // The measured height depends on the margin, so a new layout is needed, not just a redraw.
      this.requestLayout();
   }

   public final void setRound(float cornerRadius) {
      this.cornerRadius = cornerRadius;
      // The corner radius does not affect the size, so only a redraw is requested.
      this.invalidate();
   }

   public final void setSelected(int index) {
      ArrayList colors = this.colors;
      if(index >= 0) {
         colors.size();
      }

      // Choosing the last cell by index does not set selectedIndex; it stores that entry's value
      // as customColor instead, and onDraw then fills that color into the custom cell.
      if(index == colors.size() - 1) {
         this.selectedIndex = -1;
         Object color = colors.get(index);
         this.customColor = ((Number)color).intValue();
      } else {
         if(index >= 0 && index < colors.size()) {
            this.selectedIndex = index;
            this.customColor = 0;
         } else {
            // Out-of-range indexes clear the preset selection but leave customColor unchanged.
            this.selectedIndex = -1;
         }
      }

      this.invalidate();
   }

   /**
    * Searches for the first entry equal to color. A match goes through setSelected, so matching
    * the last entry also ends up in customColor, and a color not in the list becomes the custom
    * color.
    */
   public final void setSelectedColor(int color) {
      Iterator iterator = this.colors.iterator();
      int index = 0;
      while(true) {
         if(!iterator.hasNext()) {
            index = -1;
            break;
         }

         if(((Number)iterator.next()).intValue() == color) {
            break;
         }

         ++index;
      }

      if(index != -1) {
         this.setSelected(index);
         return;
      }

      this.customColor = color;
      this.selectedIndex = -1;
      this.invalidate();
   }
}
