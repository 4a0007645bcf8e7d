/*
 * Animates the margin of a side sheet's coplanar sibling toward zero. On each frame it derives a
 * margin from startMargin, 0 and the animator's fraction, then writes it through the sheet
 * delegate, which picks the left or right margin by edge.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import app.motion.MotionUtils;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final SideSheetBehavior behavior;
   public final ViewGroup.MarginLayoutParams params;
   public final int startMargin;
   public final View view;

   public MarginAnimatorListener(SideSheetBehavior behavior, ViewGroup.MarginLayoutParams params, int startMargin, View  view) {
      this.behavior = behavior;
      this.params = params;
      this.startMargin = startMargin;
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      com.google.android.material.sidesheet.SheetDelegate callback = this.behavior.sheetDelegate;
      int margin = MotionUtils.lerpInt(animator.getAnimatedFraction(), this.startMargin, 0);
      callback.updateCoplanarSiblingAdjacentMargin(this.params, margin);
      // A changed margin on layout params takes effect only after a new layout pass.
      this.view.requestLayout();
   }
}
