/*
 * Singleton three-argument function that inflates the calendar settings layout and builds a
 * FragmentCalendarSettingsBinding from it. CalendarSettingsFragment passes it to
 * setBindingFactory. invoke first inflates the layout and attaches it only on request. It then
 * looks up nineteen child views in a fixed order: twelve frame layouts, five switch buttons and
 * two text views. The first one missing aborts the whole binding with a NullPointerException
 * naming that view's resource. Only when every lookup succeeds does it construct the binding,
 * passing the root and all nineteen children in order.
 */
package app.calendar;

import app.binding.FragmentCalendarSettingsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnolia.pbzs.widget.SwitchButton;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarSettingsBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; it holds no per-call state, so sharing it is enough. The arity, owner,
     * name and signature describe the binding's static inflate method for Kotlin reflection and
     * equality of function references.
     */
    public static final CalendarSettingsBindingInflater INSTANCE = new CalendarSettingsBindingInflater(3, FragmentCalendarSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentCalendarSettingsBinding;", 0);

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl.
     */
    public CalendarSettingsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Only the inflater is null-checked. A null group with attachToParent true fails later at
        // addView.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false makes inflate return the inflated root rather than the
        // parent. The parent then only supplies layout parameters, and attachment happens
        // explicitly on the next lines.
        View view = inflater.inflate(2131492966, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // Holds the id of the view being looked up, for the error message
        int missingId = 2131296546;
        // Searches the root's descendants by id and returns null when none matches. A view with
        // the id but of another class fails the cast with ClassCastException instead of the
        // message below.
        FrameLayout layout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296546);
        if (layout != null) {
            missingId = 2131296548;
            FrameLayout layout1 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296548);
            if (layout1 != null) {
                missingId = 2131296561;
                FrameLayout layout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296561);
                if (layout2 != null) {
                    missingId = 2131296563;
                    FrameLayout layout3 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296563);
                    if (layout3 != null) {
                        missingId = 2131296564;
                        FrameLayout layout4 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296564);
                        if (layout4 != null) {
                            missingId = 2131296568;
                            FrameLayout layout5 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296568);
                            if (layout5 != null) {
                                missingId = 2131296589;
                                FrameLayout layout6 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296589);
                                if (layout6 != null) {
                                    missingId = 2131296590;
                                    FrameLayout layout7 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296590);
                                    if (layout7 != null) {
                                        missingId = 2131296591;
                                        FrameLayout layout8 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296591);
                                        if (layout8 != null) {
                                            missingId = 2131296593;
                                            FrameLayout layout9 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296593);
                                            if (layout9 != null) {
                                                missingId = 2131296594;
                                                FrameLayout layout10 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296594);
                                                if (layout10 != null) {
                                                    missingId = 2131296607;
                                                    FrameLayout layout11 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296607);
                                                    if (layout11 != null) {
                                                        missingId = 2131297109;
                                                        // The switch buttons are looked up only after all
                                                        // twelve frame layouts are found, so a missing
                                                        // layout is reported before any missing switch.
                                                        SwitchButton button = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297109);
                                                        if (button != null) {
                                                            missingId = 2131297113;
                                                            SwitchButton button1 = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297113);
                                                            if (button1 != null) {
                                                                missingId = 2131297115;
                                                                SwitchButton button2 = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297115);
                                                                if (button2 != null) {
                                                                    missingId = 2131297116;
                                                                    SwitchButton button3 = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297116);
                                                                    if (button3 != null) {
                                                                        missingId = 2131297120;
                                                                        SwitchButton button4 = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297120);
                                                                        if (button4 != null) {
                                                                            missingId = 2131297218;
                                                                            TextView view1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297218);
                                                                            if (view1 != null) {
                                                                                missingId = 2131297241;
                                                                                TextView view2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297241);
                                                                                if (view2 != null) {
                                                                                    // The layout's root must be a ScrollView. The
                                                                                    // constructor arguments are positional, so
                                                                                    // reordering them would silently bind fields to the
                                                                                    // wrong views of the same type.
                                                                                    return new FragmentCalendarSettingsBinding((ScrollView) view, layout,
                                                                                            layout1, layout2, layout3, layout4,
                                                                                            layout5, layout6, layout7, layout8,
                                                                                            layout9, layout10, layout11, button,
                                                                                            button1, button2, button3, button4,
                                                                                            view1, view2);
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
        // Turns the saved id into its full resource name, in the platform's package:type/entry
        // form, for the message. An id unknown to the resources would make getResourceName throw
        // instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
