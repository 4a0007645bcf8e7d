/*
 * Dialog with three layouts, each bound to one constructor: a bottom-anchored note editor for a
 * calendar day (variant 0), a status box with a message and a progress bar (variant 1), and a
 * recommended-task card with a styled action button (variant 2). The fields data, auxiliary and
 * listener hold constructor arguments for variants 0 and 2. Variant 1 reuses data and auxiliary to
 * keep its TextView and ProgressBar once onCreate has run. onCreate builds the chosen layout, the
 * status methods update the variant 1 views and schedule dismissal, and getGravity places variant
 * 0 at the bottom.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.ConstraintPanelBinding;
import app.commerce.RecommendTask;
import app.format.WeekdayFormatter;
import app.home.MainActivityAction;
import app.support.Holder;
import app.sync.SessionManager;
import app.time.TimeLabels;
import app.ui.actions.ActionHandler;
import app.util2.AppUtils;
import app.util4.AppUtil;
import app.util4.Logger2;
import app.view.BindingTask;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TaskDialog extends BaseDialog2
{
  /**
   * Set only by the constructor; onCreate and getGravity switch on it.
   */
  public final int variant;
  /**
   * The CalendarVo for the editor, the RecommendTask for the task card, or the status TextView for
   * variant 1 after onCreate.
   */
  public Object data;
  /**
   * The existing NoteVo (or null) for the editor, the card's image Drawable, or the status
   * ProgressBar after onCreate.
   */
  public Object auxiliary;
  /**
   * The Function1 given to the editor or the MainActivityAction given to the task card, stored
   * untyped.
   */
  public Object listener;
  /** The order a status dialog waits for ("free" for a free order); set by the pay screens. */
  public String orderNo;

  public TaskDialog(Context context, final CalendarVo vo, NoteVo vo2, Function1 function1)
  {
    super(context);
    // The note is optional: a null NoteVo opens an empty editor with no delete button.
    this.variant = 0;
    Intrinsics.checkNotNullParameter(vo, "vo");
    this.data = vo;
    this.auxiliary = vo2;
    this.listener = function1;
  }

  public TaskDialog(Context context)
  {
    super(context);
    // The status variant takes nothing else; its views are found in onCreate.
    this.variant = 1;
  }

  public TaskDialog(Context context, RecommendTask recommendTask, Drawable drawable, MainActivityAction mainActivityAction)
  {
    super(context);
    this.variant = 2;
    Intrinsics.checkNotNullParameter(recommendTask, "taskModel");
    Intrinsics.checkNotNullParameter(drawable, "taskDrawable");
    this.data = recommendTask;
    this.auxiliary = drawable;
    this.listener = mainActivityAction;
  }

  @Override
  public final void onCreate(Bundle bundle)
  {
    switch (variant)
    {
    case 0:
    {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131492913, null, false);
      int missingId = 2131296511;
      EditText editText = (EditText) AppUtil.findChildViewById(2131296511, view);
      if (editText != null)
      {
        missingId = 2131296565;
        FrameLayout deleteLayout = (FrameLayout) AppUtil.findChildViewById(2131296565, view);
        if (deleteLayout != null)
        {
          missingId = 2131296596;
          FrameLayout saveLayout = (FrameLayout) AppUtil.findChildViewById(2131296596, view);
          if (saveLayout != null)
          {
            missingId = 2131296708;
            ImageView iconView = (ImageView) AppUtil.findChildViewById(2131296708, view);
            if (iconView != null)
            {
              missingId = 2131297236;
              TextView dateText = (TextView) AppUtil.findChildViewById(2131297236, view);
              if (dateText != null)
              {
                missingId = 2131297276;
                TextView timeText = (TextView) AppUtil.findChildViewById(2131297276, view);
                if (timeText != null)
                {
                  ConstraintLayout root = (ConstraintLayout) view;
                  ConstraintPanelBinding binding = new ConstraintPanelBinding(root, editText, deleteLayout,
                      saveLayout, iconView, dateText, timeText);
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  setContentView(root);
                  Window window = getWindow();
                  if (window != null)
                  {
                    // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes for the keyboard
                    // instead of being covered by it.
                    window.setSoftInputMode(16);
                  }
                  Window window1 = getWindow();
                  if (window1 != null)
                  {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with a height that
                    // fits the content.
                    window1.setLayout(-1, -2);
                  }
                  CalendarVo vo = (CalendarVo) this.data;
                  // The date line is the two-digit month and day joined by a dot, then a space and
                  // the weekday name for vo.week.
                  String date = String.valueOf(DateFormat.format("MM.dd", vo.date));
                  WeekdayFormatter formatter = WeekdayFormatter.INSTANCE;
                  dateText.setText(date + " " + WeekdayFormatter.weekdayName(vo.week));
                  Holder holder = TimeLabels.holder;
                  timeText.setText(TimeLabels.format(vo.date));
                  // Starts at the saved note's length (0 when there is no note or no content) and
                  // is handed to the length watcher below.
                  Ref.IntRef lengthRef = new Ref.IntRef();
                  NoteVo note = (NoteVo) this.auxiliary;
                  String content;
                  int length;
                  if (note != null && (content = note.content) != null)
                  {
                    length = content.length();
                  }
                  else
                  {
                    length = 0;
                  }
                  lengthRef.element = length;
                  // non-VIP users get the shorter input limit
                  int maxLength = getContext().getResources()
                      .getInteger(!SessionManager.userModel.isVip() && 0L <= System.currentTimeMillis()
                          ? 2131361840 : 2131361841);
                  // Turning off horizontal scrolling and allowing unlimited lines makes long text
                  // wrap onto new lines.
                  editText.setHorizontallyScrolling(false);
                  editText.setMaxLines(Integer.MAX_VALUE);
                  editText.setText(note != null ? note.content : null);
                  editText.requestFocus();
                  // Posted so it runs after the view is laid out, with the chosen maxLength and
                  // the binding.
                  editText.post(new BindingTask(maxLength, 1, binding));
                  // Delete is shown (0 is VISIBLE) only when editing an existing note; 8 is GONE,
                  // so a new note leaves no gap.
                  if (note != null)
                  {
                    deleteLayout.setVisibility(0);
                    AppUtils.setClickListener(new ActionHandler(3, this), deleteLayout);
                  }
                  else
                  {
                    deleteLayout.setVisibility(8);
                  }
                  Ref.BooleanRef flag = new Ref.BooleanRef();
                  // The watcher receives the flag, the limit, the starting length, the dialog and
                  // the binding; the same instance is wrapped in InputWatcher variant 0 so every
                  // edit reaches it.
                  InputLengthWatcher watcher = new InputLengthWatcher(flag, maxLength, lengthRef, this, binding);
                  editText.setOnEditorActionListener(new InputSubmitListener(binding, this));
                  editText.addTextChangedListener(new InputWatcher(0, watcher));
                  // Calling the watcher once with the current text sets the initial state before
                  // the user types.
                  watcher.invoke(editText.getText());
                  // Saving goes through DialogClickAction with the binding so it can read the
                  // edited text.
                  AppUtils.setClickListener(new DialogClickAction(this, 0, binding), saveLayout);
                  return;
                }
              }
            }
          }
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // Status box: the layout is set by id, then data and auxiliary are replaced with its message
    // view and progress bar.
    case 1:
      super.onCreate(bundle);
      setContentView(2131492939);
      // From here on, data and auxiliary no longer hold constructor values; showSuccess,
      // showFailure and showMessage read them as views.
      this.data = (TextView) findViewById(2131297273);
      this.auxiliary = (ProgressBar) findViewById(2131296968);
      return;
    default:
    {
      super.onCreate(bundle);
      View view = getLayoutInflater().inflate(2131492946, null, false);
      int missingId = 2131296388;
      Button actionButton = (Button) AppUtil.findChildViewById(2131296388, view);
      if (actionButton != null)
      {
        missingId = 2131296556;
        FrameLayout closeLayout = (FrameLayout) AppUtil.findChildViewById(2131296556, view);
        if (closeLayout != null)
        {
          missingId = 2131296659;
          ImageView taskImage = (ImageView) AppUtil.findChildViewById(2131296659, view);
          if (taskImage != null)
          {
            FrameLayout root = (FrameLayout) view;
            // auxiliary is the Drawable given to this variant's constructor.
            taskImage.setImageDrawable((Drawable) this.auxiliary);
            RecommendTask task = (RecommendTask) this.data;
            String buttonText = task.getButtonText();
            // A null button text falls back to a string resource.
            if (buttonText == null)
            {
              buttonText = getContext().getString(2131886435);
              Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
            }
            actionButton.setText(buttonText);
            String textColor = task.getButtonTextColor();
            if (textColor != null)
            {
              try
              {
                // Color.parseColor throws IllegalArgumentException for text it cannot read; the
                // catch keeps the button's default color and lets the dialog open.
                actionButton.setTextColor(Color.parseColor(textColor));
              }
              catch (Throwable throwable)
              {
                kotlin.ResultKt.createFailure(throwable);
              }
            }
            String backgroundColor = task.getButtonBgColor();
            // An empty or null background color leaves the default background.
            if (backgroundColor != null && backgroundColor.length() != 0)
            {
              try
              {
                int parseColor = Color.parseColor(task.getButtonBgColor());
                Drawable drawable = getContext().getDrawable(2131231172);
                if (drawable != null)
                {
                  // mutate gives this drawable its own state, so recoloring it here does not
                  // change other users of the same resource.
                  Drawable mutated = drawable.mutate();
                  if (mutated != null)
                  {
                    // Only a RippleDrawable whose layer with that id is a GradientDrawable is
                    // recolored; any other drawable is still set as the background unchanged.
                    if (mutated instanceof RippleDrawable)
                    {
                      Drawable layer = ((RippleDrawable) mutated).findDrawableByLayerId(2131296643);
                      if (layer instanceof GradientDrawable)
                      {
                        ((GradientDrawable) layer).setColor(parseColor);
                      }
                    }
                    actionButton.setBackground(mutated);
                  }
                }
              }
              catch (Throwable throwable)
              {
                kotlin.ResultKt.createFailure(throwable);
              }
            }
            // DialogClickListener variant 0 serves the action button and variant 1 the close area.
            AppUtils.setClickListener(new DialogClickListener(this, 0), actionButton);
            AppUtils.setClickListener(new DialogClickListener(this, 1), closeLayout);
            // A fresh flag is created for this dialog and handed to the show listener.
            Ref.BooleanRef shown = new Ref.BooleanRef();
            setOnShowListener(new DialogShowListener(shown, this));
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            setContentView(root);
            Window window = getWindow();
            if (window != null)
            {
              window.setLayout(-1, -2);
            }
            return;
          }
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    }
  }

  @Override
  public int getGravity()
  {
    switch (variant)
    {
    case 0:
      // 80 is Gravity.BOTTOM, which anchors the editor to the bottom edge.
      return 80;
    default:
      return super.getGravity();
    }
  }

  /**
   * For the status variant after onCreate: hides the progress bar, shows the given text or a
   * default success string, then after 1500 ms lets DismissAndCallbackTask close the dialog and
   * run callback. If the message view is null, nothing is scheduled.
   */
  public void showSuccess(String string, Function0 callback)
  {
    ProgressBar progressBar = (ProgressBar) this.auxiliary;
    if (progressBar != null)
    {
      progressBar.setVisibility(8);
    }
    if (string != null)
    {
      TextView textView = (TextView) this.data;
      if (textView != null)
      {
        textView.setText(string);
      }
    }
    else
    {
      TextView textView = (TextView) this.data;
      if (textView != null)
      {
        textView.setText(2131886499);
      }
    }
    TextView textView = (TextView) this.data;
    if (textView != null)
    {
      DismissAndCallbackTask dismissAndCallbackTask = new DismissAndCallbackTask(this, callback, 1);
      textView.postDelayed(dismissAndCallbackTask, 1500L);
    }
  }

  /**
   * Same steps as showSuccess, but with a default failure string and DismissAndCallbackTask flag 0
   * instead of 1.
   */
  public void showFailure(String string, Function0 callback)
  {
    ProgressBar progressBar = (ProgressBar) this.auxiliary;
    if (progressBar != null)
    {
      progressBar.setVisibility(8);
    }
    if (string != null)
    {
      TextView textView = (TextView) this.data;
      if (textView != null)
      {
        textView.setText(string);
      }
    }
    else
    {
      TextView textView = (TextView) this.data;
      if (textView != null)
      {
        textView.setText(2131886938);
      }
    }
    TextView textView = (TextView) this.data;
    if (textView != null)
    {
      DismissAndCallbackTask dismissAndCallbackTask = new DismissAndCallbackTask(this, callback, 0);
      textView.postDelayed(dismissAndCallbackTask, 1500L);
    }
  }

  public void showMessage(String string)
  {
    // show comes first because Dialog.show runs onCreate on first display, which fills data with
    // the message view; before that the text could not be set.
    show();
    // A null string keeps whatever text the layout or an earlier call set.
    if (string != null)
    {
      TextView textView = (TextView) this.data;
      if (textView != null)
      {
        textView.setText(string);
      }
    }
  }
}
