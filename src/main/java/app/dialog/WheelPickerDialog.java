/*
 * A bottom-anchored dialog with three wheels that shows a value in minutes, with mode controlling
 * the default title and how the value is split across the wheels. onCreate checks for the required
 * views and throws with the name of the first missing one. It binds ConstraintPanelBinding and
 * sets the title. It attaches an ActionHandler and a DialogClickAction (which also gets the
 * binding) to the two header buttons. It gives each wheel a lazily built list through
 * WheelPickerAdapter types 0, 1 and 2, then sets the starting positions. In mode 1 all three
 * wheels are positioned from days, hours and minutes, and the action_buttons frame is shown. In
 * modes 0 and 2 only the second and third wheels get hours and minutes.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.melnolia.pbzs.R;

import app.binding.ConstraintPanelBinding;
import app.binding.CoordinatorContentBinding;
import app.deferred.SwitchLambda;
import app.ui.actions.ActionHandler;
import app.util2.AppUtils;
import app.util4.AppUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import java.util.Calendar;
import java.util.List;
import kotlin.LazyKt;

public final class WheelPickerDialog extends BaseDialog2 {
    /**
     * Stored for the handlers; onCreate never calls either function directly.
     */
    public final Function1 onCancel;
    public final Function1 onConfirm;
    /**
     * Modes 0, 1 and 2 have default titles and starting positions; any other mode gets neither.
     */
    public final int mode;
    public final String title;
    /**
     * A value in minutes. Null leaves the wheels where the adapters put them, and -1 means the
     * current time of day.
     */
    public final Integer initialValue;
    public final Lazy column1Items;
    public final Lazy column2Items;
    public final Lazy column3Items;

    /**
     * The mask clears optional arguments. Bit 4 sets str to null and bit 16 sets onConfirm to
     * null, so a mask of 20 clears both and 0 keeps both. Other bits are ignored.
     */
    public WheelPickerDialog(Context context, int i, String str, Integer num, Function1 onConfirm, Function1 function1, int mask) {
        this(context, i, (mask & 4) != 0 ? null : str, num, (mask & 16) != 0 ? null : onConfirm, function1);
    }

    @Override
    public final int getGravity() {
        // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom of the window.
        return 80;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131492930, (ViewGroup) null, false);
        // i holds the ID being looked up, so the exception at the end names the first view that
        // was not found.
        int i = R.id.action_buttons;
        FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(R.id.action_buttons, inflate);
        if (frameLayout != null) {
            i = R.id.base_layout;
            View findViewByIdDeep = AppUtil.findViewByIdDeep(R.id.base_layout, inflate);
            if (findViewByIdDeep != null) {
                // The base_layout view is wrapped in a CoordinatorContentBinding; its fifth,
                // fourth and second views get the title and the two click handlers.
                CoordinatorContentBinding bind = CoordinatorContentBinding.bind(findViewByIdDeep);
                i = R.id.column1;
                WheelView wheelView = (WheelView) AppUtil.findViewByIdDeep(R.id.column1, inflate);
                if (wheelView != null) {
                    i = R.id.column2;
                    WheelView wheelView2 = (WheelView) AppUtil.findViewByIdDeep(R.id.column2, inflate);
                    if (wheelView2 != null) {
                        i = R.id.column3;
                        WheelView wheelView3 = (WheelView) AppUtil.findViewByIdDeep(R.id.column3, inflate);
                        if (wheelView3 != null) {
                            LinearLayout root = (LinearLayout) inflate;
                            ConstraintPanelBinding binding = new ConstraintPanelBinding(root, frameLayout, bind, wheelView, wheelView2, wheelView3);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            setContentView(root);
                            TextView titleView = (TextView) bind.fifthView;
                            String str = this.title;
                            int i2 = this.mode;
                            // A non-empty title always wins; otherwise the mode picks a string,
                            // and a mode outside 0 to 2 keeps the text from the layout.
                            if (str != null && str.length() != 0) {
                                titleView.setText(str);
                            } else if (i2 == 0) {
                                titleView.setText(2131886891);
                            } else if (i2 == 1) {
                                titleView.setText(2131886890);
                            } else if (i2 == 2) {
                                titleView.setText(2131886889);
                            }
                            TextView btnCancel = (TextView) bind.fourthView;
                            AppUtils.setClickAction(new ActionHandler(5, this), btnCancel);
                            TextView btnConfirm = (TextView) bind.secondView;
                            // The confirm action gets the whole binding, so it can read all three
                            // wheels.
                            AppUtils.setClickAction(new DialogClickAction(this, 2, binding), btnConfirm);
                            // Each wheel is set up the same way: not cyclic, seven visible rows,
                            // 17 sp text and 2.2 line spacing.
                            wheelView.setTextColorCenter(AppUtils.getViewColor(2131100493, wheelView));
                            wheelView.setCyclic(false);
                            wheelView.setItemsVisibleCount(7);
                            wheelView.setTextSize(17.0f);
                            wheelView.setLineSpacingMultiplier(2.2f);
                            // Adapter types 0 to 2 unwrap Pair items to their first value.
                            wheelView.setAdapter(new WheelPickerAdapter(0, (List) this.column1Items.getValue()));
                            // action_buttons is made visible only in mode 1; in other modes it
                            // keeps its layout visibility.
                            if (this.mode == 1) {
                                frameLayout.setVisibility(View.VISIBLE);
                            }
                            wheelView2.setTextColorCenter(AppUtils.getViewColor(2131100493, wheelView2));
                            wheelView2.setCyclic(false);
                            wheelView2.setItemsVisibleCount(7);
                            wheelView2.setTextSize(17.0f);
                            wheelView2.setLineSpacingMultiplier(2.2f);
                            wheelView2.setAdapter(new WheelPickerAdapter(1, (List) this.column2Items.getValue()));
                            wheelView3.setTextColorCenter(AppUtils.getViewColor(2131100493, wheelView3));
                            wheelView3.setCyclic(false);
                            wheelView3.setItemsVisibleCount(7);
                            wheelView3.setTextSize(17.0f);
                            wheelView3.setLineSpacingMultiplier(2.2f);
                            wheelView3.setAdapter(new WheelPickerAdapter(2, (List) this.column3Items.getValue()));
                            Integer num = this.initialValue;
                            if (num != null) {
                                // -1 becomes minutes since midnight; at 14:35 it is 14 * 60 + 35 =
                                // 875.
                                if (num.intValue() == -1) {
                                    Calendar calendar = Calendar.getInstance();
                                    int i3 = calendar.get(Calendar.HOUR_OF_DAY);
                                    int i4 = calendar.get(Calendar.MINUTE);
                                    num = i3 * 60 + i4;
                                }
                                int i5 = this.mode;
                                // Modes 0 and 2 skip to the hour and minute split below; mode 1
                                // takes the day split, and any other mode returns without
                                // positioning the wheels.
                                if (i5 != 0 && i5 != 2) {
                                    // Mode 1 splits the value in minutes into days, hours and minutes
                                    if (i5 == 1) {
                                        // For example, 1565 gives 1565 / 1440 = 1 day, then 125 /
                                        // 60 = 2 hours, then 1565 - (1440 + 120) = 5 minutes.
                                        int intValue = num.intValue() / 1440;
                                        int intValue2 = (num.intValue() - (intValue * 1440)) / 60;
                                        int intValue3 = num.intValue() - ((intValue * 1440) + (intValue2 * 60));
                                        // The numbers are used directly as item positions in each
                                        // wheel's list.
                                        wheelView.setCurrentItem(intValue);
                                        wheelView2.setCurrentItem(intValue2);
                                        wheelView3.setCurrentItem(intValue3);
                                        return;
                                    }
                                    return;
                                }
                                // For example, 875 puts wheel 2 at 14 and wheel 3 at 35; the first
                                // wheel is not positioned in these modes.
                                int intValue4 = num.intValue() / 60;
                                int intValue5 = num.intValue() % 60;
                                wheelView2.setCurrentItem(intValue4);
                                wheelView3.setCurrentItem(intValue5);
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        }
        // Thrown only when a required view is missing from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WheelPickerDialog(Context context, int i, String str, Integer num, Function1 onConfirm, Function1 function1) {
        super(context);
        this.mode = i;
        this.title = str;
        this.initialValue = num;
        this.onConfirm = onConfirm;
        this.onCancel = function1;
        // The lists are built on first read in onCreate. Column 1 depends only on the Context,
        // while the suppliers for columns 2 and 3 get this dialog.
        this.column1Items = LazyKt.lazy(new SwitchLambda(5, context));
        this.column2Items = LazyKt.lazy(new OptionsSupplier(this, 0));
        this.column3Items = LazyKt.lazy(new OptionsSupplier(this, 1));
    }
}
