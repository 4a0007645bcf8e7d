/*
 * Builds the typed view binding for the first step of the add screen. The singleton
 * function-reference object is invoked with an inflater, a parent and an attach flag. It inflates
 * the layout and attaches it only on request, then looks up each required child by id in a fixed
 * order. The first child that is not found stops the chain, and its resource name goes into the
 * thrown exception. The binding is built only when every lookup succeeds.
 */
package app.melnobex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.melnolia.pbzs.widget.melnobex.PreWorksContainer;

import app.binding.AddMelnoBexStep1Binding;
import app.util4.AppUtil;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflater passed to viewBinding for step 1 of adding a shift work. It builds
 * AddMelnoBexStep1Binding from the inflated layout.
 */
public final class AddMelnoBexStep1BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared singleton. Arity 3 matches the three arguments of invoke. The owner, name and
     * signature only describe the referenced inflate method to Kotlin reflection.
     */
    public static final AddMelnoBexStep1BindingInflater INSTANCE = new AddMelnoBexStep1BindingInflater(3, AddMelnoBexStep1Binding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAddMelnoBexStep1Binding;", 0);

    public AddMelnoBexStep1BindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflater, Object container, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup parent = (ViewGroup) container;
        boolean attach = (Boolean) attachToParent;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates with attachToRoot false, so the returned view is the layout root and not the
        // parent. Attaching is done by hand below, and only when asked; in that case parent must
        // be non-null or addView throws.
        View view = layoutInflater.inflate(2131492955, parent, false);
        if (attach) {
            parent.addView(view);
        }
        // id always holds the id of the child being looked up next. When a lookup returns null,
        // the exception below names exactly that view; for example, a missing FlexboxLayout leaves
        // id at its value set just before.
        int id = 2131296389;
        Button button = (Button) AppUtil.findChildViewById(2131296389, view);
        if (button != null) {
            id = 2131296545;
            FrameLayout frameLayout = (FrameLayout) AppUtil.findChildViewById(2131296545, view);
            if (frameLayout != null) {
                id = 2131296610;
                FlexboxLayout flexboxLayout = (FlexboxLayout) AppUtil.findChildViewById(2131296610, view);
                if (flexboxLayout != null) {
                    id = 2131296788;
                    LinearLayout linearLayout = (LinearLayout) AppUtil.findChildViewById(2131296788, view);
                    if (linearLayout != null) {
                        id = 2131296823;
                        LinearLayout linearLayout2 = (LinearLayout) AppUtil.findChildViewById(2131296823, view);
                        if (linearLayout2 != null) {
                            id = 2131296824;
                            // This child is only checked for presence; the binding does not keep a
                            // reference to it.
                            if ((LinearLayout) AppUtil.findChildViewById(2131296824, view) != null) {
                                id = 2131296976;
                                PreWorksContainer preWorksContainer = (PreWorksContainer) AppUtil.findChildViewById(2131296976, view);
                                if (preWorksContainer != null) {
                                    id = 2131297020;
                                    // Presence check only, like the one above; the RelativeLayout
                                    // is not passed to the binding.
                                    if ((RelativeLayout) AppUtil.findChildViewById(2131297020, view) != null) {
                                        id = 2131297235;
                                        TextView textView = (TextView) AppUtil.findChildViewById(2131297235, view);
                                        if (textView != null) {
                                            // The root is cast to ConstraintLayout, so the
                                            // inflated layout's root must be of that type or this
                                            // throws ClassCastException.
                                            return new AddMelnoBexStep1Binding((ConstraintLayout) view, button, frameLayout, flexboxLayout, linearLayout, linearLayout2, preWorksContainer, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the id into its full
        // resource name for the message, and it throws instead if the id is unknown to these
        // resources.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
