/*
 * Inflates the month widget configuration layout and wraps it in a CalendarWidgetBinding. It acts
 * as a three-argument function (inflater, parent, attach flag) through the shared INFLATER
 * instance. invoke inflates the layout and attaches it if asked, then looks up each required child
 * by id in a fixed order, stopping at the first one that is absent. When all are present it
 * returns a binding holding the root and the views it keeps. When any is absent it throws a
 * NullPointerException naming that view's resource; some ids are looked up only to prove they
 * exist and are not stored.
 */
package app.widget3;

import app.binding.CalendarWidgetBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melnolia.pbzs.widget.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MonthBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance with no per-call state, usable anywhere a Function3 is expected. It is
     * unbound, so no receiver is stored, and the name and signature strings only describe the
     * reference.
     */
    public static final MonthBindingInflater INFLATER = new MonthBindingInflater(3, CalendarWidgetBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentWidgetConfigMonthBinding;",
            0);

    /** The typed form of INFLATER: the binding of the inflated view. */
    public static CalendarWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Autoboxes attachToParent into a Boolean and casts the untyped result back; the cast
        // holds because invoke either returns a CalendarWidgetBinding or throws.
        return (CalendarWidgetBinding) INFLATER.invoke(inflater, parent, attachToParent);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments arrive untyped through Function3, so their order and types are checked only by
        // these casts, which throw ClassCastException on a mismatch.
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing throws NullPointerException when p2 is null, before anything is inflated.
        boolean attachToParent = (Boolean) p2;
        // Passing parent with attach set to false lets the inflater take layout parameters from
        // parent while still returning the new view itself. Inflating with attach set to true
        // would return parent instead, so attaching is done separately below.
        View view = inflater.inflate(2131493000, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // Id of the view currently looked up, reported when it is missing
        int missingId = 2131296399;
        // findChildViewById returns null when no child with this id exists, and that null drives
        // the chain below. Each step assigns missingId before its lookup, so a failure at any
        // depth leaves missingId on the first absent view.
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296399);
        if (button != null) {
            // Example: if the button is found but the lookup for 2131296544 returns null, every
            // nested block is skipped with missingId still 2131296544, and the exception names
            // that resource.
            missingId = 2131296544;
            FrameLayout firstFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296544);
            if (firstFrame != null) {
                missingId = 2131296550;
                FrameLayout secondFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296550);
                if (secondFrame != null) {
                    missingId = 2131296551;
                    FrameLayout thirdFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296551);
                    if (thirdFrame != null) {
                        missingId = 2131296553;
                        FrameLayout fourthFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296553);
                        if (fourthFrame != null) {
                            missingId = 2131296555;
                            FrameLayout fifthFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296555);
                            if (fifthFrame != null) {
                                missingId = 2131296600;
                                FrameLayout sixthFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296600);
                                if (sixthFrame != null) {
                                    missingId = 2131296606;
                                    FrameLayout seventhFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296606);
                                    if (seventhFrame != null) {
                                        missingId = 2131296660;
                                        // From here the chain also requires image views. A view of
                                        // another class at 2131296700 fails the RoundedImageView
                                        // cast with ClassCastException rather than producing the
                                        // missing-view message.
                                        ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296660);
                                        if (firstImage != null) {
                                            missingId = 2131296700;
                                            RoundedImageView roundedImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296700);
                                            if (roundedImage != null) {
                                                missingId = 2131296709;
                                                ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296709);
                                                if (secondImage != null) {
                                                    missingId = 2131296801;
                                                    // The LinearLayout is only checked for presence; it
                                                    // is not kept for the binding.
                                                    if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296801) != null) {
                                                        missingId = 2131297065;
                                                        SeekBar seekBar = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297065);
                                                        if (seekBar != null) {
                                                            missingId = 2131297111;
                                                            SwitchButton monthTitleSwitch = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    2131297111);
                                                            if (monthTitleSwitch != null) {
                                                                missingId = 2131297112;
                                                                SwitchButton todoSwitch = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        2131297112);
                                                                if (todoSwitch != null) {
                                                                    missingId = 2131297118;
                                                                    SwitchButton lunarSwitch = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            2131297118);
                                                                    if (lunarSwitch != null) {
                                                                        missingId = 2131297213;
                                                                        TextView firstText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                2131297213);
                                                                        if (firstText != null) {
                                                                            missingId = 2131297252;
                                                                            // Like the other text views up to 2131297326, this
                                                                            // one must exist but is not passed to the binding.
                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297252)
                                                                                    != null) {
                                                                                missingId = 2131297324;
                                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297324)
                                                                                        != null) {
                                                                                    missingId = 2131297325;
                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297325)
                                                                                            != null) {
                                                                                        missingId = 2131297326;
                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297326)
                                                                                                != null) {
                                                                                            missingId = 2131297327;
                                                                                            TextView workLinesText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                                    2131297327);
                                                                                            // workLinesText is the last lookup; reaching it
                                                                                            // means every earlier one succeeded.
                                                                                            if (workLinesText != null) {
                                                                                                // The root is cast to RelativeLayout, so a layout
                                                                                                // whose root is another type fails here with
                                                                                                // ClassCastException even when every child was
                                                                                                // found. Arguments must follow the binding
                                                                                                // constructor's parameter order exactly, since
                                                                                                // several share a type and a swap would still
                                                                                                // compile.
                                                                                                return new CalendarWidgetBinding((RelativeLayout) view, button,
                                                                                                        firstFrame, secondFrame, thirdFrame, fourthFrame,
                                                                                                        fifthFrame, sixthFrame, seventhFrame, firstImage, roundedImage,
                                                                                                        secondImage, seekBar, monthTitleSwitch, todoSwitch, lunarSwitch,
                                                                                                        firstText, workLinesText);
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
        // Only reached when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if missingId cannot be resolved, which would replace the
        // intended message.
        String resourceName = view.getResources().getResourceName(missingId);
        // A missing view surfaces as NullPointerException, with the resource name appended to a
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unbound constructor: no receiver is passed, matching the owner-based INFLATER instance
     * above.
     */
    public MonthBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
