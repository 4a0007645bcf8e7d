/*
 * Placeholder page holder: bind() leaves its view untouched, and getTitle() picks one of two
 * string resources, one for kind 0 and the other for any other kind.
 */
package app.tips;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyHolder extends BaseHolder {
   /**
    * Only read by getTitle().
    */
   public final int kind;

   public EmptyHolder(int kind, View view) {
      super(view);
      this.kind = kind;
   }

   private void releaseResources() {
   }

   private void cancelPending() {
   }

   @Override
   public final void bind() {
      int kind = this.kind;
   }

   @Override
   public final String getTitle() {
      String title;
      switch(this.kind) {
         case 0:
            title = this.itemView.getContext().getString(2131886734);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            return title;
         default:
            title = this.itemView.getContext().getString(2131886731);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            return title;
      }
   }
}
