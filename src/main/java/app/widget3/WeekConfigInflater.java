/*
 * Inflates the week widget configuration layout and wraps it in a FragmentWidgetConfigWeekBinding.
 * It looks up each required child view by id and fails with a NullPointerException that names the
 * first one missing. INFLATER is a single shared function object, so the layout can be passed
 * around as a three-argument function, and the static inflate gives typed access to it. Every
 * lookup must succeed before a binding is built.
 */
package app.widget3;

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

import app.binding.FragmentWidgetConfigWeekBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.widget.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * As a FunctionReferenceImpl, it carries the name and signature of the inflate function it refers
 * to, which Kotlin reflection can read.
 */
public final class WeekConfigInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke's inflater, parent and attach arguments. The signature string only
     * describes the referenced function; invoke does the inflation itself.
     */
    public static final WeekConfigInflater INFLATER = new WeekConfigInflater(3, FragmentWidgetConfigWeekBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentWidgetConfigWeekBinding;", 0);

    /** The typed form of INFLATER: the binding of the inflated view. */
    public static FragmentWidgetConfigWeekBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentWidgetConfigWeekBinding) INFLATER.invoke(inflater, parent, attachToParent);
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl; INFLATER is built through
     * it.
     */
    public WeekConfigInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // Arguments arrive untyped. attachArg must be a non-null Boolean, or unboxing throws.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;

        int id;

        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attach set to false always returns the layout's own root rather than the
        // parent, and the root is added by hand afterward when asked.
        View root = layoutInflater.inflate(2131493001, viewGroup, false);
        // The parent may be null only when attachToParent is false, because addView is called on
        // it otherwise.
        if (attachToParent) {
            viewGroup.addView(root);
        }

        // id is updated before each lookup, so the shared failure path can name whichever view was
        // missing.
        id = 2131296399;
        // A view found under an id but of another type fails the cast with a ClassCastException,
        // not with the missing-view error.
        Button button = (Button) AppUtil.findViewByIdDeep(id, root);
        if (button == null) {
            // The message carries the full resource name of the missing id, resolved through the
            // root's resources.
            String layoutStr = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(layoutStr));
        } else {
            id = 2131296544;
            FrameLayout frameLayout1 = (FrameLayout) AppUtil.findViewByIdDeep(id, root);
            // Each lookup nests inside the previous success, so the first null skips all later
            // lookups and drops to the error path after the nesting.
            if (frameLayout1 != null) {
                id = 2131296550;
                FrameLayout frameLayout2 = (FrameLayout) AppUtil.findViewByIdDeep(id, root);
                if (frameLayout2 != null) {
                    id = 2131296551;
                    FrameLayout frameLayout3 = (FrameLayout) AppUtil.findViewByIdDeep(id, root);
                    if (frameLayout3 != null) {
                        id = 2131296553;
                        FrameLayout frameLayout4 = (FrameLayout) AppUtil.findViewByIdDeep(id, root);
                        if (frameLayout4 != null) {
                            id = 2131296555;
                            FrameLayout frameLayout5 = (FrameLayout) AppUtil.findViewByIdDeep(id, root);
                            if (frameLayout5 != null) {
                                id = 2131296600;
                                FrameLayout frameLayout6 = (FrameLayout) AppUtil.findViewByIdDeep(id, root);
                                if (frameLayout6 != null) {
                                    id = 2131296660;
                                    ImageView imageView1 = (ImageView) AppUtil.findViewByIdDeep(id, root);
                                    if (imageView1 != null) {
                                        id = 2131296700;
                                        RoundedImageView roundedImageView = (RoundedImageView) AppUtil.findViewByIdDeep(id, root);
                                        if (roundedImageView != null) {
                                            id = 2131296709;
                                            ImageView imageView2 = (ImageView) AppUtil.findViewByIdDeep(id, root);
                                            if (imageView2 != null) {
                                                id = 2131296801;
                                                LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(id, root);
                                                if (linearLayout != null) {
                                                    id = 2131297065;
                                                    SeekBar seekBar = (SeekBar) AppUtil.findViewByIdDeep(id, root);
                                                    if (seekBar != null) {
                                                        id = 2131297111;
                                                        SwitchButton switchButton1 = (SwitchButton) AppUtil.findViewByIdDeep(id, root);
                                                        if (switchButton1 != null) {
                                                            id = 2131297112;
                                                            SwitchButton switchButton2 = (SwitchButton) AppUtil.findViewByIdDeep(id, root);
                                                            if (switchButton2 != null) {
                                                                id = 2131297118;
                                                                SwitchButton switchButton3 = (SwitchButton) AppUtil.findViewByIdDeep(id, root);
                                                                if (switchButton3 != null) {
                                                                    id = 2131297213;
                                                                    TextView textView1 = (TextView) AppUtil.findViewByIdDeep(id, root);
                                                                    if (textView1 != null) {
                                                                        id = 2131297252;
                                                                        TextView textView2 = (TextView) AppUtil.findViewByIdDeep(id, root);
                                                                        if (textView2 != null) {
                                                                            id = 2131297324;
                                                                            TextView textView3 = (TextView) AppUtil.findViewByIdDeep(id, root);
                                                                            if (textView3 != null) {
                                                                                id = 2131297325;
                                                                                TextView textView4 = (TextView) AppUtil.findViewByIdDeep(id, root);
                                                                                if (textView4 != null) {
                                                                                    id = 2131297326;
                                                                                    TextView textView5 = (TextView) AppUtil.findViewByIdDeep(id, root);
                                                                                    if (textView5 != null) {
                                                                                        // Reached only when every lookup above found its
                                                                                        // view. The root must be a RelativeLayout for this
                                                                                        // cast to succeed.
                                                                                        return new FragmentWidgetConfigWeekBinding((RelativeLayout) root, button, frameLayout1, frameLayout2, frameLayout3, frameLayout4, frameLayout5, frameLayout6, imageView1, roundedImageView, imageView2, seekBar, switchButton1, switchButton2, switchButton3, textView1);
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

            // Reached when any lookup after the button fails. For example, if the first frame is
            // found but the second is not, id still holds the second frame's id, so that name is
            // reported.
            String layoutStr = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(layoutStr));
        }
    }
}
