/*
 * Supplies the edge-specific geometry that a SideSheetBehavior needs: open and hidden positions,
 * drag limits, release and fling decisions, the slide fraction, and a coplanar sibling's margins.
 * Each method switches on edge, and the right-side branch mirrors the left-side math. Results are
 * computed at each call from the behavior's parentWidth, childWidth, innerMargin, parentInnerEdge
 * and hideFriction.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

// edge 0 places the sheet at the left side, any other value at the right side
public final class SideSheetDragCallback extends com.google.android.material.sidesheet.SheetDelegate {
   public final int edge;
   public final SideSheetBehavior behavior;

   public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int edge) {
      this.edge = edge;
      this.behavior = sideSheetBehavior;
   }

   @Override
   public final int getExpandedOffset() {
      switch (edge) {
         case 0:
            // Open left position; for example, parentInnerEdge 0 and innerMargin 16 give 16. The
            // result is clamped at 0.
            return Math.max(0, behavior.parentInnerEdge + behavior.innerMargin);
         default:
            // Open right position; for example, parentWidth 1080, childWidth 300 and innerMargin
            // 16 give 764. The result is clamped at 0.
            return Math.max(0, this.behavior.parentWidth - this.behavior.childWidth - this.behavior.innerMargin);
      }
   }

   @Override
   public final int getHiddenOffset() {
      switch (edge) {
         case 0:
            // Fully off-screen: the left sheet sits at -(childWidth + innerMargin), for example
            // -316, and the right sheet starts at parentWidth.
            return -this.behavior.childWidth - this.behavior.innerMargin;
         default:
            return behavior.parentWidth;
      }
   }

   @Override
   public final int calculateInnerMargin(ViewGroup.MarginLayoutParams params) {
      switch (edge) {
         case 0:
            return params.leftMargin;
         default:
            return params.rightMargin;
      }
   }

   @Override
   public final int getCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams params) {
      switch (edge) {
         case 0:
            return params.leftMargin;
         default:
            return params.rightMargin;
      }
   }

   @Override
   public final int getMaxViewPositionHorizontal() {
      switch (edge) {
         case 0:
            // Together with the minimum below, this bounds dragging. A left sheet moves between
            // -childWidth and innerMargin, and a right sheet between the expanded offset and
            // parentWidth.
            return this.behavior.innerMargin;
         default:
            return this.behavior.parentWidth;
      }
   }

   @Override
   public final int getMinViewPositionHorizontal() {
      switch (edge) {
         case 0:
            return -this.behavior.childWidth;
         default:
            return this.getExpandedOffset();
      }
   }

   @Override
   public final int getOuterEdge(View view) {
      switch (edge) {
         case 0:
            // The outer edge is the sheet's far side pushed out by the margin.
            return view.getRight() + this.behavior.innerMargin;
         default:
            return view.getLeft() - this.behavior.innerMargin;
      }
   }

   @Override
   public final int getParentInnerEdge(CoordinatorLayout parent) {
      switch (edge) {
         case 0:
            return parent.getLeft();
         default:
            return parent.getRight();
      }
   }

   @Override
   public final int getSheetEdge() {
      switch (edge) {
         case 0:
            return 1;
         default:
            return 0;
      }
   }

   @Override
   public final boolean isExpandingOutwards(float xVelocity) {
      switch (edge) {
         case 0:
            // Outward means toward the open position: positive velocity for a left sheet, negative
            // for a right sheet.
            return xVelocity > 0.0F;
         default:
            return xVelocity < 0.0F;
      }
   }

   @Override
   public final boolean isReleasedCloseToInnerEdge(View view) {
      switch (edge) {
         case 0: {
            int maxOffset = this.getExpandedOffset();
            int minOffset = this.getHiddenOffset();
            // With the example values, a left sheet counts as near its inner edge when its right
            // side is below (16 + 316) / 2 = 166.
            return view.getRight() < (maxOffset - minOffset) / 2;
         }
         default:
            // With the example values, a right sheet counts as near its inner edge when its left
            // side is beyond (1080 + 764) / 2 = 922.
            return view.getLeft() > (this.behavior.parentWidth + this.getExpandedOffset()) / 2;
      }
   }

   @Override
   public final float calculateSlideOffset(int oldState) {
      switch (edge) {
         case 0: {
            float minOffset = this.getHiddenOffset();
            // oldState is used as the sheet's left position, mapped so that the hidden offset
            // gives 0 and the open offset gives 1. For example, -150 gives (-150 + 316) / (16 +
            // 316) = 0.5.
            return (oldState - minOffset) / (this.getExpandedOffset() - minOffset);
         }
         default: {
            float maxOffset = this.behavior.parentWidth;
            // For a right sheet, position 922 gives (1080 - 922) / (1080 - 764) = 0.5.
            return (maxOffset - oldState) / (maxOffset - this.getExpandedOffset());
         }
      }
   }

   @Override
   public final void updateCoplanarSiblingLayoutParams(ViewGroup.MarginLayoutParams params, int oldState, int nextState) {
      switch (edge) {
         case 0:
            // While oldState is within parentWidth, a left sheet's sibling takes nextState as its
            // left margin.
            if (oldState <= this.behavior.parentWidth) {
               params.leftMargin = nextState;
            }
            break;
         default:
            if (oldState <= this.behavior.parentWidth) {
               // The right margin becomes the distance from oldState to the parent's width; for
               // example, 900 in a 1080 parent gives 180.
               params.rightMargin = this.behavior.parentWidth - oldState;
            }
            break;
      }
   }

   @Override
   public final void updateCoplanarSiblingAdjacentMargin(ViewGroup.MarginLayoutParams params, int margin) {
      switch (edge) {
         case 0:
            params.leftMargin = margin;
            break;
         default:
            params.rightMargin = margin;
            break;
      }
   }

   @Override
   public final boolean isSwipeSignificant(float xVelocity, float yVelocity) {
      switch (edge) {
         case 0:
            // A swipe is significant only when it is more horizontal than vertical and faster than
            // 500. Both edges use the same test.
            if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
               float velocity = Math.abs(xVelocity);
               this.behavior.getClass();
               if (velocity > (float) 500) {
                  return true;
               }
            }
            return false;
         default:
            if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
               float velocity = Math.abs(xVelocity);
               this.behavior.getClass();
               if (velocity > (float) 500) {
                  return true;
               }
            }
            return false;
      }
   }

   @Override
   public final boolean shouldHide(View view, float xVelocity) {
      switch (edge) {
         case 0: {
            float viewSheetEdge = view.getLeft();
            // Hides when the sheet's edge plus velocity scaled by hideFriction is more than 0.5
            // away from zero. A left sheet measures from its left side and a right sheet from its
            // right side.
            float d = Math.abs(xVelocity * this.behavior.hideFriction + viewSheetEdge);
            this.behavior.getClass();
            return d > (float) 0.5F;
         }
         default: {
            float viewSheetEdge = view.getRight();
            float d = Math.abs(xVelocity * this.behavior.hideFriction + viewSheetEdge);
            this.behavior.getClass();
            return d > (float) 0.5F;
         }
      }
   }
}
