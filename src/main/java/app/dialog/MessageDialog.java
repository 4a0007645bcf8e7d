/*
 * Dialog that shows a title, message and hint above two selectable option rows. onCreate inflates
 * a layout and requires eleven views. It keeps ten of them, plus the root, in a
 * ConstraintPanelBinding and throws with the missing view's resource name if a lookup fails. The
 * two rows share a BooleanRef that starts true: VipToggleListener sets it true for the first row
 * and false for the second. The same reference is handed to the click action of the second text
 * view.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.ConstraintPanelBinding;
import app.ui.actions.ActionHandler;
import app.util2.AppUtils;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class MessageDialog extends BaseDialog2 {
   public final String title;
   public final String message;
   public final CharSequence hint;
   public final Function1 confirmAction;

   public MessageDialog(Context context, String title, String message, CharSequence hint, Function1 confirmAction) {
      super(context);
      this.title = title;
      this.message = message;
      this.hint = hint;
      this.confirmAction = confirmAction;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater inflater = this.getLayoutInflater();
      View inflate = inflater.inflate(2131492934, null, false);
      // Before each lookup, id takes the ID being looked up, so the exception at the end names the
      // first missing view.
      int id = 2131296378;
      TextView textView = (TextView)AppUtil.findViewByIdDeep(2131296378, inflate);
      if(textView != null) {
         id = 2131296379;
         TextView textView2 = (TextView)AppUtil.findViewByIdDeep(2131296379, inflate);
         if(textView2 != null) {
            id = 2131296655;
            ImageView imageView = (ImageView)AppUtil.findViewByIdDeep(2131296655, inflate);
            if(imageView != null) {
               id = 2131296656;
               ImageView imageView2 = (ImageView)AppUtil.findViewByIdDeep(2131296656, inflate);
               if(imageView2 != null) {
                  id = 2131296766;
                  LinearLayout linearLayout = (LinearLayout)AppUtil.findViewByIdDeep(2131296766, inflate);
                  if(linearLayout != null) {
                     id = 2131296767;
                     LinearLayout linearLayout2 = (LinearLayout)AppUtil.findViewByIdDeep(2131296767, inflate);
                     if(linearLayout2 != null) {
                        id = 2131297273;
                        TextView textView3 = (TextView)AppUtil.findViewByIdDeep(2131297273, inflate);
                        if(textView3 != null) {
                           id = 2131297283;
                           TextView textView4 = (TextView)AppUtil.findViewByIdDeep(2131297283, inflate);
                           if(textView4 != null) {
                              id = 2131297284;
                              TextView textView5 = (TextView)AppUtil.findViewByIdDeep(2131297284, inflate);
                              if(textView5 != null) {
                                 id = 2131297339;
                                 // This view is only checked for presence and is not kept in the
                                 // binding.
                                 if(((TextView)AppUtil.findViewByIdDeep(2131297339, inflate)) != null) {
                                    id = 2131297361;
                                    TextView textView6 = (TextView)AppUtil.findViewByIdDeep(2131297361, inflate);
                                    if(textView6 != null) {
                                       final FrameLayout root = (FrameLayout)inflate;
                                       // The binding is later passed to VipToggleListener twice,
                                       // as both views and dialogViews.
                                       final ConstraintPanelBinding viewBinding = new ConstraintPanelBinding(root, textView, textView2, imageView, imageView2, linearLayout, linearLayout2, textView3, textView4, textView5, textView6);
                                       textView3.setText(this.title);
                                       textView4.setText(this.message);
                                       textView5.setText(this.hint);
                                       Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                       this.setContentView(root);
                                       // Starts true so the first option counts as selected before
                                       // any click. Both toggles and the second text view's action
                                       // share this one reference.
                                       BooleanRef firstSelected = new BooleanRef();
                                       firstSelected.element = true;
                                       // Kind 0 selects the first row and kind 1 the second.
                                       // Below, the first text view gets ActionHandler kind 12 and
                                       // the second gets DialogClickAction kind 16.
                                       AppUtils.setClickAction(new VipToggleListener(firstSelected, viewBinding, viewBinding, 0), linearLayout);
                                       AppUtils.setClickAction(new VipToggleListener(firstSelected, viewBinding, viewBinding, 1), linearLayout2);
                                       AppUtils.setClickAction(new ActionHandler(12, this), textView);
                                       AppUtils.setClickAction(new DialogClickAction(this, 16, firstSelected), textView2);
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only if a lookup returned null. getResourceName turns the stored id into its
      // resource name for the message.
      StringBuilder errorMessage = new StringBuilder("Missing required view with ID: ");
      errorMessage.append(inflate.getResources().getResourceName(id));
      throw new NullPointerException(errorMessage.toString());
   }
}
