/*
 * Implements a toggle switch drawn as a rounded track with a circular thumb. Colors come from
 * styled attributes in the constructor, while onSizeChanged works out the corner radius, the thumb
 * radius and the two thumb positions that onDraw, setChecked and the animations use. A click asks
 * the optional interceptor first, flips checkState, animates the thumb position and the track
 * color together over 200 ms, and then notifies the change listener. setChecked jumps straight to
 * the new state; setCheckedOfAnim also animates and does nothing when the state already matches.
 */
package com.melnolia.pbzs.widget;

import animation.ViewAnimatorListener;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.melnolia.pbzs.R;

import app.widget4.SwitchAnimatorListener;
import app.widget4.SwitchCheckListener;
import app.widget4.SwitchInterceptor;

public class SwitchButton extends View implements View.OnClickListener {
   public final Paint thumbPaint;
   public final Paint trackPaint;
   // 1 = checked, 2 = unchecked
   public int checkState;
   public int width;
   public int height;
   public int radius;
   public float circleRadius;
   public final int offColor;
   public final int onColor;
   /**
    * Thumb center x when checked; the unchecked center is radius.
    */
   public int checkedX;
   public int thumbColor;
   public int trackColor;
   /**
    * Current thumb center x; the thumb is drawn at y = radius.
    */
   public float thumbX;
   public RectF trackRect;
   public SwitchCheckListener checkedChangeListener;
   public SwitchInterceptor preCheckedListener;

   public SwitchButton(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchButton, 0, 2131952794);
      int count = array.getIndexCount();
      int i = 0;
      while(i < count) {
         int index = array.getIndex(i);
         // Only attributes present in attrs or the default style are visited; index 1 sets the
         // track color and index 0 the thumb color.
         if(index == 1) {
            this.trackColor = array.getColor(1, -16777216);
         }
         else if(index == 0) {
            this.thumbColor = array.getColor(index, -16777216);
         }

         ++i;
      }

