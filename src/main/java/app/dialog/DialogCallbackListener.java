/*
 * Button handler for EventPickDialog that runs one of two optional callbacks stored on the dialog
 * and then dismisses it. Variant 0 runs the no-argument host function, and any other variant runs
 * pickListener. A null callback is skipped, so the button still closes the dialog.
 */
package app.dialog;

import android.view.View;
import app.home.HomeFragmentAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCallbackListener implements Function1
{
  public final int variant;
  public final EventPickDialog dialog;

  public DialogCallbackListener(EventPickDialog eventPickDialog, int n)
  {
    this.variant = n;
    this.dialog = eventPickDialog;
  }

  @Override
  public final Object invoke(Object object)
  {
    Unit unit;
    int n = this.variant;
    View view = (View) object;
    EventPickDialog eventPickDialog = this.dialog;
    switch (n)
    {
    case 0:
      Intrinsics.checkNotNullParameter(view, "it");
      Function0 actionCallback = eventPickDialog.host;
      if (actionCallback != null)
      {
        actionCallback.invoke();
      }
      // Dismissal comes after the callback, so the callback runs while the dialog is still
      // showing.
      eventPickDialog.dismiss();
      unit = Unit.INSTANCE;
      break;
    default:
      Intrinsics.checkNotNullParameter(view, "it");
      HomeFragmentAction homeFragmentAction = eventPickDialog.pickListener;
      if (homeFragmentAction != null)
      {
        homeFragmentAction.invoke();
      }
      eventPickDialog.dismiss();
      unit = Unit.INSTANCE;
      break;
    }
    return unit;
  }
}
