/*
 * Draws the nine colors in cellColors as outlined circles laid out in a 3x3 grid. Row and column
 * come from each color's position in the array, and both axes use the same spacing taken from the
 * width, so the view height plays no part in the layout.
 */
package com.melnolia.pbzs.widget;

import util.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import ui.UiUtils;

public final class MelnoBexView extends View {
   public final Paint circlePaint;
   public final RectF bounds;
   public final int baseColor;
   public final int[] cellColors;
   public final RectF cellRect;

   public MelnoBexView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.cellColors = new int[9];
      this.bounds = new RectF();
      this.cellRect = new RectF();
      Paint paint = new Paint(1);
      paint.setStyle(Paint.Style.STROKE);
      paint.setStrokeWidth(AppUtils.dpToPxFloat(1.5f));
      this.circlePaint = paint;
      this.baseColor = UiUtils.getViewColor(2131100495, this);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      RectF bounds = this.bounds;
      bounds.set(0f, 0f, ((float)this.getWidth()), ((float)this.getHeight()));
      // Two gaps of 10% of the width separate three cells. Example: a width of 300 gives a 30 px
      // gap, 80 px cells and a 110 px step, so the third column ends at 300.
      float gap = bounds.width() * 0.1f;
      float width = bounds.width();
      float two = 2;
      // 3x3 grid of circles
      float cellSize = (width - gap * two) / 3;
      int[] colors = this.cellColors;
      int index = 0;
      for(int color : colors) {
         int row = index / 3;
         int col = index % 3;
         RectF cell = this.cellRect;
         float step = cellSize + gap;
         float left = cell.left = ((float)col) * step;
         float top = cell.top = ((float)row) * step;
         cell.right = left + cellSize;
         cell.bottom = top + cellSize;
         Paint paint = this.circlePaint;
         paint.setColor(color);
         // Subtracting the stroke width from the diameter keeps the centered stroke inside the
         // cell.
         canvas.drawCircle(cell.centerX(), cell.centerY(), (cellSize - paint.getStrokeWidth()) / two, paint);
         ++index;
      }
   }
}
