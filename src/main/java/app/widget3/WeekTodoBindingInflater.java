package app.widget3;

import app.binding.MediumWidgetBinding;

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

public final class WeekTodoBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Stateless and shared. The unbound reference needs no receiver, and its signature string only
     * describes the reference rather than steering the call.
     */
    public static final WeekTodoBindingInflater INFLATER = new WeekTodoBindingInflater(3, MediumWidgetBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentWidgetConfigWeekTodoBinding;",
            0);

    /** The typed form of INFLATER: the binding of the inflated view. */
    public static MediumWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast back to MediumWidgetBinding holds whenever invoke returns, since every other
        // path throws.
        return (MediumWidgetBinding) INFLATER.invoke(inflater, parent, attachToParent);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments arrive untyped through Function3, so order and types are checked only by these
        // casts.
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // A null p2 fails here on unboxing; a non-Boolean fails on the cast.
        boolean attachToParent = (Boolean) p2;
        // Inflating against parent without attaching gives the view parent's layout parameters
        // while still returning the inflated view itself. Inflating with attach set to true would
        // return parent instead, which the root cast further down could not use.
        View view = inflater.inflate(2131493002, parent, false);
        // addView needs a non-null parent; with attachToParent false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(view);
        }
        // Id of the view currently looked up, reported when it is missing
        int missingId = 2131296399;
        // Every lookup follows the same step: assign missingId, look up, and descend only on a
        // non-null result. Keeping the assignment before the lookup means a miss at any depth
        // leaves missingId naming that exact view.
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296399);
        if (button != null) {
            missingId = 2131296544;
            FrameLayout firstFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296544);
            if (firstFrame != null) {
                missingId = 2131296550;
                FrameLayout secondFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296550);
                if (secondFrame != null) {
                    missingId = 2131296551;
                    FrameLayout thirdFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296551);
                    if (thirdFrame != null) {
                        // Example: if the first three frames are found and 2131296552 is missing,
                        // every deeper block is skipped with missingId at 2131296552, and the
                        // thrown message carries its resource name.
                        missingId = 2131296552;
                        FrameLayout fourthFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296552);
                        if (fourthFrame != null) {
                            missingId = 2131296553;
                            FrameLayout fifthFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296553);
                            if (fifthFrame != null) {
                                missingId = 2131296554;
                                FrameLayout sixthFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296554);
                                if (sixthFrame != null) {
                                    missingId = 2131296555;
                                    FrameLayout seventhFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296555);
                                    if (seventhFrame != null) {
                                        missingId = 2131296600;
                                        // The frame chain here runs through eight ids, including
                                        // 2131296552 and 2131296554, which the month layout does
                                        // not require.
                                        FrameLayout eighthFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296600);
                                        if (eighthFrame != null) {
                                            missingId = 2131296660;
                                            // Four plain ImageViews follow, then one
                                            // RoundedImageView. A view of the wrong class at any
                                            // of these ids fails with ClassCastException instead
                                            // of the missing-view message.
                                            ImageView firstImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296660);
                                            if (firstImage != null) {
                                                missingId = 2131296662;
                                                ImageView secondImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296662);
                                                if (secondImage != null) {
                                                    missingId = 2131296681;
                                                    ImageView thirdImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296681);
                                                    if (thirdImage != null) {
                                                        missingId = 2131296698;
                                                        ImageView fourthImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296698);
                                                        if (fourthImage != null) {
                                                            missingId = 2131296700;
                                                            RoundedImageView roundedImage = (RoundedImageView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    2131296700);
                                                            if (roundedImage != null) {
                                                                missingId = 2131296801;
                                                                // Presence check only: the LinearLayout is required
                                                                // but not kept.
                                                                if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296801) != null) {
                                                                    missingId = 2131297065;
                                                                    SeekBar seekBar = (SeekBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297065);
                                                                    if (seekBar != null) {
                                                                        missingId = 2131297111;
                                                                        SwitchButton monthTitleSwitch = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                2131297111);
                                                                        // Only two switches are required in this layout, at
                                                                        // the same ids MonthBindingInflater uses for its
                                                                        // month title and lunar switches.
                                                                        if (monthTitleSwitch != null) {
                                                                            missingId = 2131297118;
                                                                            SwitchButton lunarSwitch = (SwitchButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                    2131297118);
                                                                            if (lunarSwitch != null) {
                                                                                missingId = 2131297213;
                                                                                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                        2131297213);
                                                                                // textView is the last view the binding keeps; the
                                                                                // lookups after it only check presence.
                                                                                if (textView != null) {
                                                                                    missingId = 2131297252;
                                                                                    // These three text views must exist, yet none of
                                                                                    // them is handed to the binding.
                                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297252)
                                                                                            != null) {
                                                                                        missingId = 2131297324;
                                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297324)
                                                                                                != null) {
                                                                                            missingId = 2131297325;
                                                                                            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297325)
                                                                                                    != null) {
                                                                                                // The root must be a RelativeLayout or this cast
                                                                                                // throws, even with all children present. Arguments
                                                                                                // follow the binding constructor's parameter order,
                                                                                                // and since many share FrameLayout or ImageView, a
                                                                                                // reordering would still compile and swap views.
                                                                                                return new MediumWidgetBinding((RelativeLayout) view, button,
                                                                                                        firstFrame, secondFrame, thirdFrame, fourthFrame,
                                                                                                        fifthFrame, sixthFrame, seventhFrame, eighthFrame,
                                                                                                        firstImage, secondImage, thirdImage, fourthImage, roundedImage, seekBar,
                                                                                                        monthTitleSwitch, lunarSwitch, textView);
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
        // Reached only after a null lookup. getResourceName throws Resources.NotFoundException for
        // an id it cannot resolve, which would replace the intended message.
        String resourceName = view.getResources().getResourceName(missingId);
        // Missing views surface as NullPointerException, with the resource name appended to a
        // fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unbound form of the FunctionReferenceImpl constructor, taking no receiver.
     */
    public WeekTodoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
