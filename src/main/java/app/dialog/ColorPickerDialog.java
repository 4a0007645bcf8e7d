/*
 * Dialog with a color picker, started from a given color and showing a given title. onCreate
 * inflates the layout, requires six views, wraps them in a binding, and wires the picker and the
 * two clickable text views. If any view is missing it throws with that view's resource name.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.CoordinatorContentBinding;
import app.notes.DispatchLambda;
import app.ui.actions.ActionHandler;
import app.util2.AppUtils;
import app.util4.AppUtil;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.color.ColorPickerPanelView;
import com.melnolia.pbzs.widget.color.ColorPickerView;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerDialog extends BaseDialog2 {
    public final String title;
    public final int color;
    public final DispatchLambda colorListener;

    public ColorPickerDialog(final Context context, final String title, final int color, final DispatchLambda colorListener) {
        super(context);
        this.title = title;
        this.color = color;
        this.colorListener = colorListener;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View inflate = this.getLayoutInflater().inflate(R.layout.view_coordinator, null, false);
        // id is updated before each lookup, so when a lookup returns null the exception below
        // reports the resource name of the missing view.
        int id = R.id.tv_title;
        final TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.tv_title, inflate);
        if (textView != null) {
            id = R.id.tv_positiveButton;
            final TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_positiveButton, inflate);
            if (textView2 != null) {
                id = R.id.colorView;
                final ColorPickerView viewWithTag = (ColorPickerView) AppUtil.findViewByIdDeep(R.id.colorView, inflate);
                if (viewWithTag != null) {
                    id = R.id.colorPanel;
                    final ColorPickerPanelView viewWithTag2 = (ColorPickerPanelView) AppUtil.findViewByIdDeep(R.id.colorPanel, inflate);
                    if (viewWithTag2 != null) {
                        id = R.id.tv_negativeButton;
                        final TextView textView3 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_negativeButton, inflate);
                        if (textView3 != null) {
                            id = R.id.tv_message;
                            final TextView textView4 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_message, inflate);
                            if (textView4 != null) {
                                // The binding is built only after every lookup succeeded, so none
                                // of its views is null.
                                final CoordinatorContentBinding coordinatorContentBinding = new CoordinatorContentBinding((FrameLayout)inflate, textView, textView2, viewWithTag, viewWithTag2, textView3, textView4, 2);
                                Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                                this.setContentView(inflate);
                                // The title goes into the tv_message view, while tv_title serves
                                // only as a clickable handled by ActionHandler kind 10.
                                textView4.setText(this.title);
                                viewWithTag.setOnColorChangedListener(new MultiCallback(0, coordinatorContentBinding));
                                viewWithTag.setColor(this.color, true);
                                // Both click handlers get this dialog. The positive button's
                                // DialogClickAction also gets the binding, so it can reach the
                                // picker and panel views.
                                AppUtils.setClickAction(new ActionHandler(10, this), textView);
                                AppUtils.setClickAction(new DialogClickAction(this, 14, coordinatorContentBinding), textView2);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and id still holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
