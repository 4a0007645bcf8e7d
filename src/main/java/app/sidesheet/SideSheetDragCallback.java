package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

// edge 0 places the sheet at the left side, any other value at the right side
public final class SideSheetDragCallback extends SideSheetCallback {
   public final int edge;
   public final SideSheetBehavior behavior;

   public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int edge) {
      this.edge = edge;
      this.behavior = sideSheetBehavior;
   }

   @Override
   public final int getMaxOffset() {
      switch (edge) {
         case 0:
            return Math.max(0, behavior.n + behavior.o);
         default:
            return Math.max(0, this.behavior.m - this.behavior.l - this.behavior.o);
      }
   }

   @Override
   public final int getMinOffset() {
      switch (edge) {
         case 0:
            return -this.behavior.l - this.behavior.o;
         default:
            return behavior.m;
      }
   }

   @Override
   public final int getInnerMargin(ViewGroup.MarginLayoutParams params) {
      switch (edge) {
         case 0:
            return params.leftMargin;
         default:
            return params.rightMargin;
      }
   }

   @Override
   public final int getOuterMargin(ViewGroup.MarginLayoutParams params) {
      switch (edge) {
         case 0:
            return params.leftMargin;
         default:
            return params.rightMargin;
      }
   }

   @Override
   public final int getSpacing() {
      switch (edge) {
         case 0:
            return this.behavior.o;
         default:
            return this.behavior.m;
      }
   }

   @Override
   public final int getHiddenOffset() {
      switch (edge) {
         case 0:
            return -this.behavior.l;
         default:
            return this.getMaxOffset();
      }
   }

   @Override
   public final int getViewOffset(View view) {
      switch (edge) {
         case 0:
            return view.getRight() + this.behavior.o;
         default:
            return view.getLeft() - this.behavior.o;
      }
   }

   @Override
   public final int getLayoutBound(CoordinatorLayout parent) {
      switch (edge) {
         case 0:
            return parent.getLeft();
         default:
            return parent.getRight();
      }
   }

   @Override
   public final int getSwipeDirection() {
      switch (edge) {
         case 0:
            return 1;
         default:
            return 0;
      }
   }

   @Override
   public final boolean isSwipeDirection(float xVelocity) {
      switch (edge) {
         case 0:
            return xVelocity > 0.0F;
         default:
            return xVelocity < 0.0F;
      }
   }

   @Override
   public final boolean shouldHide(View view) {
      switch (edge) {
         case 0: {
            int maxOffset = this.getMaxOffset();
            int minOffset = this.getMinOffset();
            return view.getRight() < (maxOffset - minOffset) / 2;
         }
         default:
            return view.getLeft() > (this.behavior.m + this.getMaxOffset()) / 2;
      }
   }

   @Override
   public final float calculateFraction(int oldState) {
      switch (edge) {
         case 0: {
            float minOffset = this.getMinOffset();
            return (oldState - minOffset) / (this.getMaxOffset() - minOffset);
         }
         default: {
            float maxOffset = this.behavior.m;
            return (maxOffset - oldState) / (maxOffset - this.getMaxOffset());
         }
      }
   }

   @Override
   public final void updateMargin(ViewGroup.MarginLayoutParams params, int oldState, int nextState) {
      switch (edge) {
         case 0:
            if (oldState <= this.behavior.m) {
               params.leftMargin = nextState;
            }
            break;
         default:
            if (oldState <= this.behavior.m) {
               params.rightMargin = this.behavior.m - oldState;
            }
            break;
      }
   }

   @Override
   public final void setInnerMargin(ViewGroup.MarginLayoutParams params, int margin) {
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
   public final boolean isFlingDismiss(float xVelocity, float yVelocity) {
      switch (edge) {
         case 0:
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
   public final boolean shouldSettle(View view, float xVelocity) {
      switch (edge) {
         case 0: {
            float viewSheetEdge = view.getLeft();
            float d = Math.abs(xVelocity * this.behavior.k + viewSheetEdge);
            this.behavior.getClass();
            return d > (float) 0.5F;
         }
         default: {
            float viewSheetEdge = view.getRight();
            float d = Math.abs(xVelocity * this.behavior.k + viewSheetEdge);
            this.behavior.getClass();
            return d > (float) 0.5F;
         }
      }
   }
}
