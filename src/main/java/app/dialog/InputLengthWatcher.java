/*
 * Text-change callback for a TaskDialog input. The first time the text reaches minLength while
 * lastLength is 0, it sets the shared changed flag and shows a toast that includes minLength, with
 * different wording for VIP and other users. On every call it then sets an icon and its panel to
 * full opacity and clickable when there is text, or to 0.3 opacity and not clickable otherwise.
 */
package app.dialog;

import android.widget.FrameLayout;
import android.widget.ImageView;

import app.binding.ConstraintPanelBinding;
import app.share.ToastUtils;
import app.sync.SessionManager;

import com.melnolia.pbzs.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class InputLengthWatcher implements Function1 {
   /**
    * Shared with the dialog. Once it is true this watcher never shows the toast again.
    */
   public final BooleanRef changed;
   public final int minLength;
   public final IntRef lastLength;
   public final TaskDialog dialog;
   public final ConstraintPanelBinding views;

   public InputLengthWatcher(BooleanRef changed, int minLength, IntRef lastLength, TaskDialog dialog, ConstraintPanelBinding views) {
      this.changed = changed;
      this.minLength = minLength;
      this.lastLength = lastLength;
      this.dialog = dialog;
      this.views = views;
   }

   @Override
   public final Object invoke(Object arg) {
      final CharSequence charSequence = (CharSequence)arg;
      final BooleanRef changed = this.changed;
      final boolean changed2 = changed.element;
      final IntRef lastLength = this.lastLength;
      // Null text counts as length 0. Example: with minLength 4 and lastLength 0, typing the
      // fourth character shows the toast once and sets changed.
      if (!changed2) {
         int length;
         if (charSequence != null) {
            length = charSequence.length();
         }
         else {
            length = 0;
         }
         final int minLength = this.minLength;
         if (length >= minLength && lastLength.element == 0) {
            changed.element = true;
            if (SessionManager.userModel.isVip() || 0L > System.currentTimeMillis()) {
               ToastUtils.showToast(this.dialog.getContext().getString(R.string.saved_newPasswordHintText, new Object[] { minLength }));
            }
            else {
               ToastUtils.showToast(this.dialog.getContext().getString(R.string.saved_noPasswordHintText, new Object[] { minLength }));
            }
         }
      }
      int length2;
      if (charSequence != null) {
         length2 = charSequence.length();
      }
      else {
         length2 = 0;
      }
      // Any change in length resets lastLength to 0, which keeps the toast check above open while
      // changed is false.
      if (lastLength.element != length2) {
         lastLength.element = 0;
      }
      final FrameLayout frameLayout = (FrameLayout)this.views.thirdPanel;
      final ImageView imageView = (ImageView)this.views.imageView;
      // Both null and empty text dim the icon and disable the panel.
      if (charSequence != null && charSequence.length() != 0) {
         imageView.setAlpha(1.0f);
         frameLayout.setClickable(true);
      }
      else {
         imageView.setAlpha(0.3f);
         frameLayout.setClickable(false);
      }
      return Unit.INSTANCE;
   }
}