      array.recycle();
      // The off color is the styled track color, captured before setChecked or an animation can
      // change trackColor.
      this.offColor = this.trackColor;
      this.onColor = this.getContext().getColor(2131099717);
      Paint.Style style = Paint.Style.FILL;
      this.thumbPaint = SwitchButton.createPaint(this.thumbColor);
      this.trackPaint = SwitchButton.createPaint(this.trackColor);
      this.checkState = 2;
      this.setOnClickListener(this);
   }

   /**
    * Builds an anti-aliased, dithered fill paint in the given color.
    */
   public static Paint createPaint(int color) {
      Paint.Style style = Paint.Style.FILL;
      Paint paint = new Paint(1);
      paint.setColor(color);
      float zero = 0f;
      paint.setStrokeWidth(zero);
      paint.setDither(true);
      paint.setTextSize(zero);
      paint.setStyle(style);
      paint.setStrokeCap(Paint.Cap.ROUND);
      paint.setStrokeJoin(Paint.Join.ROUND);
      return paint;
   }

   public final void animateToggle(int fromX, int toX, int fromColor, int toColor) {
      // Both animators run together for 200 ms, and their updates go to listeners that hold this
      // view.
      ValueAnimator positionAnimator = ValueAnimator.ofFloat(new float[]{(float)fromX, (float)toX});
      positionAnimator.addUpdateListener(new SwitchAnimatorListener(this, 0));
      ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{Integer.valueOf(fromColor), Integer.valueOf(toColor)});
      colorAnimator.addUpdateListener(new SwitchAnimatorListener(this, 1));
      AnimatorSet set = new AnimatorSet();
      set.playTogether(new Animator[]{positionAnimator, colorAnimator});
      set.setDuration(200L);
      set.addListener(new ViewAnimatorListener(7, this));
      set.start();
   }

   @Override
   public final void onClick(View view) {
      // target is the state a click would produce. The interceptor is asked with true when that
      // state is checked, and the toggle goes ahead only if there is no interceptor or it returns
      // true.
      int target = this.checkState == 2 ? 1 : 2;
      SwitchInterceptor interceptor = this.preCheckedListener;
      if(interceptor == null || interceptor.shouldIntercept(this, target == 1)) {
         int state = this.checkState == 2 ? 1 : 2;
         this.checkState = state;
         if(state == 2) {
            // Turning off moves the thumb from checkedX to radius and the color from on to off;
            // turning on runs the reverse.
            this.animateToggle(this.checkedX, this.radius, this.onColor, this.offColor);
         }
         else {
            this.animateToggle(this.radius, this.checkedX, this.offColor, this.onColor);
         }

         // The listener is told the new state after the animation has been started.
         SwitchCheckListener listener = this.checkedChangeListener;
         if(listener != null) {
            if(this.checkState == 1) {
               listener.onCheckedChange(this, true);
               return;
            }

            listener.onCheckedChange(this, false);
         }
      }
   }

   @Override
   public final void onDraw(Canvas canvas) {
      float radius = (float)this.radius;
      canvas.drawRoundRect(this.trackRect, radius, radius, this.trackPaint);
      // The thumb's y is radius, which is half the height, so the thumb sits on the vertical
      // center.
      canvas.drawCircle(this.thumbX, (float)this.radius, this.circleRadius, this.thumbPaint);
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
      int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
      // AT_MOST (Integer.MIN_VALUE) and UNSPECIFIED (0) are replaced by exact sizes of 120 dp wide
      // and 60 dp high; EXACTLY specs pass through unchanged.
      if(widthMode == Integer.MIN_VALUE || widthMode == 0) {
         widthMeasureSpec = View.MeasureSpec.makeMeasureSpec((int)TypedValue.applyDimension(1, 120f,
               this.getResources().getDisplayMetrics()), 1073741824);
      }

      if(heightMode == Integer.MIN_VALUE || heightMode == 0) {
         heightMeasureSpec = View.MeasureSpec.makeMeasureSpec((int)TypedValue.applyDimension(1, 60f,
               this.getResources().getDisplayMetrics()), 1073741824);
      }

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      this.height = h;
      this.width = w;
      int half = h / 2;
      this.radius = half;
      // The thumb is inset by 1.8/30 of the width at the top and bottom. Example: a 120 x 60 px
      // view gives radius 30, a thumb radius of (60 - 14.4) / 2 = 22.8, checkedX 90 and an
      // unchecked thumb at x = 30.
      this.circleRadius = (((float)h) - ((float)w) * 1.8f / 30f * 2f) / 2f;
      this.checkedX = w - half;
      // The thumb is placed from the current state, so a size change keeps a checked thumb at the
      // right end.
      this.thumbX = this.checkState == 1 ? (float)this.checkedX : (float)half;
      // trackRect is created only here, so onDraw needs a size change to have happened before the
      // first draw.
      this.trackRect = new RectF(0f, 0f, ((float)this.width), ((float)this.height));
   }

   /**
    * Applies the state at once, with no animation and no listener call.
    */
   public void setChecked(boolean checked) {
      if(checked) {
         this.checkState = 1;
         this.thumbX = (float)this.checkedX;
         this.trackColor = this.onColor;
         this.trackPaint.setColor(this.trackColor);
         this.invalidate();
         return;
      }

      this.checkState = 2;
      this.thumbX = (float)this.radius;
      this.trackColor = this.offColor;
      this.trackPaint.setColor(this.trackColor);
      this.invalidate();
   }

   public void setCheckedOfAnim(boolean checked) {
      if(checked) {
         // The final state is stored and drawn at once, and then the animation plays from the old
         // position. A call that matches the current state is ignored, and no listener is notified
         // either way.
         if(this.checkState != 1) {
            this.checkState = 1;
            this.thumbX = (float)this.checkedX;
            this.trackColor = this.onColor;
            this.trackPaint.setColor(this.trackColor);
            this.invalidate();
            this.animateToggle(this.radius, this.checkedX, this.offColor, this.onColor);
         }
      }
      else if(this.checkState != 2) {
         this.checkState = 2;
         this.thumbX = (float)this.radius;
         this.trackColor = this.offColor;
         this.trackPaint.setColor(this.trackColor);
         this.invalidate();
         this.animateToggle(this.checkedX, this.radius, this.onColor, this.offColor);
      }
   }

   public void setOnCheckedChangeListener(SwitchCheckListener listener) {
      this.checkedChangeListener = listener;
   }

   public void setOnPreCheckedListener(SwitchInterceptor listener) {
      this.preCheckedListener = listener;
   }
}
