/*
 * Click handler for the two option rows of MessageDialog, chosen by kind. Both kinds write the
 * shared enabled flag and swap the selected and unselected backgrounds of the two image views.
 * Kind 0 sets the flag true, hides the hint text view and labels the root text view with the
 * confirm string. Any other kind sets it false and, depending on VIP status, either does the same
 * or shows the hint and the payText label.
 */
package app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ConstraintPanelBinding;
import app.sync.SessionManager;

import com.melnolia.pbzs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class VipToggleListener implements Function1 {
   public final int kind;
   /**
    * Shared with MessageDialog and its second text view's click action; true means the first
    * option is selected.
    */
   public final BooleanRef enabled;
   public final ConstraintPanelBinding views;
   /**
    * MessageDialog passes the same binding for views and dialogViews, so both refer to one set of
    * views.
    */
   public final ConstraintPanelBinding dialogViews;

   public VipToggleListener(BooleanRef booleanRef, ConstraintPanelBinding constraintPanelBinding, ConstraintPanelBinding constraintPanelBinding2, int kind) {
      this.kind = kind;
      this.enabled = booleanRef;
      this.views = constraintPanelBinding;
      this.dialogViews = constraintPanelBinding2;
   }

   @Override
   public final Object invoke(Object arg) {
      final int kind = this.kind;
      final View view = (View)arg;
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(view, "it");
            this.enabled.element = true;
            final ConstraintPanelBinding views = this.views;
            ((ImageView)views.imageView).setBackgroundResource(R.drawable.guide_no_selected);
            ((ImageView)views.firstPanel).setBackgroundResource(R.drawable.guide_selected);
            final TextView tvVipHint = (TextView)views.thirdPanel;
            Intrinsics.checkNotNullExpressionValue(tvVipHint, "tvVipHint");
            // INVISIBLE (4) keeps the hint's space in the layout, so the rows do not shift when it
            // toggles.
            tvVipHint.setVisibility(4);
            ((TextView)this.dialogViews.root).setText(R.string.confirm);
            return Unit.INSTANCE;
         }
         default: {
            Intrinsics.checkNotNullParameter(view, "it");
            this.enabled.element = false;
            final ConstraintPanelBinding views2 = this.views;
            ((ImageView)views2.imageView).setBackgroundResource(R.drawable.guide_selected);
            ((ImageView)views2.firstPanel).setBackgroundResource(R.drawable.guide_no_selected);
            boolean b;
            // b is false only when the user is not VIP and the current time is 0 or later;
            // otherwise it is true.
            if (!SessionManager.userModel.isVip() && 0L <= System.currentTimeMillis()) {
               b = false;
            }
            else {
               b = true;
            }
            final ConstraintPanelBinding viewBinding = this.dialogViews;
            final TextView tvVipHint2 = (TextView)views2.thirdPanel;
            // VIP users get the same hidden hint and confirm text as the first option. Other users
            // see the hint and the payText label.
            if (b) {
               Intrinsics.checkNotNullExpressionValue(tvVipHint2, "tvVipHint");
               tvVipHint2.setVisibility(4);
               ((TextView)viewBinding.root).setText(R.string.confirm);
            }
            else {
               Intrinsics.checkNotNullExpressionValue(tvVipHint2, "tvVipHint");
               tvVipHint2.setVisibility(0);
               ((TextView)viewBinding.root).setText(R.string.payText);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
