/*
 * Acts as a function reference to FragmentAddMelnoBexStep2Binding.inflate, shared through
 * INSTANCE, that takes a LayoutInflater, a parent ViewGroup and an attach flag. It inflates one
 * layout, attaches it to the parent only when asked, then looks up each required child by id in a
 * fixed order. The first absent child ends the chain, and its resource name goes into a
 * NullPointerException. When every child is present, the binding is built from the root, cast to
 * RelativeLayout, and the found views.
 */
package app.melnobex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentAddMelnoBexStep2Binding;
import app.util4.AppUtil;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekIndexView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/** Inflates the second step of adding a shift work and binds its required child views. */
public final class Step2BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches the three arguments of invoke; the owner, name and signature are metadata
     * that FunctionReferenceImpl keeps for reflection and toString, and the overridden invoke does
     * not consult them.
     */
    public static final Step2BindingInflater INSTANCE = new Step2BindingInflater(3, FragmentAddMelnoBexStep2Binding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAddMelnoBexStep2Binding;",
            0);

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl; INSTANCE is built with
     * flags 0.
     */
    public Step2BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup viewGroup2 = (ViewGroup) o1;
        // Unboxing means a null flag throws NullPointerException. Only the inflater is checked
        // explicitly, and a true flag needs a non-null parent for addView.
        boolean booleanValue = (Boolean) o2;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // attachToRoot is false, so the parent only supplies layout params; attaching is left to
        // the flag below.
        View inflate = p0.inflate(2131492956, viewGroup2, false);
        // With a true flag the view joins the parent before any lookup, so it stays attached even
        // if a later lookup throws.
        if (booleanValue) {
            viewGroup2.addView(inflate);
        }
        // i always holds the id being looked up, so when a lookup fails, the error after the chain
        // names that exact view.
        int i = 2131296389;
        // Each lookup is cast to its expected class, so a view of another class under the same id
        // throws ClassCastException instead of reaching the error below.
        Button button = (Button) AppUtil.findChildViewById(2131296389, inflate);
        if (button != null) {
            i = 2131296412;
            // If the Button is present but this layout is not, i is already 2131296412 and the
            // exception names this layout.
            CalenderLayout calenderLayout = (CalenderLayout) AppUtil.findChildViewById(2131296412, inflate);
            if (calenderLayout != null) {
                i = 2131296587;
                FrameLayout frameLayout = (FrameLayout) AppUtil.findChildViewById(2131296587, inflate);
                if (frameLayout != null) {
                    i = 2131296686;
                    ImageView imageView = (ImageView) AppUtil.findChildViewById(2131296686, inflate);
                    if (imageView != null) {
                        i = 2131296687;
                        ImageView imageView2 = (ImageView) AppUtil.findChildViewById(2131296687, inflate);
                        if (imageView2 != null) {
                            i = 2131296711;
                            // This child and three later ones are only checked for presence, not
                            // stored; a missing one still fails inflation.
                            if (((ImageView) AppUtil.findChildViewById(2131296711, inflate)) != null) {
                                i = 2131296780;
                                if (((LinearLayout) AppUtil.findChildViewById(2131296780, inflate)) != null) {
                                    i = 2131296799;
                                    LinearLayout linearLayout = (LinearLayout) AppUtil.findChildViewById(2131296799, inflate);
                                    if (linearLayout != null) {
                                        i = 2131296806;
                                        LinearLayout linearLayout2 = (LinearLayout) AppUtil.findChildViewById(2131296806, inflate);
                                        if (linearLayout2 != null) {
                                            i = 2131296807;
                                            LinearLayout linearLayout3 = (LinearLayout) AppUtil.findChildViewById(2131296807, inflate);
                                            if (linearLayout3 != null) {
                                                i = 2131296826;
                                                if (((LinearLayout) AppUtil.findChildViewById(2131296826, inflate)) != null) {
                                                    i = 2131296828;
                                                    LinearLayout linearLayout4 = (LinearLayout) AppUtil.findChildViewById(2131296828, inflate);
                                                    if (linearLayout4 != null) {
                                                        i = 2131296987;
                                                        // Two RecyclerViews are looked up; only their ids
                                                        // and their places in the constructor call tell them
                                                        // apart.
                                                        RecyclerView recyclerView = (RecyclerView) AppUtil.findChildViewById(2131296987, inflate);
                                                        if (recyclerView != null) {
                                                            i = 2131296999;
                                                            if (((RelativeLayout) AppUtil.findChildViewById(2131296999, inflate)) != null) {
                                                                i = 2131297025;
                                                                RecyclerView recyclerView2 = (RecyclerView) AppUtil.findChildViewById(2131297025, inflate);
                                                                if (recyclerView2 != null) {
                                                                    i = 2131297216;
                                                                    TextView textView = (TextView) AppUtil.findChildViewById(2131297216, inflate);
                                                                    if (textView != null) {
                                                                        i = 2131297249;
                                                                        TextView textView2 = (TextView) AppUtil.findChildViewById(2131297249, inflate);
                                                                        if (textView2 != null) {
                                                                            i = 2131297331;
                                                                            TextView textView3 = (TextView) AppUtil.findChildViewById(2131297331, inflate);
                                                                            if (textView3 != null) {
                                                                                i = 2131297428;
                                                                                // If this view is absent, every earlier lookup has
                                                                                // succeeded and i already holds this id for the
                                                                                // message.
                                                                                WeekIndexView weekIndexView = (WeekIndexView) AppUtil.findChildViewById(2131297428, inflate);
                                                                                if (weekIndexView != null) {
                                                                                    // The arguments follow lookup order after the root
                                                                                    // and skip the four presence-only views, 16 in all.
                                                                                    return new FragmentAddMelnoBexStep2Binding((RelativeLayout) inflate, button, calenderLayout, frameLayout, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, recyclerView, recyclerView2, textView, textView2, textView3, weekIndexView);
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
        // getResourceName returns the full package:type/entry name for the id left in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
