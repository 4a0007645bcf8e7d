package app.calendar;

import databinding.FragmentCalendarSettingsBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.melnolia.pbzs.widget.SwitchButton;

/**
 * Inflates the calendar settings layout and binds each required child view. INSTANCE is the shared
 * factory that CalendarSettingsFragment hands to setBindingFactory.
 */
public final class CalendarSettingsBindingInflater extends I5.i implements H5.q_2 {
    public static final CalendarSettingsBindingInflater INSTANCE = new CalendarSettingsBindingInflater(3, FragmentCalendarSettingsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentCalendarSettingsBinding;", 0);

    public CalendarSettingsBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup group = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        I5.j_2.e(inflater, "p0");
        View view = inflater.inflate(2131492966, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        // Holds the id of the view being looked up, for the error message
        int missingId = 2131296546;
        // The lookups run in a fixed order and missingId is set before each one. The first null
        // result therefore ends the chain, and the exception names exactly that view. Adding a
        // view to the binding means adding one more step here, in the same style.
        FrameLayout layout = (FrameLayout) s1.a_2.p(2131296546, view);
        if (layout != null) {
            missingId = 2131296548;
            FrameLayout layout1 = (FrameLayout) s1.a_2.p(2131296548, view);
            if (layout1 != null) {
                missingId = 2131296561;
                FrameLayout layout2 = (FrameLayout) s1.a_2.p(2131296561, view);
                if (layout2 != null) {
                    missingId = 2131296563;
                    FrameLayout layout3 = (FrameLayout) s1.a_2.p(2131296563, view);
                    if (layout3 != null) {
                        missingId = 2131296564;
                        FrameLayout layout4 = (FrameLayout) s1.a_2.p(2131296564, view);
                        if (layout4 != null) {
                            missingId = 2131296568;
                            FrameLayout layout5 = (FrameLayout) s1.a_2.p(2131296568, view);
                            if (layout5 != null) {
                                missingId = 2131296589;
                                FrameLayout layout6 = (FrameLayout) s1.a_2.p(2131296589, view);
                                if (layout6 != null) {
                                    missingId = 2131296590;
                                    FrameLayout layout7 = (FrameLayout) s1.a_2.p(2131296590, view);
                                    if (layout7 != null) {
                                        missingId = 2131296591;
                                        FrameLayout layout8 = (FrameLayout) s1.a_2.p(2131296591, view);
                                        if (layout8 != null) {
                                            missingId = 2131296593;
                                            FrameLayout layout9 = (FrameLayout) s1.a_2.p(2131296593, view);
                                            if (layout9 != null) {
                                                missingId = 2131296594;
                                                FrameLayout layout10 = (FrameLayout) s1.a_2.p(2131296594, view);
                                                if (layout10 != null) {
                                                    missingId = 2131296607;
                                                    FrameLayout layout11 = (FrameLayout) s1.a_2.p(2131296607, view);
                                                    if (layout11 != null) {
                                                        missingId = 2131297109;
                                                        SwitchButton button = (SwitchButton) s1.a_2.p(2131297109, view);
                                                        if (button != null) {
                                                            missingId = 2131297113;
                                                            SwitchButton button1 = (SwitchButton) s1.a_2.p(2131297113, view);
                                                            if (button1 != null) {
                                                                missingId = 2131297115;
                                                                SwitchButton button2 = (SwitchButton) s1.a_2.p(2131297115, view);
                                                                if (button2 != null) {
                                                                    missingId = 2131297116;
                                                                    SwitchButton button3 = (SwitchButton) s1.a_2.p(2131297116, view);
                                                                    if (button3 != null) {
                                                                        missingId = 2131297120;
                                                                        SwitchButton button4 = (SwitchButton) s1.a_2.p(2131297120, view);
                                                                        if (button4 != null) {
                                                                            missingId = 2131297218;
                                                                            TextView view1 = (TextView) s1.a_2.p(2131297218, view);
                                                                            if (view1 != null) {
                                                                                missingId = 2131297241;
                                                                                TextView view2 = (TextView) s1.a_2.p(2131297241, view);
                                                                                if (view2 != null) {
                                                                                    // The layout root must be a ScrollView or this cast
                                                                                    // throws ClassCastException. The argument order must
                                                                                    // match the binding's constructor exactly, because
                                                                                    // most of the arguments share a type and a swap
                                                                                    // would still compile.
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
        // getResourceName throws Resources.NotFoundException for an id unknown to these resources,
        // which would replace the intended message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
