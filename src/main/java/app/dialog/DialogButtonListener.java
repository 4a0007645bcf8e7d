/*
 * Button handler for EventPickDialog that reports the work types currently selected in a
 * WorkTypeAdapter through the dialog's callback, then dismisses the dialog. Variant 0 reports
 * whenever a callback is set. Any other variant reports only when the dialog's readOnly flag is
 * true; otherwise it just dismisses.
 */
package app.dialog;

import android.view.View;
import app.alarm2.ClickActionLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements Function1
{
  public final int variant;
  public final EventPickDialog dialog;
  public final WorkTypeAdapter owner;

  public DialogButtonListener(EventPickDialog eventPickDialog, WorkTypeAdapter workTypeAdapter, int n)
  {
    this.variant = n;
    this.dialog = eventPickDialog;
    this.owner = workTypeAdapter;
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
      ClickActionLambda clickActionLambda = eventPickDialog.callback;
      // The callback is optional; with none set, the tap still dismisses.
      if (clickActionLambda != null)
      {
        clickActionLambda.invoke(owner.getSelectedWorkTypes());
      }
      eventPickDialog.dismiss();
      unit = Unit.INSTANCE;
      break;
    default:
      Intrinsics.checkNotNullParameter(view, "it");
      // When readOnly is false, this branch dismisses without reporting any selection.
      if (eventPickDialog.readOnly)
      {
        ClickActionLambda selectedWorkTypes = eventPickDialog.callback;
        if (selectedWorkTypes != null)
        {
          selectedWorkTypes.invoke(owner.getSelectedWorkTypes());
        }
      }
      eventPickDialog.dismiss();
      unit = Unit.INSTANCE;
      break;
    }
    return unit;
  }
}
