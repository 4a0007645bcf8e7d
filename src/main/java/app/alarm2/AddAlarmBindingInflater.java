/*
 * Inflates the add-alarm layout and builds an AddAlarmClockBinding from it, for use as a
 * three-argument function taking an inflater, a parent and an attach flag. invoke inflates without
 * attaching and adds the root to the parent only when asked. It then looks up each required child
 * in a fixed order, nesting each lookup inside the null check of the one before. The local id
 * always names the view being looked up, so the first lookup that returns null falls out of the
 * nest and the final throw reports that view's resource name. A binding is returned only when
 * every lookup succeeds.
 */
package app.alarm2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import app.binding.AddAlarmClockBinding;
import app.util4.AppUtil;

import com.melnolia.pbzs.R;
import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callers use the shared INSTANCE rather than building their own. The reference metadata passed to
 * the superclass only describes the target for Kotlin reflection; the real work happens in invoke.
 */
public final class AddAlarmBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Arity 3 matches the three invoke arguments. The owner, name and signature strings describe
     * the referenced inflate method and are never read by invoke.
     */
    public static final AddAlarmBindingInflater INSTANCE = new AddAlarmBindingInflater(3, AddAlarmClockBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAddAlarmClockBinding;", 0);

    /**
     * Each argument is passed unchanged to FunctionReferenceImpl, which stores the reference
     * metadata.
     */
    public AddAlarmBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing means a null p2 throws NullPointerException here.
        boolean attachToParent = (Boolean) p2;
        // Only the inflater is null-checked; parent may be null as long as attachToParent is
        // false.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false still lets a non-null parent supply layout params. It
        // also makes inflate return the layout root rather than the parent, which the
        // RelativeLayout cast at the end relies on.
        View view = inflater.inflate(R.layout.fragment_add_alarm_clock, parent, false);
        // Adding the view by hand gives the same attachment as attachToRoot true while still
        // returning the child. With attachToParent true the parent must be non-null, or addView
        // throws.
        if (attachToParent) {
            parent.addView(view);
        }
        // Each assignment to id comes before its lookup. For example, if bt_add_alarm_no is found
        // but bt_add_alarm_yes is not, control leaves the nest with id equal to bt_add_alarm_yes,
        // and the error names that view.
        int id = R.id.bt_add_alarm_no;
        // findViewByIdDeep is given the inflated root; a null result for any view in this chain
        // stops the binding from being created.
        Button button = (Button) AppUtil.findViewByIdDeep(R.id.bt_add_alarm_no, view);
        if (button != null) {
            id = R.id.bt_add_alarm_yes;
            Button button1 = (Button) AppUtil.findViewByIdDeep(R.id.bt_add_alarm_yes, view);
            if (button1 != null) {
                id = R.id.et_remark;
                EditText editText = (EditText) AppUtil.findViewByIdDeep(R.id.et_remark, view);
                if (editText != null) {
                    // fl_add_alarm is checked like the others, as are main_content and space
                    // further down, so removing any of them from the layout makes inflation throw.
                    id = R.id.fl_add_alarm;
                    LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(R.id.fl_add_alarm, view);
                    if (linearLayout != null) {
                        id = R.id.line1;
                        LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.line1, view);
                        if (linearLayout2 != null) {
                            id = R.id.line2;
                            LinearLayout linearLayout3 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.line2, view);
                            if (linearLayout3 != null) {
                                id = R.id.main_content;
                                LinearLayout linearLayout4 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.main_content, view);
                                if (linearLayout4 != null) {
                                    id = R.id.model_beforehours;
                                    LinearLayout linearLayout5 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.model_beforehours, view);
                                    if (linearLayout5 != null) {
                                        id = R.id.model_beforeminutes;
                                        LinearLayout linearLayout6 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.model_beforeminutes, view);
                                        if (linearLayout6 != null) {
                                            id = R.id.model_date;
                                            LinearLayout linearLayout7 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.model_date, view);
                                            if (linearLayout7 != null) {
                                                id = R.id.model_hours;
                                                LinearLayout linearLayout8 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.model_hours, view);
                                                if (linearLayout8 != null) {
                                                    id = R.id.model_minutes;
                                                    LinearLayout linearLayout9 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.model_minutes, view);
                                                    if (linearLayout9 != null) {
                                                        id = R.id.model_weekrepeat;
                                                        LinearLayout linearLayout10 = (LinearLayout) AppUtil.findViewByIdDeep(R.id.model_weekrepeat, view);
                                                        if (linearLayout10 != null) {
                                                            id = 2131297025;
                                                            // The three wheel pickers are looked up by literal
                                                            // numeric IDs, so they resolve only while those
                                                            // values match the pickers' IDs in the built
                                                            // resources; a miss ends in the throw below.
                                                            RecyclerWheelPicker recyclerWheelPicker = (RecyclerWheelPicker) AppUtil.findViewByIdDeep(2131297025, view);
                                                            if (recyclerWheelPicker != null) {
                                                                id = 2131297026;
                                                                RecyclerWheelPicker recyclerWheelPicker2 = (RecyclerWheelPicker) AppUtil.findViewByIdDeep(2131297026, view);
                                                                if (recyclerWheelPicker2 != null) {
                                                                    id = 2131297028;
                                                                    RecyclerWheelPicker recyclerWheelPicker3 = (RecyclerWheelPicker) AppUtil.findViewByIdDeep(2131297028, view);
                                                                    if (recyclerWheelPicker3 != null) {
                                                                        id = R.id.space;
                                                                        Space space = (Space) AppUtil.findViewByIdDeep(R.id.space, view);
                                                                        if (space != null) {
                                                                            id = R.id.tv_add_cancel;
                                                                            // The eight TextViews from tv_add_cancel through
                                                                            // tv_work are the last group, and all of them must
                                                                            // exist before the binding is built.
                                                                            TextView textView = (TextView) AppUtil.findViewByIdDeep(R.id.tv_add_cancel, view);
                                                                            if (textView != null) {
                                                                                id = R.id.tv_add_date;
                                                                                TextView textView2 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_add_date, view);
                                                                                if (textView2 != null) {
                                                                                    id = R.id.tv_add_done;
                                                                                    TextView textView3 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_add_done, view);
                                                                                    if (textView3 != null) {
                                                                                        id = R.id.tv_add_hour;
                                                                                        TextView textView4 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_add_hour, view);
                                                                                        if (textView4 != null) {
                                                                                            id = R.id.tv_add_minute;
                                                                                            TextView textView5 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_add_minute, view);
                                                                                            if (textView5 != null) {
                                                                                                id = R.id.tv_ssssd;
                                                                                                TextView textView6 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_ssssd, view);
                                                                                                if (textView6 != null) {
                                                                                                    id = R.id.tv_ssssse;
                                                                                                    TextView textView7 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_ssssse, view);
                                                                                                    if (textView7 != null) {
                                                                                                        id = R.id.tv_work;
                                                                                                        TextView textView8 = (TextView) AppUtil.findViewByIdDeep(R.id.tv_work, view);
                                                                                                        if (textView8 != null) {
                                                                                                            // This is reached only when every lookup succeeded.
                                                                                                            // The root is cast to RelativeLayout, so a layout
                                                                                                            // with another root type throws ClassCastException.
                                                                                                            // The argument order must follow the
                                                                                                            // AddAlarmClockBinding constructor exactly: many
                                                                                                            // parameters share a type, so a swapped pair would
                                                                                                            // still compile.
                                                                                                            return new AddAlarmClockBinding((RelativeLayout) view, button, button1, editText, linearLayout2, linearLayout3, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, recyclerWheelPicker, recyclerWheelPicker2, recyclerWheelPicker3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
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
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into a
        // "package:id/name" string for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here means a caller never receives a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
