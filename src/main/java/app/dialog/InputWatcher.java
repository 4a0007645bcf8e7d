/*
 * TextWatcher that acts only in afterTextChanged, with the behavior chosen by variant. Variant 0
 * forwards the edited text to an InputLengthWatcher. Any other variant writes a character counter,
 * "length/300", into the count text of a FeedbackFragment2's binding. The before-change and
 * on-change callbacks do nothing.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import app.backup.ui.FeedbackFragment2;
import app.binding.AddFeedbackBinding;
import kotlin.reflect.KProperty;

public final class InputWatcher implements TextWatcher
{
  public final int variant;
  /**
   * Cast to InputLengthWatcher for variant 0 and to FeedbackFragment2 otherwise; a mismatched pair
   * fails with ClassCastException on the first edit.
   */
  public final Object target;

  public InputWatcher(int variant, Object target)
  {
    this.variant = variant;
    this.target = target;
  }

  private final void noopHookA(int a, int b, int c, CharSequence charSequence)
  {
  }

  private final void noopHookB(int a, int b, int c, CharSequence charSequence)
  {
  }

  private final void noopHookC(int a, int b, int c, CharSequence charSequence)
  {
  }

  private final void noopHookD(int a, int b, int c, CharSequence charSequence)
  {
  }

  @Override
  public final void afterTextChanged(Editable editable)
  {
    int fallback;
    Object target = this.target;
    switch (variant)
    {
    case 0:
      InputLengthWatcher inputLengthWatcher = (InputLengthWatcher) target;
      inputLengthWatcher.invoke(editable);
      break;
    default:
      KProperty[] propertyArray = FeedbackFragment2.bindingProperties;
      FeedbackFragment2 fragment = (FeedbackFragment2) target;
      AddFeedbackBinding binding = fragment.getBinding();
      StringBuilder stringBuilder = new StringBuilder();
      // A null Editable counts as zero, e.g. empty text gives "0/300" and twelve characters give
      // "12/300".
      if (editable != null)
      {
        fallback = editable.length();
      }
      else
      {
        fallback = 0;
      }
      // The 300 limit is only displayed here; this watcher does not cut the text.
      stringBuilder.append(fallback)
          .append("/")
          .append("300");

      binding.countText.setText(stringBuilder.toString());
      break;
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int a, int b, int c)
  {
    int n = this.variant;
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int a, int b, int c)
  {
    int n = this.variant;
  }
}
