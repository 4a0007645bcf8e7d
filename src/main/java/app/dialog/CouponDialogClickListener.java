/*
 * Click handler for the first coupon dialog layout. Variant 0 dismisses the dialog. Any other
 * variant opens the "open_vip" scene with the dialog's CouponInfo under the "coupon" key without
 * dismissing, so the coupon dialog stays open underneath.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import app.commerce.CouponInfo;
import app.sync.CalendarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CouponDialogClickListener implements Function1
{
  public final int variant;
  public final CouponDialog dialog;

  public CouponDialogClickListener(CouponDialog couponDialog, int n)
  {
    this.variant = n;
    this.dialog = couponDialog;
  }

  @Override
  public final Object invoke(Object object)
  {
    Unit unit;
    int n = this.variant;
    View view = (View) object;
    CouponDialog couponDialog = this.dialog;
    switch (n)
    {
    case 0:
      Intrinsics.checkNotNullParameter(view, "it");
      couponDialog.dismiss();
      unit = Unit.INSTANCE;
      break;
    // Casting coupon to CouponInfo requires the dialog to have been built with one.
    default:
      Intrinsics.checkNotNullParameter(view, "it");
      Context context = couponDialog.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      Bundle bundle = new Bundle();
      bundle.putParcelable("coupon", (CouponInfo) couponDialog.coupon);
      CalendarUtils.openScene(context, "open_vip", bundle);
      unit = Unit.INSTANCE;
      break;
    }
    return unit;
  }
}
