/*
 * Builds one of three dialog layouts in onCreate, picked by the variant given at construction.
 * Variants 0 and 1 show a CouponInfo offer (price, title and expiry, or a discount line) with a
 * close area and a use button. Any other variant shows a two-field input form with cancel and
 * confirm. Each branch inflates its layout and looks up every required child view in a fixed
 * order. It throws a NullPointerException naming the first missing view, and otherwise wires the
 * click listeners and sets the content view.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.binding.LinearRowBinding;
import app.commerce.CouponInfo;
import app.ui.actions.ActionHandler;
import app.util2.AppUtils;
import app.util4.AppUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CouponDialog extends BaseDialog2
{
  /**
   * Selects the layout and listeners in onCreate and is fixed for the dialog's lifetime.
   */
  public final int variant;
  /**
   * Held as Object and cast to CouponInfo by variants 0 and 1 and by their click listeners; the
   * form variant never reads it.
   */
  public final Object coupon;

  public CouponDialog(Context context, Object coupon, int n)
  {
    super(context);
    this.variant = n;
    this.coupon = coupon;
  }

  @Override
  public final void onCreate(Bundle bundle)
  {
    switch (variant)
    {
    case 0:
    {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131492935, null, false);
      // missingId is moved to each id just before its lookup, so when a lookup returns null the
      // exception below reports that exact view's resource name.
      int missingId = 2131296556;
      FrameLayout closeLayout = (FrameLayout) AppUtil.findChildViewById(2131296556, view);
      if (closeLayout != null)
      {
        missingId = 2131296559;
        // This frame is required but not kept; only its presence is checked.
        if ((FrameLayout) AppUtil.findChildViewById(2131296559, view) != null)
        {
          missingId = 2131297229;
          TextView priceText = (TextView) AppUtil.findChildViewById(2131297229, view);
          if (priceText != null)
          {
            missingId = 2131297230;
            TextView expireText = (TextView) AppUtil.findChildViewById(2131297230, view);
            if (expireText != null)
            {
              missingId = 2131297231;
              TextView titleText = (TextView) AppUtil.findChildViewById(2131297231, view);
              if (titleText != null)
              {
                missingId = 2131297257;
                TextView useButton = (TextView) AppUtil.findChildViewById(2131297257, view);
                if (useButton != null)
                {
                  RelativeLayout root = (RelativeLayout) view;
                  // The price is a sign shrunk to 60% of the text size followed by the price tag,
                  // e.g. a smaller sign then "9.9". Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                  SpannableStringBuilder builder = new SpannableStringBuilder();
                  SpannableString currency = new SpannableString("\uffe5");
                  currency.setSpan(new RelativeSizeSpan(0.6F), 0, currency.length(), 17);
                  builder.append(currency);
                  Object[] args = new Object[1];
                  CouponInfo couponInfo = (CouponInfo) this.coupon;
                  builder.append(couponInfo.getPriceTag());
                  priceText.setText(builder);
                  titleText.setText(couponInfo.getTitle());
                  Context context = getContext();
                  // The expiry string fills the single format argument of the string resource used
                  // below.
                  args[0] = (String) couponInfo.expireDate.getValue();
                  expireText.setText(context.getString(2131886440, args));
                  // Close only dismisses. The use button opens the VIP scene but leaves this
                  // dialog showing, because CouponDialogClickListener's non-zero variant does not
                  // dismiss.
                  AppUtils.setClickListener(new CouponDialogClickListener(this, 0), closeLayout);
                  AppUtils.setClickListener(new CouponDialogClickListener(this, 1), useButton);
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  setContentView(root);
                  return;
                }
              }
            }
          }
        }
      }
      // Reached when any lookup above returns null.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    case 1:
    {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131492936, null, false);
      int missingId = 2131296556;
      FrameLayout closeLayout = (FrameLayout) AppUtil.findChildViewById(2131296556, view);
      if (closeLayout != null)
      {
        missingId = 2131296559;
        if ((FrameLayout) AppUtil.findChildViewById(2131296559, view) != null)
        {
          missingId = 2131297231;
          TextView titleText = (TextView) AppUtil.findChildViewById(2131297231, view);
          if (titleText != null)
          {
            missingId = 2131297257;
            TextView useButton = (TextView) AppUtil.findChildViewById(2131297257, view);
            if (useButton != null)
            {
              RelativeLayout root = (RelativeLayout) view;
              // The discount text is the format argument of the title string resource.
              titleText.setText(getContext().getString(2131886441, ((CouponInfo) this.coupon).getDiscountAmountText()));
              // Unlike variant 0, both listeners here dismiss first, so the use button closes this
              // dialog before opening the VIP scene.
              AppUtils.setClickListener(new CouponCloseOrVipListener(this, 0), closeLayout);
              AppUtils.setClickListener(new CouponCloseOrVipListener(this, 1), useButton);
              Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
              setContentView(root);
              return;
            }
          }
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Form variant: requires two TextViews, two EditTexts and one more TextView that is only
    // checked for presence.
    default:
    {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131492943, null, false);
      int missingId = 2131296378;
      TextView cancelText = (TextView) AppUtil.findChildViewById(2131296378, view);
      if (cancelText != null)
      {
        missingId = 2131296379;
        TextView confirmText = (TextView) AppUtil.findChildViewById(2131296379, view);
        if (confirmText != null)
        {
          missingId = 2131296513;
          EditText firstInput = (EditText) AppUtil.findChildViewById(2131296513, view);
          if (firstInput != null)
          {
            missingId = 2131296514;
            EditText secondInput = (EditText) AppUtil.findChildViewById(2131296514, view);
            if (secondInput != null)
            {
              missingId = 2131297339;
              if ((TextView) AppUtil.findChildViewById(2131297339, view) != null)
              {
                FrameLayout root = (FrameLayout) view;
                // Confirm receives the binding so it can read both inputs when tapped; cancel
                // receives only the dialog.
                LinearRowBinding binding = new LinearRowBinding(root, cancelText, confirmText, firstInput, secondInput);
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                setContentView(root);
                AppUtils.setClickListener(new ActionHandler(16, this), cancelText);
                AppUtils.setClickListener(new DialogClickAction(this, 19, binding), confirmText);
                return;
              }
            }
          }
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    }
  }
}
