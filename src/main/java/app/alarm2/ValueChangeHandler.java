/*
 * Handles the vibrate and delay rows of the add-alarm screen, with actionId choosing the branch.
 * Case 2 opens the vibrate dialog and the default branch opens the delay list, each passing a new
 * instance as callback. Case 0 receives the vibrate choice and case 1 the delay in minutes. These
 * callbacks write the value into the AddAlarmClockVo in stateLiveData and set the row label
 * directly, without calling postUpdate.
 */
package app.alarm2;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ValueChangeHandler implements Function1 {
  public final int actionId;
  public final AddAlarmClockFragment owner;
  public final app.binding.AddAlarmClockBinding binding;

  public ValueChangeHandler(final AddAlarmClockFragment fragment, final app.binding.AddAlarmClockBinding binding, final int id) {
    this.actionId = id;
    this.owner = fragment;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit u = Unit.INSTANCE;
    app.binding.AddAlarmClockBinding binding = this.binding;
    AddAlarmClockFragment fragment = this.owner;
    switch (this.actionId) {
      case 0:
        {
          boolean vibrate = (Boolean) obj;
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          if (value != null) {
            value.vibrate = vibrate;
          }
          // The same two label strings are used by the render in ClickActionLambda for the vibrate
          // flag.
          if (vibrate) {
            binding.tvVibrate.setText(fragment.getString(2131886956));
          } else {
            binding.tvVibrate.setText(fragment.getString(2131886955));
          }
          return u;
        }
      case 1:
        {
          int minutes = (Integer) obj;
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          if (value != null) {
            value.delayInterval = minutes;
          }
          // Uses the same formatter as the render, so both show the delay alike.
          binding.tvDelay.setText(N1.FileMapper.formatMinutes(minutes));
          return u;
        }
      case 2:
        {
          View it = (View) obj;
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          Boolean current;
          if (value != null) {
            current = value.vibrate;
          } else {
            current = null;
          }
          Boolean enabled = Boolean.TRUE;
          Context context = fragment.requireContext();
          // A missing state gives null here, which areEqual counts as unchecked.
          boolean checked = Intrinsics.areEqual(current, enabled);
          ValueChangeHandler onVibrationChanged = new ValueChangeHandler(fragment, binding, 0);
          new app.dialog.WheelPickerDialog2(context, checked, onVibrationChanged).show();
          return u;
        }
      default:
        {
          View it2 = (View) obj;
          AddAlarmClockVo value = (AddAlarmClockVo) fragment.getViewModel().stateLiveData.getValue();
          // Without state the selection starts at 5 minutes.
          int current = value != null ? value.delayInterval : 5;
          Context context3 = fragment.requireContext();
          Integer selected = current;
          // Options run from 5 to 40 in steps of 5, eight values (5, 10, ..., 40), each wrapped as
          // IntHolder(option, 0). The capacity hint comes from collectionSizeOrDefault, with 10 as
          // fallback.
          IntProgression items = RangesKt.step(new IntRange(5, 40), 5);
          int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
          ArrayList options = new ArrayList<>(capacity);
          Iterator iterator = items.iterator();
          while (((IntProgressionIterator) iterator).hasNext()) {
            int option = ((IntProgressionIterator) iterator).nextInt();
            options.add(new IntHolder(option, 0));
          }
          ValueChangeHandler onDelayChanged = new ValueChangeHandler(fragment, binding, 1);
          new app.dialog.ListPickerDialog(context3, selected, options, onDelayChanged).show();
          return u;
        }
    }
  }

}
